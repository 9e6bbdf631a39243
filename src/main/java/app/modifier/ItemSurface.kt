package app.modifier

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The surface of a card: [padding] around it, a small shadow and, in [shape], a colour on which
 * the theme's onBackground texts are readable (primary, or the surface container when dark).
 */
fun Modifier.itemSurface(shape: Shape, padding: Dp): Modifier = composed {
    val color = if (isSystemInDarkTheme()) MaterialTheme.colorScheme.surfaceContainer
    else MaterialTheme.colorScheme.primary
    padding(padding)
        .shadow(2.dp, shape)
        .background(color, shape)
}
