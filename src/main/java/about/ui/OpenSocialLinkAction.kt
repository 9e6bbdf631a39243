package about.ui

import android.content.Context
import com.dallelia.androidcodes.R
import links.LinkOpener

// Opens the link that belongs to the kind.
class OpenSocialLinkAction(val context: Context, val kind: Int) : () -> Unit {

    override fun invoke() {
        // Kinds 0 to 3 each map to one string resource; any other value, negative included, opens
        // the last one.
        when (kind) {
            0 -> {
                // The URL is read at click time, so it follows the current configuration.
                LinkOpener.openUrl(context, context.getString(R.string.core_ui_website_url))
            }
            1 -> {
                LinkOpener.openUrl(context, context.getString(R.string.feature_settings_facebook_url))
            }
            2 -> {
                LinkOpener.openUrl(context, context.getString(R.string.feature_settings_twitter_url))
            }
            3 -> {
                LinkOpener.openUrl(context, context.getString(R.string.feature_settings_linkedin_url))
            }
            else -> {
                LinkOpener.openUrl(context, context.getString(R.string.feature_settings_youtube_channel_url))
            }
        }
    }
}

/** The social links of the About screen, in the order of their kinds (1 to 4) above. */
enum class SocialLink { Facebook, Twitter, LinkedIn, Youtube }

fun openSocialLink(context: Context, link: SocialLink) = OpenSocialLinkAction(context, link.ordinal + 1).invoke()
