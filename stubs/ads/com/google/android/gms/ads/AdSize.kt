// Stand-in for Google Mobile Ads' banner size (the SDK is not served by any registry): it keeps
// the requested width only.
package com.google.android.gms.ads

import android.content.Context

class AdSize private constructor(val width: Int) {

    companion object {
        @JvmStatic
        fun getCurrentOrientationInlineAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width)
    }
}
