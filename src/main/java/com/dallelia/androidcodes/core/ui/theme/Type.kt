/*
 * The Helvetica family from resources, set per Text as in the top bars, beside the default
 * Material typography.
 */
package com.dallelia.androidcodes.core.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dallelia.androidcodes.R

val HelveticaFamily = FontFamily(Font(R.font.helvetica))

val Typography = Typography()
