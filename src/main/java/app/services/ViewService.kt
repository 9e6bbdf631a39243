package app.services

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ads.AdLoadCoroutine
import com.dallelia.androidcodes.R
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import work.impl.NativeAdViewHolder

/**
 * Makes the native ad view shown at the head of the home list and starts loading its ad.
 */
class ViewService {

    private val scope = MainScope()

    fun createView(context: Context): View {
        val adView = LayoutInflater.from(context).inflate(R.layout.core_ui_native_ad, null) as NativeAdView
        scope.launch(block = AdLoadCoroutine(context, NativeAdViewHolder(adView), adView))
        return adView
    }
}
