package work.impl

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.dallelia.androidcodes.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The views of the native ad layout (R.layout.core_ui_native_ad), looked up once.
 */
class w_2(@JvmField val root: NativeAdView) {
    /** Advertiser text. */
    @JvmField val a: TextView = ViewCompat.requireViewById(root, R.id.ad_advertiser)
    /** Image shown when the ad has no media. */
    @JvmField val b: ImageView = ViewCompat.requireViewById(root, R.id.ad_no_media_image)
    /** Image shown when the ad has media. */
    @JvmField val c: ImageView = ViewCompat.requireViewById(root, R.id.ad_media_image)
    /** Body text. */
    @JvmField val d: TextView = ViewCompat.requireViewById(root, R.id.ad_body)
    /** Call-to-action button. */
    @JvmField val e: Button = ViewCompat.requireViewById(root, R.id.ad_call_to_action)
    /** Headline text. */
    @JvmField val f: TextView = ViewCompat.requireViewById(root, R.id.ad_headline)
    /** Ad icon. */
    @JvmField val g: ImageView = ViewCompat.requireViewById(root, R.id.ad_icon)
    /** Video or main image. */
    @JvmField val h: MediaView = ViewCompat.requireViewById(root, R.id.ad_media)
}
