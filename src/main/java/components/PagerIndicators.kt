/*
 * Draws a row or column of inactive dots with one active dot stacked on top, slid along the axis
 * by the pager's scroll position. Both public composables delegate to PagerIndicator and differ
 * only in axis and size defaults. PagerIndicator converts size and spacing to pixels for
 * indicatorOffset, which maps pages to dots through pageIndexMapping and clamps the result to the
 * dot range.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Computes the offset of the page indicator; [vertical] moves it vertically, otherwise
 * horizontally.
 */
private fun indicatorOffset(
    pagerState: PagerState,
    pageIndexMapping: (Int) -> Int,
    itemCount: Int,
    itemSize: Int,
    itemSpacing: Int,
    vertical: Boolean
): IntOffset {
    // Dot index of the current page; pageIndexMapping lets pages and dots be numbered differently.
    val currentIndex = pageIndexMapping(pagerState.currentPage)
    val offsetFraction = pagerState.currentPageOffsetFraction
    // The fraction's sign picks the neighbour page being scrolled toward, or the current page
    // itself at rest; with the identity mapping nextDistance is 1 forward, -1 backward and 0 at
    // rest.
    val nextDistance =
        (pageIndexMapping(pagerState.currentPage + offsetFraction.sign.toInt()) - currentIndex).toFloat()
    // Interpolates between the two dots: from page 2, fraction 0.25 gives 0.25 × 1 + 2 = 2.25, and
    // fraction -0.25 gives 0.25 × -1 + 2 = 1.75.
    val position = offsetFraction.absoluteValue * nextDistance + currentIndex
    // coerceAtLeast(0) keeps the range non-empty when itemCount is 0, since coerceIn throws when
    // the maximum is below the minimum.
    val clamped = position.coerceIn(0f, (itemCount - 1).coerceAtLeast(0).toFloat())
    // One step is a dot plus a gap: 8px dots, 8px spacing and position 2.25 give (8 + 8) × 2.25 =
    // 36px.
    val offset = ((itemSize + itemSpacing) * clamped).toInt()
    return if (vertical) IntOffset(0, offset) else IntOffset(offset, 0)
}

/**
 * Inactive dots in a row, with the active dot sliding over them as the pages scroll.
 */
@Composable
fun HorizontalPagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    pageCount: Int = pagerState.pageCount,
    pageIndexMapping: (Int) -> Int = { it },
    activeColor: Color,
    inactiveColor: Color,
    indicatorWidth: Dp,
    indicatorHeight: Dp = indicatorWidth,
    spacing: Dp = indicatorWidth,
    indicatorShape: Shape = CircleShape
) = PagerIndicator(
    pagerState, modifier, pageCount, pageIndexMapping, activeColor, inactiveColor,
    indicatorWidth, indicatorHeight, spacing, indicatorShape, vertical = false
)

/**
 * Inactive dots in a column, with the active dot sliding over them as the pages scroll.
 */
@Composable
fun VerticalPagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    pageCount: Int = pagerState.pageCount,
    pageIndexMapping: (Int) -> Int = { it },
    activeColor: Color,
    inactiveColor: Color,
    indicatorHeight: Dp,
    indicatorWidth: Dp = indicatorHeight,
    spacing: Dp = indicatorHeight,
    indicatorShape: Shape = CircleShape
) = PagerIndicator(
    pagerState, modifier, pageCount, pageIndexMapping, activeColor, inactiveColor,
    indicatorWidth, indicatorHeight, spacing, indicatorShape, vertical = true
)

@Composable
private fun PagerIndicator(
    pagerState: PagerState,
    modifier: Modifier,
    pageCount: Int,
    pageIndexMapping: (Int) -> Int,
    activeColor: Color,
    inactiveColor: Color,
    indicatorWidth: Dp,
    indicatorHeight: Dp,
    spacing: Dp,
    indicatorShape: Shape,
    vertical: Boolean
) {
    val density = LocalDensity.current
    val itemSize = with(density) { (if (vertical) indicatorHeight else indicatorWidth).roundToPx() }
    val itemSpacing = with(density) { spacing.roundToPx() }
    // Kept as a composable lambda so the same pageCount inactive boxes can fill either the Column
    // or the Row.
    val dots = @Composable {
        repeat(pageCount) {
            Box(Modifier.size(indicatorWidth, indicatorHeight).background(inactiveColor, indicatorShape))
        }
    }
    // Start-side alignment puts the active dot over the first inactive dot when its offset is 0.
    Box(modifier = modifier, contentAlignment = if (vertical) Alignment.TopCenter else Alignment.CenterStart) {
        if (vertical) Column(verticalArrangement = Arrangement.spacedBy(spacing)) { dots() }
        else Row(horizontalArrangement = Arrangement.spacedBy(spacing)) { dots() }
        // Drawn last so it paints over the dots; the lambda form of offset calls indicatorOffset
        // at placement, so scrolling moves the dot without recomposition.
        Box(
            Modifier
                .offset { indicatorOffset(pagerState, pageIndexMapping, pageCount, itemSize, itemSpacing, vertical) }
                .size(indicatorWidth, indicatorHeight)
                .background(activeColor, indicatorShape)
        )
    }
}
