/*
 * Implements several unrelated listener and callback interfaces in one class, each reading the two
 * captured values `first` and `second` and casting them to the types that callback needs.
 * `execute` and `then` branch on `type`, while the other callbacks ignore it. A combination of
 * values that doesn't match the callback invoked throws ClassCastException at the cast. No call
 * order is required, and no state is kept beyond the three constructor values and whatever the
 * callbacks write into the objects they were given.
 */
package app.ads

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient

import java.util.Date
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import k1.f2_2

import kotlin.jvm.internal.v_2
import kotlin.jvm.internal.x_2

import app.drawing.x0_2

import work.impl.NativeAdViewHolder


/**
 * Shared callback; [type] selects the behaviour of [execute] and [then].
 */
class CallbackHandler(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : NativeAd.OnNativeAdLoadedListener, SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?>,
    f2_2, androidx.concurrent.futures.l_2, AcknowledgePurchaseResponseListener, OnCompleteListener<Any?> {

    /**
     * Fixes type at 7, which neither `execute` nor `then` tests for, so on those paths this
     * instance falls into their else branches; `first` is the executor and `second` the block used
     * by `attachCompleter`.
     */
    constructor(executor: Executor, block: Function0<Any?>) : this(7, executor, block)

    /**
     * Does the work only while `state.q` is false: it calls `state.j()`, replaces `range.a` with
     * the value from `l0.b_2.a`, and stores in `q` the negation of `state.i`. Once `q` is true,
     * later calls return true at once.
     */
    override fun a(): Boolean {
        val state = first as x0_2
        val range = second as l0.b_2
        if (!state.q) {
            state.j()
            val start = l0.b_2.a(state.o, range.a)
            range.a = start
            state.q = !state.i(state.n, start + range.b)
        }
        return state.q
    }

    /**
     * The same AtomicBoolean goes both to the listener on `completer.c` and to the task given to
     * the executor, so the two share one flag. The listener is added only when `completer.c` is
     * non-null.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.k): Any? {
        val executor = first as Executor
        val cancelled = AtomicBoolean(false)
        val cancelListener = n7.p_2(cancelled, 1)
        val future = completer.c
        if (future != null) {
            future.addListener(cancelListener, n7.m_2.INSTANCE)
        }
        executor.execute(androidx.fragment.app.e_2(cancelled, completer, second as Function0<Any?>))
        return Unit
    }

    /**
     * Every type except 1, including 7 from the secondary constructor, casts `second` to HashMap
     * for `Uploader.h`.
     */
    override fun execute(): Any? = when (type) {
        1 -> Uploader.e(first as Uploader, second as Iterable<*>)
        else -> Uploader.h(first as Uploader, second as HashMap<*, *>)
    }

    /**
     * Results go into the two holders passed as `first` and `second` rather than into a return
     * value, so the caller reads them from those holders after this runs.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        val responseCode = first as v_2
        val resultHolder = second as x_2
        responseCode.c = billingResult.responseCode
        resultHolder.c = billingResult
    }

    /**
     * On success the task result is the ReviewInfo used to start the review flow on the activity
     * in `second`. On failure `j7.i_2.j` is called with an empty array.
     */
    override fun onComplete(task: Task<Any?>) {
        val reviewHelper = first as z8.c_2
        val activity = second as j.m_2
        if (task.isSuccessful) {
            val reviewInfo = task.result as ReviewInfo
            val flow = reviewHelper.a_3.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener(m6.f_2())
            return
        }
        task.exception?.message
        j7.i_2.j(arrayOf<Any?>())
    }

    /**
     * Null body, advertiser and call-to-action become empty strings. A missing icon is set to 8
     * (GONE) and a present one to 0 (VISIBLE). Every asset view is assigned to `adView` before
     * `setNativeAd` is called.
     */
    override fun onNativeAdLoaded(ad: NativeAd) {
        val adHolder = first as NativeAdViewHolder
        val adView = second as NativeAdView
        val headline = adHolder.headline as TextView
        val callToAction: TextView = adHolder.callToAction as Button
        val advertiser = adHolder.advertiser as TextView
        val mediaView = adHolder.media as MediaView
        val icon = adHolder.icon as ImageView
        headline.text = ad.headline
        adView.headlineView = adHolder.headline as TextView
        val body = adHolder.body as TextView
        body.text = ad.body ?: ""
        adView.bodyView = body
        if (ad.icon != null) {
            icon.setImageDrawable(ad.icon?.drawable)
            icon.visibility = 0
        } else {
            icon.visibility = 8
        }
        adView.iconView = icon
        advertiser.text = ad.advertiser ?: ""
        adView.advertiserView = advertiser
        callToAction.text = ad.callToAction ?: ""
        adView.callToActionView = callToAction
        // Media stays hidden unless the ad has video or a main image. The media and no-media images
        // below always show opposite states.
        mediaView.visibility = 8
        adView.mediaView = mediaView
        val mediaContent = ad.mediaContent
        // With null `mediaContent` both checks fail, so the media view stays GONE, `mediaImage` is
        // hidden and `noMediaImage` is shown.
        val hasVideo = mediaContent?.hasVideoContent() ?: false
        val mainImage = mediaContent?.mainImage
        val areMediaContentsAvailable = hasVideo || mainImage != null
        (adHolder.mediaImage as ImageView).visibility = if (areMediaContentsAvailable) 0 else 8
        (adHolder.noMediaImage as ImageView).visibility = if (areMediaContentsAvailable) 8 else 0
        if (areMediaContentsAvailable) {
            mediaView.visibility = 0
        }
        adView.setNativeAd(ad)
    }

    /**
     * Type 3 passes `second` as a Date and type 4 as a HashMap to ConfigFetchHandler. Every other
     * type treats `second` as a Task for ConfigRealtimeHttpClient.
     */
    override fun then(task: Task<Any?>): Any? = when (type) {
        3 -> ConfigFetchHandler.c(first as ConfigFetchHandler, second as Date, task)
        4 -> ConfigFetchHandler.d(first as ConfigFetchHandler, second as HashMap<*, *>, task)
        else -> ConfigRealtimeHttpClient.a(first as ConfigRealtimeHttpClient, second as Task<*>, task)
    }
}
