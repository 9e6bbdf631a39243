/*
 * One onboarding page: a drawable resource id and two texts resolved later with a context.
 */
package com.dallelia.androidcodes.core.ui.common

import androidx.annotation.DrawableRes
import app.text.TextSource

data class OnBoardingPage(
    @DrawableRes val image: Int,
    val title: TextSource,
    val description: TextSource
)
