package com.dallelia.androidcodes.core.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.dallelia.androidcodes.core.ui.direction.IconOrder

/**
 * The icon order of the current layout direction.
 */
@Composable
fun currentIconOrder(): IconOrder =
    if (LocalLayoutDirection.current == LayoutDirection.Rtl) IconOrder.Reversed else IconOrder.Normal
