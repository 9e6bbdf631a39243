package about.ui

import android.content.Context
import com.dallelia.androidcodes.R

// Opens the link that belongs to the kind.
class OpenSocialLinkAction(val context: Context, val kind: Int) : () -> Unit {

    override fun invoke() {
        // Kinds 0 to 3 each map to one string resource; any other value, negative included, opens
        // the last one.
        when (kind) {
            0 -> {
                // The URL is read at click time, so it follows the current configuration.
                val url = context.getString(R.string.core_ui_website_url)
                z8.a_2.b(context, url)
            }
            1 -> {
                val url = context.getString(R.string.feature_settings_facebook_url)
                z8.a_2.b(context, url)
            }
            2 -> {
                val url = context.getString(R.string.feature_settings_twitter_url)
                z8.a_2.b(context, url)
            }
            3 -> {
                val url = context.getString(R.string.feature_settings_linkedin_url)
                z8.a_2.b(context, url)
            }
            else -> {
                val url = context.getString(R.string.feature_settings_youtube_channel_url)
                z8.a_2.b(context, url)
            }
        }
    }
}
