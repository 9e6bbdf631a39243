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
class NativeAdViewHolder(@JvmField val root: NativeAdView) {
    /** Advertiser text. */
    @JvmField val advertiser: TextView = ViewCompat.requireViewById(root, R.id.ad_advertiser)
    /** Image shown when the ad has no media. */
    @JvmField val noMediaImage: ImageView = ViewCompat.requireViewById(root, R.id.ad_no_media_image)
    /** Image shown when the ad has media. */
    @JvmField val mediaImage: ImageView = ViewCompat.requireViewById(root, R.id.ad_media_image)
    /** Body text. */
    @JvmField val body: TextView = ViewCompat.requireViewById(root, R.id.ad_body)
    /** Call-to-action button. */
    @JvmField val callToAction: Button = ViewCompat.requireViewById(root, R.id.ad_call_to_action)
    /** Headline text. */
    @JvmField val headline: TextView = ViewCompat.requireViewById(root, R.id.ad_headline)
    /** Ad icon. */
    @JvmField val icon: ImageView = ViewCompat.requireViewById(root, R.id.ad_icon)
    /** Video or main image. */
    @JvmField val media: MediaView = ViewCompat.requireViewById(root, R.id.ad_media)
}
