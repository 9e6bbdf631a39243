// Stand-in for Google Mobile Ads' native ad view (the SDK is not served by any registry): a plain
// frame that keeps the asset views the app assigns; with no SDK, registering an ad does nothing.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var bodyView: View? = null
    var iconView: View? = null
    var advertiserView: View? = null
    var callToActionView: View? = null
    var mediaView: MediaView? = null

    fun setNativeAd(ad: NativeAd) {}
}
