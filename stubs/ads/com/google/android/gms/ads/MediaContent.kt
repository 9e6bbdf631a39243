// Stand-in for Google Mobile Ads' media content of a native ad (the SDK is not served by any
// registry).
package com.google.android.gms.ads

import android.graphics.drawable.Drawable

interface MediaContent {
    val mainImage: Drawable?

    fun hasVideoContent(): Boolean
}
