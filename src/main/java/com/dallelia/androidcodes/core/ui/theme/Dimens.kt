/*
 * Shared spacing and size constants in dp, plus one header font size in sp, used by the screens'
 * composables.
 */
package com.dallelia.androidcodes.core.ui.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * XS to XL double from 4 dp to 32 dp; L_PADDING, at 24 dp, sits between M and XL but is declared
 * further down.
 */
val XS_PADDING = 4.dp
val S_PADDING = 8.dp
val M_PADDING = 16.dp
val XL_PADDING = 32.dp

val PAGING_INDICATOR_WIDTH = 16.dp
val PAGING_INDICATOR_SPACING = 8.dp

val L_PADDING = 24.dp
val ICON_SIZE = 24.dp
val INFO_ITEM_HEIGHT = 72.dp
val SETTINGS_ITEM_HEIGHT = 56.dp
val SETTINGS_ITEM_WIDTH = 360.dp
val LANGUAGE_CARD_HEIGHT = 160.dp
val LOGO_WIDTH = 160.dp
val LOGO_HEIGHT = 160.dp
val SOCIAL_ICON_SIZE = 48.dp
val HEADER_ICON_SIZE = 96.dp
val HEADER_FONT_SIZE = 22.sp
val MENU_ICON_SIZE = 32.dp
val ITEM_HEIGHT = 200.dp
val ACTION_BUTTON_SIZE = 48.dp
