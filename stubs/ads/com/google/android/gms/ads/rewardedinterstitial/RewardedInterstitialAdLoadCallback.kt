// Stand-in for Google Mobile Ads' load callback of a rewarded interstitial ad (the SDK is not
// served by any registry).
package com.google.android.gms.ads.rewardedinterstitial

abstract class RewardedInterstitialAdLoadCallback {
    open fun onAdLoaded(ad: RewardedInterstitialAd) {}
}
