/*
 * Ties a Play Billing client to a lifecycle and publishes billing state as StateFlows. onCreate
 * builds the client and connects. A successful setup then queries product details for the premium
 * ids and the owned in-app purchases. Purchases from either that query or a purchase flow pass
 * through handlePurchases. It publishes them and acknowledges purchased, unacknowledged ones on a
 * background scope with retries. Callers read purchases, product details, the latest purchase
 * result code, premium ids and a message resource from the exposed flows. billingClient exists
 * only after onCreate.
 */
package app.billing

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.dallelia.androidcodes.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.math.pow

class BillingLifecycleObserver(private val context: Context) : DefaultLifecycleObserver,
    PurchasesUpdatedListener, BillingClientStateListener, ProductDetailsResponseListener,
    PurchasesResponseListener {

    companion object {
        private const val TAG = "BillingLifecycle"
        /**
         * These ids are queried as INAPP products and matched against purchases. The instance
         * property of the same name shadows this list, so the class always writes
         * Companion.premiumProductIds.
         */
        val premiumProductIds = listOf("com.example.androidcodes.premiumv")
    }

    /**
     * Assigned only in onCreate. Any earlier access, including onDestroy without a prior onCreate,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient
        private set
    /**
     * SupervisorJob keeps one failing acknowledgement coroutine from cancelling the others.
     * Dispatchers.Default keeps the retry delays off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val productDetailsFlow = MutableStateFlow<Map<String, ProductDetails>>(emptyMap())
    private val purchasesFlow = MutableStateFlow<List<Purchase>>(emptyList())
    /**
     * Starts at -10 and is overwritten with the raw response code of every onPurchasesUpdated
     * call.
     */
    private val purchaseResultFlow = MutableStateFlow<Int?>(-10)

    val purchasesData = purchasesFlow.asStateFlow()
    val productDetailsData = productDetailsFlow.asStateFlow()
    val purchaseResultData = purchaseResultFlow.asStateFlow()

    /**
     * The premium products among the purchased ones; not empty means the user is premium.
     */
    val premiumProductIds = purchasesFlow
        .map { purchases ->
            purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                .flatMap { it.products }
                .filter { it in Companion.premiumProductIds }
        }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    /**
     * Only onPurchasesUpdated sets this. A StateFlow drops a value equal to the current one, so
     * the same message twice in a row reaches collectors once.
     */
    private val eventFlow = MutableStateFlow(0)

    /**
     * The string resource of the billing message to show, 0 for none.
     */
    val event = eventFlow.asStateFlow()

    /**
     * Returns true on OK or ITEM_ALREADY_OWNED. Returns false after a permanent error code or
     * after ten attempts.
     */
    private suspend fun acknowledgePurchase(purchaseToken: String): Boolean {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        var retryCount = 0
        // The increment happens in the condition, so the body sees retryCount 1 through 10 and
        // makes at most ten calls.
        while (retryCount++ < 10) {
            // Suspends until the acknowledge callback answers.
            val result: BillingResult = suspendCancellableCoroutine { continuation ->
                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                    continuation.resume(billingResult)
                }
            }
            val code = result.responseCode
            // A code matching none of the branches leaves the when without delay, and the loop
            // calls acknowledge again at once.
            when (code) {
                BillingResponseCode.OK -> {
                    Timber.tag(TAG).i("Success to acknowledge for token $purchaseToken")
                    return true
                }

                BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    Timber.tag(TAG).i("Success to acknowledge(already owned) for token $purchaseToken")
                    return true
                }

                // Transient errors: back off exponentially before trying again.
                in listOf(BillingResponseCode.ERROR, BillingResponseCode.SERVICE_DISCONNECTED) -> {
                    // The wait is 2^retryCount × 500 ms. That gives 1 s after attempt 1, 2 s after
                    // attempt 2, and up to 512 s after attempt 10.
                    val time = 2.0.pow(retryCount).toLong() * 500
                    delay(time)
                    // The warning is logged only when another attempt follows.
                    if (retryCount < 10) {
                        Timber.tag(TAG).w("Retrying to acknowledge, attempt $retryCount, result code: ${result.responseCode}, msg: ${result.debugMessage}")
                    }
                }

                in listOf(
                    BillingResponseCode.SERVICE_UNAVAILABLE,
                    BillingResponseCode.BILLING_UNAVAILABLE,
                    BillingResponseCode.DEVELOPER_ERROR
                ),
                in listOf(
                    BillingResponseCode.ITEM_UNAVAILABLE,
                    BillingResponseCode.FEATURE_NOT_SUPPORTED,
                    BillingResponseCode.ITEM_NOT_OWNED,
                    BillingResponseCode.USER_CANCELED
                ) -> {
                    Timber.tag(TAG).e(
                        """
                            Failed to acknowledge for token $purchaseToken 
                            - code: ${result.responseCode}, message: ${result.debugMessage}
                            """.trimIndent()
                    )
                    // Leaves the loop, so permanent errors end in the same failure log and false
                    // result as exhausted retries.
                    break
                }
            }
        }
        Timber.tag(TAG).e("Failed to acknowledge for token $purchaseToken")
        return false
    }

    /**
     * A null list leaves purchasesFlow unchanged and only logs.
     */
    private fun handlePurchases(purchases: List<Purchase>?) {
        Timber.tag(TAG).d("handlePurchases called with ${purchases?.size ?: 0} purchases, ")
        if (purchases != null) {
            purchasesFlow.value = purchases
            // Tokens are acknowledged one after another in one coroutine, so a long backoff delays
            // the tokens behind it. The Boolean result is discarded, and purchasesFlow keeps the
            // purchases as received.
            scope.launch {
                purchases.forEach {
                    if (it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged) {
                        acknowledgePurchase(it.purchaseToken)
                    }
                }
            }
            // Counts the isAcknowledged flags as received, so acknowledgements just launched above
            // are not included.
            val acknowledgedCount = purchases.count { it.isAcknowledged }
            Timber.tag(TAG).d("processPurchases: $acknowledgedCount acknowledged")
        } else {
            Timber.tag(TAG).d("processPurchases: with no purchases")
        }
    }

    /**
     * Only logs. The client is not reconnected here.
     */
    override fun onBillingServiceDisconnected() {
        Timber.tag(TAG).d("onBillingServiceDisconnected()")
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage

        Timber.tag(TAG).d("onBillingSetupFinished: $responseCode $debugMessage")
        // Both queries run only after a successful setup; other codes are only logged.
        if (responseCode == BillingResponseCode.OK) {
            Timber.tag(TAG).d("onBillingSetupFinished: responseCode: $responseCode")
            // One INAPP entry per companion id; the answer arrives in onProductDetailsResponse on
            // this object.
            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    Companion.premiumProductIds.map { product ->
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(product)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    })
            Timber.tag(TAG).i("onBillingSetupFinished: queryProductDetailsAsync")
            billingClient.queryProductDetailsAsync(queryProductDetailsParams.build(), this)

            // If the client is not ready here, a new connection is started, and this method runs
            // again with its setup result.
            if (!billingClient.isReady) {
                Timber.tag(TAG).e("onBillingSetupFinished: BillingClient is not ready")
                billingClient.startConnection(this)
            }

            val params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()

            // Owned in-app purchases come back in onQueryPurchasesResponse and go through
            // handlePurchases.
            billingClient.queryPurchasesAsync(params, this)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        Timber.tag(TAG).d("onCreate - setup BillingClient")
        // Pending purchases for one-time products are enabled, so they can arrive in purchase
        // updates. handlePurchases still acknowledges only those in PURCHASED state.
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        // startConnection reports back to onBillingSetupFinished or onBillingServiceDisconnected
        // on this object.
        if (!billingClient.isReady) {
            Timber.tag(TAG).d("onCreate: BillingClient is not ready")
            billingClient.startConnection(this)
        } else {
            Timber.tag(TAG).e("onCreate: BillingClient is already ready")
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Timber.tag(TAG).d("onDestroy - close BillingClient")
        // endConnection runs only for a ready client.
        if (billingClient.isReady) {
            Timber.tag(TAG).d("onDestroy: BillingClient is ready")
            billingClient.endConnection()
        }
    }

    /**
     * Pause, resume, start and stop do nothing, so the connection stays open from onCreate to
     * onDestroy.
     */
    override fun onPause(owner: LifecycleOwner) {}

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        queryProductDetailsResult: QueryProductDetailsResult
    ) {
        // To get an updated list of available products will call BillingClient#queryProductDetailsAsync()
        // and receive a notice in this listener about the identified products.
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage

        // Any non-OK code takes the else branch, which clears the published details.
        if (responseCode == BillingResponseCode.OK) {
            val productList = queryProductDetailsResult.productDetailsList
            val unfetchedProducts = queryProductDetailsResult.unfetchedProductList
            val expectedProductDetailsCount = Companion.premiumProductIds.size
            // An empty answer publishes an empty map, which replaces any details published
            // earlier.
            if (productList.isEmpty()) {
                productDetailsFlow.value = emptyMap()
                Timber.tag(TAG).e(
                    "onProductDetailsResponse: " +
                            "Expected $expectedProductDetailsCount Found null ProductDetails. " +
                            "Check to see if the products you requested are"
                )
            } else {
                // Keyed by productId, so a repeated id keeps its last entry. The found count can
                // then be lower than the list size.
                val productDetailsMap = HashMap<String, ProductDetails>()
                productList.forEach { item ->
                    productDetailsMap[item.productId] = item
                }
                val foundProductDetailsCount = productDetailsMap.count()
                // With the single premium id, a match means exactly one ProductDetails was found.
                if (foundProductDetailsCount == expectedProductDetailsCount) {
                    Timber.tag(TAG).i("onProductDetailsResponse: Found $foundProductDetailsCount ProductDetails")
                } else {
                    Timber.tag(TAG).e(
                        """
                                            "
                                            onProductDetailsResponse: Expected 
                                            $expectedProductDetailsCount Found $foundProductDetailsCount 
                                            ProductDetails. Check to see if the products you requested 
                                            are correctly published in the Google Play Console.
                                            """.trimIndent()
                    )
                }
                Timber.tag(TAG).v("onProductDetailsResponse: $productDetailsFlow")
                // Details are published even when the count differs from the expected one.
                productDetailsFlow.value = productDetailsMap
            }

            // Each product the query could not fetch is logged with its status code.
            if (unfetchedProducts.isNotEmpty()) {
                Timber.tag(TAG).w(
                    "onProductDetailsResponse: " +
                            "Received a response for products that could not be fetched. Check " +
                            "logs for purchase errors."
                )

                unfetchedProducts.forEach { product ->
                    Timber.tag(TAG).w(
                        "onProductDetailsResponse: " +
                                "Failed product: ${product.productId}, reason: ${product.statusCode}"
                    )
                }
            }

            // Compares the map just published. Example: expected 1, published 0 and nothing
            // unfetched logs "Expected 1, Found 0". Any unfetched product suppresses this log.
            if (productDetailsFlow.value.size != expectedProductDetailsCount
                && unfetchedProducts.isEmpty()
            ) {
                Timber.tag(TAG).e(
                    "onProductDetailsResponse: " +
                            "Expected $expectedProductDetailsCount, Found ${productDetailsFlow.value.size}."
                )
            }

        } else {
            Timber.tag(TAG).e("onProductDetailsResponse: Failed to fetch ProductDetails: $responseCode $debugMessage")
            // A failed query clears details published by an earlier successful one.
            productDetailsFlow.value = emptyMap()
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Timber.tag(TAG).d("onPurchasesUpdated: $responseCode $debugMessage")
        // Every code is published before the branches run, including OK and USER_CANCELED, so
        // collectors see each outcome.
        purchaseResultFlow.value = billingResult.responseCode
        // Codes not named below, for example SERVICE_UNAVAILABLE, fall to the last branch and show
        // the generic error message.
        when (responseCode) {
            BillingResponseCode.OK -> {
                // Both paths call handlePurchases; for null it only logs.
                if (purchases == null) {
                    Timber.tag(TAG).d("onPurchasesUpdated: null purchase list")
                    handlePurchases(null)
                } else {
                    handlePurchases(purchases)
                }
            }

            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Timber.tag(TAG).i("onPurchasesUpdated: The user already owns this item")
                // Holds a string resource id for the UI. Already-owned results do not trigger a
                // purchase query here.
                eventFlow.value = R.string.core_ui_billing_already_owned
            }

            BillingResponseCode.DEVELOPER_ERROR -> {
                Timber.tag(TAG).e(
                    "onPurchasesUpdated: Developer error means that Google Play " +
                            "does not recognize the configuration. If you are just getting started, " +
                            "make sure you have configured the application correctly in the " +
                            "Google Play Console. The SKU product ID must match and the APK you " +
                            "are using must be signed with release keys."
                )
                eventFlow.value = R.string.core_ui_billing_error
            }

            // A cancel sets no event, so the user sees no message.
            BillingResponseCode.USER_CANCELED -> {
                Timber.tag(TAG).i("onPurchasesUpdated: User pressed back or canceled a dialog")
            }

            else -> eventFlow.value = R.string.core_ui_billing_error
        }
    }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchasesList: MutableList<Purchase>
    ) {
        // The response code is not checked; the list goes to handlePurchases as given.
        handlePurchases(purchasesList)
    }

    override fun onResume(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}
}
