// Stand-in for Google Mobile Ads' native ad loader (the SDK is not served by any registry):
// loadAd hands a new ad to the listener at once, without any network.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(private val listener: NativeAd.OnNativeAdLoadedListener?) {

    fun loadAd(adRequest: AdRequest) {
        listener?.onNativeAdLoaded(NativeAd())
    }

    class Builder(context: Context, adUnitId: String) {
        private var listener: NativeAd.OnNativeAdLoadedListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { this.listener = listener }

        fun build() = AdLoader(listener)
    }
}
