// Stand-in for Google Mobile Ads' media view of a native ad (the SDK is not served by any
// registry): a plain, empty frame.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MediaView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
