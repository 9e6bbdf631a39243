package app.ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

/**
 * Keeps one rewarded interstitial ad ready. It starts loading on creation; whoever shows the ad
 * clears [rewardedInterstitialAd] and calls [loadAd] for the next one.
 */
class RewardedInterstitialAdManager(private val context: Context) {

    /**
     * Null until an ad has loaded. A failed load leaves it null.
     */
    var rewardedInterstitialAd: RewardedInterstitialAd? = null

    init {
        loadAd()
    }

    fun loadAd() {
        RewardedInterstitialAd.load(
            context,
            AD_UNIT_ID,
            AdRequest.Builder().build(),
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    rewardedInterstitialAd = ad
                }
            }
        )
    }

    companion object {
        private const val AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    }
}
