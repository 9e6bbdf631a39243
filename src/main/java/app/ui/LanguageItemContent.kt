package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ads.DialogComponents
import app.model.SettingsItem
import com.dallelia.androidcodes.R

/**
 * One row of the settings list: the language chooser for id 0, an ordinary setting row otherwise.
 */
@Composable
fun LanguageItemContent(
    item: SettingsItem,
    selectedIndex: Int,
    onLanguageSelected: (Int) -> Unit,
    onSettingClick: (SettingsItem) -> Unit
) {
    // Only the item with id 0 opens the language chooser. Every other id renders as an
    // ordinary setting row that reports clicks through onSettingClick.
    if (item.id == 0) {
        // Languages appear in the order English then Arabic. selectedIndex and the
        // chooser's result refer to positions in this list.
        val languages = listOf(stringResource(R.string.core_ui_lang_english), stringResource(R.string.core_ui_lang_arabic))
        DialogComponents.showSelectableList(stringResource(R.string.core_ui_choose_app_lang), languages, selectedIndex, onLanguageSelected)
    } else {
        SettingsScreens.showItem(item, onSettingClick)
    }
}
