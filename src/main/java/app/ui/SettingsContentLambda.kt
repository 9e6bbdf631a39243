/*
 * Shows the settings list and turns a click on each item into its action: buying the premium
 * product through the billing client, sharing the app, rating it, contacting or reporting by
 * email, opening the developer's other apps or the privacy policy, or moving to the About route.
 * The class receives everything it needs from the screen that builds it. Its invoke renders the
 * list through SettingsScreens.showItemList and passes two callbacks. Clicks are dispatched by
 * item id, not by list position. Language selection maps the chosen index back to an Appearance
 * entry and applies its code as the application locales.
 */
package app.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import appearance.Appearance

import app.billing.BillingLifecycleObserver

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

import com.dallelia.androidcodes.R
import com.dallelia.androidcodes.core.ui.navigation.Route

import com.dallelia.androidcodes.core.ui.theme.M_PADDING

import app.model.SettingsItem

import links.LinkOpener

import timber.log.Timber

/**
 * Holds the item list, a Context that must be an Activity for the purchase item, the billing
 * observer, the product-details state and an optional navigation callback; instances are built
 * fresh on each composition of the settings screen.
 */
class SettingsContentLambda(
    private val items: ArrayList<SettingsItem>,
    private val context: Context,
    private val viewModel: BillingLifecycleObserver,
    private val state: State<Any?>,
    private val onAction: ((Route) -> Unit)?
) {
    /**
     * Marked operator so callers can apply the instance like a function with the Scaffold's inner
     * padding; the highlighted entry is the ordinal of the current Appearance, matching the index
     * that onItemSelect turns back into Appearance.entries.
     */
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues
    ) {
        // The main settings content
        SettingsScreens.showItemList(
            modifier = Modifier.padding(innerPadding).fillMaxSize().padding(M_PADDING),
            items = items,
            selectedIndex = Appearance.current().ordinal,
            onItemClick = { item ->
                when (item) {
                    // Id 1 is the upgrade item; ids with no branch, such as 0 for the language
                    // item, do nothing on click.
                    1 -> {
                        // The state holds a map keyed by product id; a null result means the
                        // details for the first premium id are not loaded, and then the click does
                        // nothing.
                        val productDetails = (state.value as Map<*, *>)[BillingLifecycleObserver.premiumProductIds[0]] as ProductDetails?
                        if (productDetails != null) {
                            val productDetailsParamsList = BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .build()
                                .let { listOf(it) }

                            val billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .build()

                            // launchBillingFlow needs an Activity, so the Context is cast here.
                            val activity = context as Activity
                            // A client that is not ready is only logged; the launch below still
                            // runs, and its response code is logged at the next step.
                            if (!viewModel.billingClient.isReady) {
                                Timber.tag("BillingLifecycle").e("launchBillingFlow: BillingClient is not ready")
                            }
                            val billingResult = viewModel.billingClient.launchBillingFlow(activity, billingFlowParams)
                            Timber.tag("BillingLifecycle").d("launchBillingFlow: BillingResponse ${billingResult.responseCode} ${billingResult.debugMessage}")
                        }
                    }

                    // Share: a plain-text send intent whose text is the share message, a newline,
                    // then the app URL with the package name appended; any failure is caught and
                    // printed.
                    2 -> {
                        runCatching {
                            val sendIntent: Intent = Intent().apply {
                                action = Intent.ACTION_SEND
                                type = "text/plain"

                                putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.core_ui_app_name))
                                putExtra(
                                    Intent.EXTRA_TEXT,
                                    "${context.getString(R.string.core_ui_share_app_text)}\n${context.getString(R.string.core_ui_app_url)}${context.packageName}"
                                )
                            }

                            // The chooser lets the user pick the target app.
                            val shareIntent = Intent.createChooser(sendIntent, context.getString(R.string.core_ui_app_share))
                            context.startActivity(shareIntent)
                        }.exceptionOrNull()?.printStackTrace()
                    }

                    // Rate: tries the market URI first; only when no activity handles it does it
                    // open the web store URL for the same package, and other errors are printed.
                    3 -> {
                        runCatching {
                            val googlePlayStoreUri = Uri.parse("${context.getString(R.string.core_ui_app_market_url)}${context.packageName}")
                            context.startActivity(Intent(Intent.ACTION_VIEW, googlePlayStoreUri))
                        }.onFailure {
                            if (it is ActivityNotFoundException) {
                                val googlePlayWebStoreUri = Uri.parse("${context.getString(R.string.core_ui_app_url)}${context.packageName}")
                                context.startActivity(Intent(Intent.ACTION_VIEW, googlePlayWebStoreUri))
                            } else {
                                it.printStackTrace()
                            }
                        }
                    }

                    // Contact: ACTION_SENDTO with a bare mailto: URI restricts the handlers to
                    // email apps, and the address goes in EXTRA_EMAIL as an array.
                    4 -> {
                        runCatching {
                            val contactEmailAddressArray = arrayOf(context.getString(R.string.core_ui_support_email))
                            val contactIntent = Intent(Intent.ACTION_SENDTO).apply {
                                data = Uri.parse("mailto:")
                                putExtra(Intent.EXTRA_EMAIL, contactEmailAddressArray)
                                putExtra(Intent.EXTRA_SUBJECT, "${context.getString(R.string.core_ui_app_name)} - ${context.getString(R.string.core_ui_contact_us)}")
                            }
                            context.startActivity(contactIntent)
                        }.onFailure {
                            if (it is ActivityNotFoundException) {
                                // With no email app installed the user sees a short toast instead
                                // of a crash.
                                Toast.makeText(context.applicationContext, context.getString(R.string.core_ui_no_email_client), Toast.LENGTH_SHORT).show()
                            } else {
                                it.printStackTrace()
                            }
                        }
                    }

                    5 -> {
                        LinkOpener.openReportEmail(context)
                    }

                    // Other apps: the same market-then-web fallback as rating, but these URLs get
                    // no package name appended.
                    6 -> {
                        runCatching {
                            val googleOurAppsPlayStoreUri = Uri.parse(context.getString(R.string.core_ui_our_apps_market_url))
                            context.startActivity(Intent(Intent.ACTION_VIEW, googleOurAppsPlayStoreUri))
                        }.onFailure {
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

                    // When onAction is null, the About item does nothing.
                    8 -> {
                        onAction?.invoke(Route.About)
                    }
                }
            },
            onItemSelect = { item ->
                // Applies the chosen language as the application locales.
                val language = Appearance.entries[item!!]
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language.code))
            }
        )
    }
}
