package com.dallelia.androidcodes.core.ui.theme

import androidx.compose.ui.unit.dp

val XS_PADDING = 4.dp
val S_PADDING = 8.dp
val M_PADDING = 16.dp
val XL_PADDING = 32.dp

val PAGING_INDICATOR_WIDTH = 16.dp
val PAGING_INDICATOR_SPACING = 8.dp
