// Stand-in for Google Mobile Ads' rewarded interstitial ad (the SDK is not served by any
// registry): load hands a new ad to the callback at once, without any network.
package com.google.android.gms.ads.rewardedinterstitial

import android.content.Context
import com.google.android.gms.ads.AdRequest

class RewardedInterstitialAd private constructor() {

    companion object {
        @JvmStatic
        fun load(
            context: Context,
            adUnitId: String,
            adRequest: AdRequest,
            loadCallback: RewardedInterstitialAdLoadCallback
        ) {
            loadCallback.onAdLoaded(RewardedInterstitialAd())
        }
    }
}
