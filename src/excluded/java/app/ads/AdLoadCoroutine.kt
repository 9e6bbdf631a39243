package app.ads

import android.content.Context

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdView

import work.impl.w_2

import t9.a0_2

/**
 * Loads a native ad and binds it into [adView] once it arrives.
 */
class AdLoadCoroutine(
    @JvmField val context: Context,
    @JvmField val adHolder: w_2,
    @JvmField val adView: NativeAdView,
    completion: x9.c_2?,
) : z9.i_2(2, completion), ha.p_2 {

    /**
     * Each copy keeps the same context and views but takes the new completion.
     */
    override fun create(value: Any?, completion: x9.c_2?): x9.c_2 =
        AdLoadCoroutine(context, adHolder, adView, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutine = create(p1, p2 as x9.c_2) as AdLoadCoroutine
        // The body runs straight away and returns Unit. The ad arrives later through the listener.
        coroutine.invokeSuspend(a0_2.a)
        return a0_2.a
    }

    override fun invokeSuspend(result: Any?): Any? {
        a.a_2.K(result)
        // A new loader is built per run. Binding is done by CallbackHandler type 0 when the ad
        // loads.
        val loader = AdLoader.Builder(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            .forNativeAd(CallbackHandler(0, adHolder, adView))
            .build()
        loader.loadAd(AdRequest.Builder().build())
        return a0_2.a
    }
}
