package purchase

import app.billing.BillingLifecycleObserver
import com.android.billingclient.api.Purchase

/**
 * True when one of [purchases] is a completed purchase of a premium product.
 */
fun hasPurchase(purchases: List<Purchase>): Boolean = purchases.any { purchase ->
    purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
        purchase.products.any { it in BillingLifecycleObserver.premiumProductIds }
}
