/*
 * Chooses one of two fixed Material 3 colour schemes from a dark-mode flag, which defaults to the
 * system setting, and wraps the given content in MaterialTheme. Shapes and Typography stay the
 * same in both modes, so only colours change. Colour roles not set here keep the defaults of
 * lightColorScheme or darkColorScheme.
 */
package com.dallelia.androidcodes.core.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * onBackground is Color.White over skyBlue, so text drawn straight on the background is white even
 * in light mode.
 */
private val LightColorScheme = lightColorScheme(
    primary = primaryLight,
    onPrimary = onPrimary,
    primaryContainer = primaryContainerLight,
    onPrimaryContainer = onPrimaryContainerLight,
    tertiary = Color.White,
    onTertiary = darkGray,
    background = skyBlue,
    onBackground = Color.White,
    surface = Color.White,
    onSurface = darkGray,
    surfaceBright = light,
    surfaceContainer = lightContainer,
    surfaceDim = shadow
)

/**
 * Tertiary is the same darkGray as the background, while surface is pure Color.Black.
 */
private val DarkColorScheme = darkColorScheme(
    primary = primaryDark,
    onPrimary = onPrimary,
    primaryContainer = primaryContainerDark,
    onPrimaryContainer = onPrimaryContainerDark,
    background = darkGray,
    onBackground = lightGray,
    tertiary = darkGray,
    onTertiary = lightGray,
    surface = Color.Black,
    onSurface = lightGray,
    surfaceContainer = darkContainer,
    surfaceBright = darkLight,
    surfaceDim = shadow
)

@Composable
fun AndroidCodesTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // A false flag picks the light scheme, and a true flag picks the dark one.
    val colorScheme = when {
        !isDarkTheme -> LightColorScheme
        else -> DarkColorScheme
    }

    MaterialTheme(
        colorScheme = colorScheme,
        shapes = Shapes,
        typography = Typography,
        content = content
    )
}
