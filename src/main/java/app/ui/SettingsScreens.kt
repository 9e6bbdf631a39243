/*
 * Builds the settings screen in Compose. showSettingsScreen obtains the billing observer through
 * Koin and collects its purchase, product-details and event flows as state. It creates the item
 * list once, including an upgrade entry only when no purchase exists, and shows a toast for each
 * new non-zero event. It hands the list and state to SettingsContentLambda inside a Scaffold with
 * a back arrow. showItemList lays the items out in a spaced lazy column and reports clicks by item
 * id. showItem draws a single clickable tile sized by orientation.
 */
package app.ui

import android.content.res.Configuration
import android.widget.Toast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import app.billing.BillingLifecycleObserver

import com.dallelia.androidcodes.R
import com.dallelia.androidcodes.core.ui.theme.HelveticaFamily
import com.dallelia.androidcodes.core.ui.theme.SETTINGS_ITEM_HEIGHT
import com.dallelia.androidcodes.core.ui.theme.SETTINGS_ITEM_WIDTH
import com.dallelia.androidcodes.core.ui.theme.S_PADDING
import com.dallelia.androidcodes.core.ui.theme.XS_PADDING

import app.model.SettingsItem

import com.dallelia.androidcodes.core.ui.navigation.Route

import org.koin.compose.koinInject

import purchase.hasPurchase

object SettingsScreens {
    /**
     * The whole Box is clickable and reports the item itself, not its id.
     */
    @Composable
    fun showItem(
        item: SettingsItem,
        onClick: (SettingsItem) -> Unit,
    ) {
        val configuration = LocalConfiguration.current
        // In landscape the tile has a fixed width; in portrait it fills the row, and the height is
        // the same in both.
        val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val rowModifier = if (isLandscape)
            Modifier.height(SETTINGS_ITEM_HEIGHT).width(SETTINGS_ITEM_WIDTH)
        else
            Modifier.height(SETTINGS_ITEM_HEIGHT).fillMaxWidth()
        Box(
            modifier = Modifier.clickable { onClick(item) },
            contentAlignment = Alignment.Center
        ) {
            Surface(
                modifier = rowModifier,
                shape = RoundedCornerShape(S_PADDING),
                color = MaterialTheme.colorScheme.surface
            ) {
                Text(text = item.title)
            }
        }
    }

    /** The list of settings items */
    @Composable
    fun showItemList(
        modifier: Modifier = Modifier,
        items: List<SettingsItem>,
        selectedIndex: Int,
        onItemClick: (Int?) -> Unit,
        onItemSelect: (Int?) -> Unit
    ) {
        Box(modifier = modifier.fillMaxSize()) {
            // XS_PADDING is the gap between consecutive items.
            LazyColumn(verticalArrangement = Arrangement.spacedBy(XS_PADDING)) {
                // Every item gets the same selectedIndex, its click reports item.id, and its
                // selection value is forwarded unchanged to onItemSelect.
                items(items) { item ->
                    LanguageItemContent(
                        item = item,
                        selectedIndex = selectedIndex,
                        onLanguageSelected = { onItemSelect(it) },
                        onSettingClick = { onItemClick(item.id) }
                    )
                }
            }
        }

    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun showSettingsScreen(onNavigateUp: () -> Unit, onAction: ((Route) -> Unit)?) {
        // The observer comes from the Koin graph, so this screen shares the instance the graph
        // provides.
        val viewModel = koinInject<BillingLifecycleObserver>()
        val context = LocalContext.current
        // Each collectAsState recomposes the screen when its flow emits.
        val purchases = viewModel.purchasesData.collectAsState()
        val uiState = viewModel.productDetailsData.collectAsState()
        val event = viewModel.event.collectAsState()
        var upgraded = hasPurchase(purchases.value)
        // remember has no key, so the list reflects the purchase state from the first composition
        // only and stays fixed while the screen is composed.
        val settingsItems: ArrayList<SettingsItem> = remember {
            val list = arrayListOf<SettingsItem>(
                SettingsItem(0, context.getString(R.string.core_ui_choose_app_lang)),
                SettingsItem(2, context.getString(R.string.core_ui_app_share)),
                SettingsItem(3, context.getString(R.string.core_ui_app_rate)),
                SettingsItem(4, context.getString(R.string.core_ui_contact_us)),
                SettingsItem(5, context.getString(R.string.core_ui_report_us)),
                SettingsItem(6, context.getString(R.string.core_ui_our_apps)),
                SettingsItem(7, context.getString(R.string.core_ui_privacy_policy)),
                SettingsItem(8, context.getString(R.string.core_ui_about_us)),
            )
            // Inserting at index 1 puts the upgrade entry right after the language item; without a
            // purchase the list holds 9 items with ids 0 to 8, with one it holds 8 and id 1 is
            // absent.
            if (!upgraded) list.add(1,SettingsItem(1, context.getString(R.string.core_ui_upgrade)))
            list
        }
        // Reacts to events emitted by the view model
        LaunchedEffect(event.value) {
            // Zero means no event; any other value goes to Toast.makeText as a string resource id.
            // The effect is keyed on the value, so an equal value emitted again does not show a
            // second toast.
            if (event.value != 0) {
                Toast.makeText(context, event.value, Toast.LENGTH_SHORT).show()
            }
        }
        // The top bar shows the screen title and a back arrow wired to onNavigateUp, and the
        // content receives the Scaffold's inner padding so the list does not sit under the bar.
        Scaffold(topBar = {
                TopAppBar(
                    title = {
                        Text(
                            text = stringResource(R.string.core_ui_nav_app_settings),
                            fontFamily = HelveticaFamily,
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = onNavigateUp) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    })
            }) { innerPadding: PaddingValues ->
                SettingsContentLambda(
                    settingsItems, context, viewModel, state = uiState, onAction = onAction
                ).invoke(innerPadding)
            }
    }

}
