package app.ads

import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.CoroutineScope
import work.impl.w_2

/**
 * Loads a native ad and binds it into [adView] once it arrives.
 */
class AdLoadCoroutine(
    @JvmField val context: Context,
    @JvmField val adHolder: w_2,
    @JvmField val adView: NativeAdView,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The body runs straight away and returns Unit. The ad arrives later through the listener.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A new loader is built per run. The listener binds the ad when it loads.
        val loader = AdLoader.Builder(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            .forNativeAd { ad ->
                val headline = adHolder.f
                val callToAction = adHolder.e
                val advertiser = adHolder.a
                val mediaView = adHolder.h
                val icon = adHolder.g
                headline.text = ad.headline
                adView.headlineView = adHolder.f
                val body = adHolder.d
                // Missing fields become empty text, so a reused view never keeps text from an
                // earlier ad.
                body.text = ad.body ?: ""
                adView.bodyView = body
                if (ad.icon != null) {
                    icon.setImageDrawable(ad.icon?.drawable)
                    icon.visibility = View.VISIBLE
                } else {
                    icon.visibility = View.GONE
                }
                adView.iconView = icon
                advertiser.text = ad.advertiser ?: ""
                adView.advertiserView = advertiser
                callToAction.text = ad.callToAction ?: ""
                adView.callToActionView = callToAction
                // Media stays hidden unless the ad has video or a main image. c and b below always
                // show opposite states.
                mediaView.visibility = View.GONE
                adView.mediaView = mediaView
                val mediaContent = ad.mediaContent
                val hasVideo = mediaContent?.hasVideoContent() ?: false
                val mainImage = mediaContent?.mainImage
                val areMediaContentsAvailable = hasVideo || mainImage != null
                adHolder.c.visibility = if (areMediaContentsAvailable) View.VISIBLE else View.GONE
                adHolder.b.visibility = if (areMediaContentsAvailable) View.GONE else View.VISIBLE
                if (areMediaContentsAvailable) {
                    mediaView.visibility = View.VISIBLE
                }
                // Registered last, after every asset view has been assigned.
                adView.setNativeAd(ad)
            }
            .build()
        loader.loadAd(AdRequest.Builder().build())
    }
}
