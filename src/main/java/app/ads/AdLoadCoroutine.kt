package app.ads

import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.CoroutineScope
import work.impl.NativeAdViewHolder

/**
 * Loads a native ad and binds it into [adView] once it arrives.
 */
class AdLoadCoroutine(
    @JvmField val context: Context,
    @JvmField val adHolder: NativeAdViewHolder,
    @JvmField val adView: NativeAdView,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The body runs straight away and returns Unit. The ad arrives later through the listener.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A new loader is built per run. The listener binds the ad when it loads.
        val loader = AdLoader.Builder(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            .forNativeAd { ad ->
                adHolder.headline.text = ad.headline
                adView.headlineView = adHolder.headline
                // Missing fields become empty text, so a reused view never keeps text from an
                // earlier ad.
                adHolder.body.text = ad.body ?: ""
                adView.bodyView = adHolder.body
                if (ad.icon != null) {
                    adHolder.icon.setImageDrawable(ad.icon?.drawable)
                    adHolder.icon.visibility = View.VISIBLE
                } else {
                    adHolder.icon.visibility = View.GONE
                }
                adView.iconView = adHolder.icon
                adHolder.advertiser.text = ad.advertiser ?: ""
                adView.advertiserView = adHolder.advertiser
                adHolder.callToAction.text = ad.callToAction ?: ""
                adView.callToActionView = adHolder.callToAction
                // Media stays hidden unless the ad has video or a main image. The media and
                // no-media images below always show opposite states.
                adHolder.media.visibility = View.GONE
                adView.mediaView = adHolder.media
                val mediaContent = ad.mediaContent
                val hasVideo = mediaContent?.hasVideoContent() ?: false
                val mainImage = mediaContent?.mainImage
                val areMediaContentsAvailable = hasVideo || mainImage != null
                adHolder.mediaImage.visibility = if (areMediaContentsAvailable) View.VISIBLE else View.GONE
                adHolder.noMediaImage.visibility = if (areMediaContentsAvailable) View.GONE else View.VISIBLE
                if (areMediaContentsAvailable) {
                    adHolder.media.visibility = View.VISIBLE
                }
                // Registered last, after every asset view has been assigned.
                adView.setNativeAd(ad)
            }
            .build()
        loader.loadAd(AdRequest.Builder().build())
    }
}
