// Stand-in for Google Mobile Ads' AdRequest (the SDK is not served by any registry): a request
// carries nothing here, since the stand-in ads load at once.
package com.google.android.gms.ads

class AdRequest private constructor() {

    class Builder {
        fun build() = AdRequest()
    }
}
