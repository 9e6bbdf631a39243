package links

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.dallelia.androidcodes.R

/**
 * Opens the app's links: a web address, or the report e-mail to the support address.
 */
object LinkOpener {

    /** Opens [url] in the app that views it; nothing happens when no app can. */
    fun openUrl(context: Context, url: String) {
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }.exceptionOrNull()?.printStackTrace()
    }

    /** Starts the report e-mail; without an e-mail app a short toast says so. */
    fun openReportEmail(context: Context) {
        runCatching {
            val reportIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.core_ui_support_email)))
                putExtra(Intent.EXTRA_SUBJECT, "${context.getString(R.string.core_ui_report_us)} - ${context.getString(R.string.core_ui_app_name)}")
            }
            context.startActivity(reportIntent)
        }.onFailure {
            if (it is ActivityNotFoundException) {
                Toast.makeText(context.applicationContext, context.getString(R.string.core_ui_no_email_client), Toast.LENGTH_SHORT).show()
            } else {
                it.printStackTrace()
            }
        }
    }
}
