// Stand-in for Google Mobile Ads' rewarded interstitial ad (the SDK is not served by any
// registry): load hands a new ad to the callback at once, without any network; show grants the
// reward at once.
package com.google.android.gms.ads.rewardedinterstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class RewardedInterstitialAd private constructor() {

    fun show(activity: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener) {
        onUserEarnedRewardListener.onUserEarnedReward(object : RewardItem {})
    }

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
