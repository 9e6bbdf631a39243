/*
 * Returns a composable content lambda that lays out one of two screens inside the given padding,
 * chosen by kind, with flag used differently in each.
 */
package ui

import about.ui.AppVersionRow
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dallelia.androidcodes.core.ui.theme.M_PADDING
import common.CommonHeader

/**
 * kind 0 gives a Column with the header and InfoPanel; any other value, including negatives, gives
 * AppVersionRow, which receives flag directly.
 */
fun ContentLambda(
    kind: Int,
    flag: Boolean
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    when (kind) {
        0 -> {
            Column(
                modifier = Modifier.padding(innerPadding).fillMaxSize().padding(M_PADDING)
            ) {
                // The header shows only when the flag is false. InfoScreen passes its hideHeader
                // value here.
                if (!flag) {
                    CommonHeader()
                }
                InfoPanel()
            }
        }
        else -> {
            AppVersionRow(Modifier.padding(innerPadding).fillMaxSize(), flag)
        }
    }
}
