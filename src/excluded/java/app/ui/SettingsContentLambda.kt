package app.ui

import android.content.Context

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import appearance.Appearance

import app.billing.BillingLifecycleObserver

import com.dallelia.androidcodes.core.ui.theme.M_PADDING

import app.model.SettingsItem

import app.navigation.NavigateLambda

/**
 * Bundles everything the settings body needs, so the scaffold content becomes a single invoke
 * call.
 */
class SettingsContentLambda(
    private val items: ArrayList<SettingsItem>,
    private val context: Context,
    private val viewModel: BillingLifecycleObserver,
    private val state: State<Any?>,
    private val onAction: NavigateLambda?
) {
    /**
     * The scaffold's innerPadding is applied first, so the list starts below the top bar;
     * M_PADDING is then added inside the full-size area.
     */
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues
    ) {
        // The main settings content
        SettingsScreens.showItemList(
            modifier = Modifier.padding(innerPadding).fillMaxSize().padding(M_PADDING),
            items = items,
            itemColor = Appearance.current().ordinal,
            onItemClick = { item ->

            },
            onItemSelect = { item ->

            }
        )
    }
}
