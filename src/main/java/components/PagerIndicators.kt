package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * One dot per page in a row; the current page's dot has the active colour.
 */
@Composable
fun HorizontalPagerIndicator(
    pagerState: PagerState,
    modifier: Modifier,
    activeColor: Color,
    inactiveColor: Color,
    indicatorWidth: Dp,
    spacing: Dp
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        repeat(pagerState.pageCount) { page ->
            Box(
                modifier = Modifier.size(indicatorWidth).background(
                    color = if (page == pagerState.currentPage) activeColor else inactiveColor,
                    shape = CircleShape
                )
            )
        }
    }
}

/**
 * One dot per page in a column; the current page's dot has the active colour.
 */
@Composable
fun VerticalPagerIndicator(
    pagerState: PagerState,
    modifier: Modifier,
    activeColor: Color,
    inactiveColor: Color,
    indicatorHeight: Dp,
    spacing: Dp
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        repeat(pagerState.pageCount) { page ->
            Box(
                modifier = Modifier.size(indicatorHeight).background(
                    color = if (page == pagerState.currentPage) activeColor else inactiveColor,
                    shape = CircleShape
                )
            )
        }
    }
}
