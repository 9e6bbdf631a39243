/*
 * Turns a secret code into a click handler with two behaviours, chosen by an Int kind. The copy
 * kind puts the code on the clipboard, opens the dialer and shows a toast. Every other kind builds
 * a plain-text message and opens a share chooser. The class implements `() -> Unit`, so an
 * instance can be passed straight to an `onClick` parameter.
 */
package app.compose

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.model.SecretCode
import com.dallelia.androidcodes.R

/**
 * Kind values for SecretCodeAction: only this one is matched by value, and any other Int, such as
 * SHARE_SECRET_CODE, takes the share branch.
 */
const val COPY_SECRET_CODE = 0
const val SHARE_SECRET_CODE = 1

/** Copies the code and opens the dialer for [COPY_SECRET_CODE]; shares the code for any other kind. */
class SecretCodeAction(
    private val code: SecretCode, private val context: Context, private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            COPY_SECRET_CODE -> {
                val clipboard = this.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("secret Code", code.code)
                clipboard.setPrimaryClip(clip)
                // ACTION_DIAL is sent with no number, so the dialer opens empty and the user
                // pastes the code that was just copied.
                this.context.startActivity(Intent(Intent.ACTION_DIAL))
                Toast.makeText(
                    context,
                    context.getString(R.string.feature_home_code_copied_successfully),
                    Toast.LENGTH_LONG
                ).show()
            }

            else -> {
                // For the code *#06# with description "IMEI Number", the text is the localized
                // label, a space and *#06#, then a line break and IMEI Number.
                val msg =
                    this.context.getString(R.string.feature_home_msg_code) + " " + code.code + "\n" + code.description
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(
                    Intent.EXTRA_SUBJECT, context.getString(R.string.core_ui_app_name)
                )
                shareIntent.putExtra(Intent.EXTRA_TEXT, msg)
                // Wrapping the send intent in a chooser asks the user to pick a target app every
                // time, titled with the share string.
                this.context.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        context.getString(R.string.core_ui_share)
                    )
                )
            }
        }
    }
}
