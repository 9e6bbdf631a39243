// Stand-in for Google Mobile Ads' native ad (the SDK is not served by any registry): with no ad
// server here, an ad carries no assets, so every field is empty.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable
import com.google.android.gms.ads.MediaContent

class NativeAd internal constructor() {
    val headline: String? = null
    val body: String? = null
    val advertiser: String? = null
    val callToAction: String? = null
    val icon: Image? = null
    val mediaContent: MediaContent? = null

    abstract class Image {
        abstract val drawable: Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
