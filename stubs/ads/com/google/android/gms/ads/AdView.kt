// Stand-in for Google Mobile Ads' banner view (the SDK is not served by any registry): a plain,
// empty view; loading a banner does nothing here.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adSize: AdSize? = null
    var adUnitId: String = ""

    fun loadAd(adRequest: AdRequest) {}
}
