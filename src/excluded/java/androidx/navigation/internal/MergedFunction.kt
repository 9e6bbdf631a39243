/*
 * Bundles several unrelated single-argument callbacks into one Function1, and the kind field
 * selects which branch runs on invoke. Each branch casts the four constructor slots d, f, g and i
 * to the types it needs, so the caller must pair a kind with matching slot objects. Kind 0 adds a
 * back-stack entry through the controller, kind 1 runs back callbacks and closes a target, kind 2
 * feeds an animation frame into a scroll controller, kind 3 launches a task, kind 4 sums measured
 * item sizes, kind 5 acts on a settings item, and every other kind coerces an animated value.
 * Several branches write results into holder objects passed in the slots, which their callers
 * share; invoke itself always returns Unit.
 */
package androidx.navigation.internal

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import animation.AnimatableValue
import animation.AnimationEnd
import animation.AnimationFrame
import animation.AnimationStates

import billing.BillingLifecycle

import blocks.SuspendBlock

import closing.CloseTarget

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.dallelia.androidcodes.R
import com.dallelia.androidcodes.core.ui.navigation.Route
import com.dallelia.androidcodes.feature.home.screen.home.HomeViewModel

import interaction.InteractionHandle
import interaction.InteractionState

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.t_2
import kotlin.jvm.internal.u_2
import kotlin.jvm.internal.v_2

import layout.LayoutPass

import links.LinkOpener

import logcalls.LogCalls
import logging.Logger

import navigation.BackStackEntry
import navigation.Destination

import rewards.RewardSource

import routing.RouteHandler

import scrolling.Axis
import scrolling.ScrollController
import scrolling.ScrollHost
import scrolling.ScrollMath

import app.model.SettingsItem

import snapshots.ReadableValue

import tasks.Launcher
import tasks.TaskScope

import uistate.ListLayoutState
import uistate.ScreenState

/**
 * The slots are untyped, so a mismatch between kind and slot types shows up only as a
 * ClassCastException when invoke runs.
 */
class MergedFunction(
    val d: Any?,
    val f: Any?,
    val g: Any?,
    val i: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Selects kind 4, storing the list in d, the counter in f, the visible list in g and the
     * layout state in i; count is accepted but not stored.
     */
    constructor(d: ArrayList<*>?, f: v_2, g: List<*>, count: Int, i: ListLayoutState) : this(d, f, g, i, 4)

    /**
     * Selects kind 6, which invoke handles in its else branch; the last parameter goes into d even
     * though it is listed last.
     */
    constructor(f: AnimatableValue, g: AnimationEnd, i: Function1<Any?, Any?>?, d: t_2) : this(d, f, g, i, 6)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val navigated = d as t_2
                val controller = f as NavControllerImpl
                val node = g as Destination
                val arguments = i as Bundle?

                arg as BackStackEntry
                // Sets c on the shared d holder before the entry is added, so whoever holds the
                // same object can see afterwards that this callback ran.
                navigated.c = true
                // The entry received as arg is added for the given destination and arguments, with
                // an empty list passed as the last argument.
                controller.addEntryToBackStack(
                    node,
                    arguments,
                    arg,
                    emptyList()
                )
            }

            1 -> {
                val onBackStarted = d as Function0<*>
                val onBackProgressed = f as Function0<*>?
                val controller = g as InteractionState
                val listener = i as InteractionHandle

                arg as CloseTarget
                // onBackStarted always runs first; the target then closes unconditionally when
                // onBackProgressed is null, and otherwise only when it returns true.
                onBackStarted.invoke()
                if (onBackProgressed == null || onBackProgressed.invoke() as Boolean) {
                    arg.close()
                }
                // The handle is released whether or not the target was closed.
                controller.release(listener)
            }

            2 -> {
                val previous = d as u_2
                val flingBehavior = f as ScrollController
                val animationSpec = g as ScrollHost
                val updateValue = i as j_2

                arg as AnimationFrame
                // remaining is the frame's current value minus the amount already applied in
                // previous.c; for example, a value of 30 with previous.c at 20 gives 10.
                val remaining = (arg.valueState.getValue() as Number).toFloat() - previous.c
                if (!ScrollMath.isNegligible(remaining)) {
                    val consumedByFling = flingBehavior.dispatchScroll(animationSpec, remaining)
                    // offset is the part the scroll controller did not consume; if it is not
                    // negligible the animation is canceled and previous.c stays unchanged, e.g. 10
                    // requested and 4 consumed leaves 6 and cancels.
                    val offset = remaining - consumedByFling

                    if (!ScrollMath.isNegligible(offset)) {
                        arg.cancel()
                        return Unit
                    }
                    // Only fully consumed deltas advance the running total, so the next frame
                    // computes its remaining amount against the new total.
                    previous.c += remaining
                }
                // The callback in i receives the running total and cancels the animation by
                // returning true; this check also runs when remaining was negligible.
                if (updateValue.invoke(previous.c) as Boolean) {
                    arg.cancel()
                }
            }

            3 -> {
                val scope = d as TaskScope
                val viewModel = f as HomeViewModel
                val appKey = g as RewardSource
                val analytics = i as ScreenState

                // Kind 3 ignores arg and only starts the block built from the view model, reward
                // source and screen state in the given scope.
                Launcher.launch(
                    scope,
                    null,
                    null,
                    SuspendBlock(viewModel, appKey, analytics, null, 16),
                    3
                )
            }

            4 -> {
                val list = d as MutableList<Int>?
                val items = f as v_2
                val visiblePass = g as List<*>
                val metrics = i as ListLayoutState

                arg as LayoutPass
                // With no measured items the loop is skipped and 0 is appended.
                val itemsNum = arg.measured?.count() ?: 0
                var currentMainAxis = 0

                // Example: a packed size of 0x00000064000000C8 contributes 200 for a vertical axis
                // and 100 otherwise.
                repeat(itemsNum) { index ->
                    // the packed size holds the main-axis size in its low or high half
                    val mainAxisSize = if (metrics.orientation == Axis.Vertical) {
                        ((arg.measured?.packedSizeAt(index) ?: 0L) and 0xFFFFFFFFL).toInt()
                    } else {
                        ((arg.measured?.packedSizeAt(index) ?: 0L) shr 32).toInt()
                    }
                    currentMainAxis += mainAxisSize
                }
                // A null list discards the computed total.
                list?.add(currentMainAxis)
                // The counter in f advances by one per pass unless it already equals the visible
                // list's size.
                if (items.c != visiblePass.size) {
                    items.c++
                }
            }

            5 -> {
                val context = d as Context
                val billingLifecycle = f as BillingLifecycle
                val onNavigate = g as RouteHandler
                val productDetailsMap = i as ReadableValue

                arg as SettingsItem
                // Ids 1 to 8 each trigger one action; any other id does nothing.
                when (arg.id) {
                    1 -> {
                        // The product details are looked up under a fixed key; when the map holds
                        // none, nothing happens.
                        val productDetails = (productDetailsMap.getValue() as Map<*, *>)["com.exampledev.androidcodes.premiumv"] as ProductDetails?
                        if (productDetails != null) {
                            val productDetailsParamsList = BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .build()
                                .let { listOf(it) }

                            val billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .build()

                            // The context must be an Activity here or the cast throws, and this
                            // cast is not inside any runCatching.
                            val activity = context as Activity
                            // When the billing client is not ready, a report is logged and
                            // launchBillingFlow is still called.
                            if (!billingLifecycle.billingClient.isReady) {
                                Logger.shared.tag("BillingLifecycle")
                                LogCalls.reportNotReady()
                            }
                            val billingResult = billingLifecycle.billingClient.launchBillingFlow(activity, billingFlowParams)
                            billingResult.responseCode
                            billingResult.debugMessage
                            Logger.shared.tag("BillingLifecycle")
                            LogCalls.reportLaunched()
                        }
                    }

                    2 -> {
                        // Any failure while building or starting the share chooser is printed
                        // rather than thrown.
                        runCatching {
                            val sendIntent: Intent = Intent().apply {
                                action = Intent.ACTION_SEND
                                type = "text/plain"

                                // The shared text is the share message, a newline, then the app
                                // URL with the package name appended.
                                putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.core_ui_app_name))
                                putExtra(
                                    Intent.EXTRA_TEXT,
                                    "${context.getString(R.string.core_ui_share_app_text)}\n${context.getString(R.string.core_ui_app_url)}${context.packageName}"
                                )
                            }

                            val shareIntent = Intent.createChooser(sendIntent, context.getString(R.string.core_ui_app_share))
                            context.startActivity(shareIntent)
                        }.exceptionOrNull()?.printStackTrace()
                    }

                    3 -> {
                        runCatching {
                            // The store URI is the market URL prefix followed by the package name.
                            val googlePlayStoreUri = Uri.parse("${context.getString(R.string.core_ui_app_market_url)}${context.packageName}")
                            context.startActivity(Intent(Intent.ACTION_VIEW, googlePlayStoreUri))
                        }.onFailure {
                            // Only a missing activity falls back to the web URL; the fallback
                            // startActivity is not wrapped, so a failure there propagates to the
                            // caller.
                            if (it is ActivityNotFoundException) {
                                val googlePlayWebStoreUri = Uri.parse("${context.getString(R.string.core_ui_app_url)}${context.packageName}")
                                context.startActivity(Intent(Intent.ACTION_VIEW, googlePlayWebStoreUri))
                            } else {
                                it.printStackTrace()
                            }
                        }
                    }

                    4 -> {
                        runCatching {
                            val contactEmailAddressArray = arrayOf(context.getString(R.string.core_ui_support_email))
                            // ACTION_SENDTO with a mailto: URI limits the targets to email apps,
                            // and the support address goes in as a one-element array.
                            val contactIntent = Intent(Intent.ACTION_SENDTO).apply {
                                data = Uri.parse("mailto:")
                                putExtra(Intent.EXTRA_EMAIL, contactEmailAddressArray)
                                putExtra(Intent.EXTRA_SUBJECT, "${context.getString(R.string.core_ui_app_name)} - ${context.getString(R.string.core_ui_contact_us)}")
                            }
                            context.startActivity(contactIntent)
                        }.onFailure {
                            if (it is ActivityNotFoundException) {
                                // Without an email client the user gets a short toast, shown
                                // through the application context.
                                Toast.makeText(context.applicationContext, context.getString(R.string.core_ui_no_email_client), Toast.LENGTH_SHORT).show()
                            } else {
                                it.printStackTrace()
                            }
                        }
                    }

                    5 -> {
                        LinkOpener.openReportEmail(context)
                    }

                    6 -> {
                        runCatching {
                            val googleOurAppsPlayStoreUri = Uri.parse(context.getString(R.string.core_ui_our_apps_market_url))
                            context.startActivity(Intent(Intent.ACTION_VIEW, googleOurAppsPlayStoreUri))
                        }.onFailure {
                            // Uses the same fallback as id 3, but with fixed URLs that do not
                            // append the package name.
                            if (it is ActivityNotFoundException) {
                                val googleOurAppsPlayWebStoreUri = Uri.parse(context.getString(R.string.core_ui_our_apps_url))
                                context.startActivity(Intent(Intent.ACTION_VIEW, googleOurAppsPlayWebStoreUri))
                            } else {
                                it.printStackTrace()
                            }
                        }
                    }

                    7 -> {
                        LinkOpener.openUrl(context, context.getString(R.string.core_ui_privacy_policy_url))
                    }

                    8 -> {
                        onNavigate.invoke(Route.About)
                    }
                }
            }

            else -> {
                // Handles kind 6 and any other kind not matched above.
                val newPagerState = f as AnimatableValue
                val itemProviderLambda = g as AnimationEnd
                val onUpdateContentPadding = i as Function1<Any?, Any?>?
                val cancelled = d as t_2

                arg as AnimationFrame

                // The internal state is updated from the frame before the value is coerced.
                AnimationStates.updateState(arg, newPagerState.internalState)
                val snapshotValue = arg.valueState
                // delta is the frame value after coercion by the animatable; it differs from the
                // frame value only when coercion changed it.
                val delta = AnimatableValue.coerce(newPagerState, snapshotValue.getValue())
                // When coercion changed the value, the coerced value is written to both states,
                // the animation is canceled and c on d is set to true; the callback in i runs in
                // both branches.
                if (delta != snapshotValue.getValue()) {
                    newPagerState.internalState.valueState.setValue(delta)
                    itemProviderLambda.valueState.setValue(delta)
                    onUpdateContentPadding?.invoke(newPagerState)
                    arg.cancel()
                    cancelled.c = true
                } else {
                    onUpdateContentPadding?.invoke(newPagerState)
                }
            }
        }
        // Every branch ends with Unit; kind 2 also returns Unit early when it cancels.
        return Unit
    }
}
