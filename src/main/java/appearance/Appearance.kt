package appearance

import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

/**
 * The languages of the app, in the order of the Settings chooser, with their language tags.
 */
enum class Appearance(val code: String) {
    English("en"),
    Arabic("ar");

    companion object {
        /** The app language: Arabic when the app locale (or, with none set, the device's) is Arabic. */
        fun current(): Appearance {
            val locale = AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()
            return if (locale.language == Arabic.code) Arabic else English
        }
    }
}
