// Stand-in for Google Mobile Ads' reward item (the SDK is not served by any registry); the app
// reads none of its members.
package com.google.android.gms.ads.rewarded

interface RewardItem
