package com.dallelia.androidcodes.core.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val primaryLight = Color(0xFF1565C0)
val onPrimary = Color(0xFFFFFFFF)
val primaryContainerLight = Color(0xFFD6E4FF)
val onPrimaryContainerLight = Color(0xFF0D2A5C)
val skyBlue = Color(0xFF81D4FA)
val darkGray = Color(0xFF212121)
val light = Color(0xFFFAFAFA)
val lightContainer = Color(0xFFEEF3FA)
val shadow = Color(0xFF9E9E9E)

val primaryDark = Color(0xFF90CAF9)
val primaryContainerDark = Color(0xFF0D47A1)
val onPrimaryContainerDark = Color(0xFFD6E4FF)
val lightGray = Color(0xFFE0E0E0)
val darkContainer = Color(0xFF2C2C2C)
val darkLight = Color(0xFF3A3A3A)

val Yellow700 = Color(0xFFFBC02D)
val activeIndicatorColor = Color(0xFF1565C0)
val inactiveIndicatorColor = Color(0xFFB0BEC5)

/** Text colour of dialog and menu texts, readable in both modes. */
val DropDownTextColor: Color
    @Composable get() = if (isSystemInDarkTheme()) lightGray else darkGray

/** Colour of the search field's texts and icons, the dialog buttons and the drawer's tinted icons. */
val TintColor: Color
    @Composable get() = if (isSystemInDarkTheme()) skyBlue else primaryLight
