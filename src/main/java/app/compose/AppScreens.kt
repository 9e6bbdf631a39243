/*
 * Draws the drawer menu, its header, the home title bar and the home search bar with Material 3.
 * showItemList puts showHeader in as the first lazy item, then one NavigationDrawerItem per
 * MenuItem, and reports row clicks through onItemClick. showTopBar only forwards its two clicks.
 * showSearchField keeps its text in a remembered TextFieldState and reports changes through a
 * snapshotFlow collected in a LaunchedEffect, which runs after composition.
 */
package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberSearchBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.menu.MenuItem
import com.dallelia.androidcodes.R
import com.dallelia.androidcodes.core.ui.theme.HEADER_FONT_SIZE
import com.dallelia.androidcodes.core.ui.theme.HEADER_ICON_SIZE
import com.dallelia.androidcodes.core.ui.theme.HelveticaFamily
import com.dallelia.androidcodes.core.ui.theme.MENU_ICON_SIZE
import com.dallelia.androidcodes.core.ui.theme.M_PADDING
import com.dallelia.androidcodes.core.ui.theme.S_PADDING
import com.dallelia.androidcodes.core.ui.theme.TintColor

/**
 * The drawer menu: the header, then one row per item; the row of [selectedCategory] is
 * highlighted.
 */
@Composable
fun showItemList(
    items: List<MenuItem>,
    selectedCategory: Short,
    onItemClick: (MenuItem) -> Unit
) {
    // spacedBy(S_PADDING) also puts a gap between the header and the first row, because the header
    // is an item of the same column.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(S_PADDING)
    ) {
        // Single header item
        item { showHeader() }
        // No key lambda is passed, so rows are keyed by their position in items.
        items(items) { item ->
            val selected = item.code == selectedCategory
            // Every item whose code equals selectedCategory is highlighted. Duplicate codes
            // highlight several rows, and a code that matches no item highlights none.
            NavigationDrawerItem(
                label = {
                    Text(
                        text = stringResource(item.labelRes),
                        color = if (selected) MaterialTheme.colorScheme.onPrimaryContainer
                        else MaterialTheme.colorScheme.onSurface,
                        fontFamily = HelveticaFamily
                    )
                },
                selected = selected,
                onClick = { onItemClick(item) },
                // Brand logos keep their colours; Favorites, Settings and Info (codes from 100)
                // are tinted.
                icon = {
                    Icon(
                        painter = painterResource(item.iconRes),
                        contentDescription = stringResource(R.string.core_ui_brand_icon),
                        modifier = Modifier.size(MENU_ICON_SIZE),
                        tint = if (item.code < 100) Color.Unspecified else TintColor
                    )
                },
                colors = NavigationDrawerItemDefaults.colors(
                    selectedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    unselectedContainerColor = Color.Transparent
                )
            )
        }
    }
}

/**
 * The drawer header: the app's logo above its name, on the primary colour.
 */
@Composable
fun showHeader() {
    // The height is fixed at 200.dp. The background comes before the padding, so the primary
    // colour also fills the M_PADDING border.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .background(MaterialTheme.colorScheme.primary, RectangleShape)
            .padding(M_PADDING),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ContentScale.Fit scales the logo to fit inside HEADER_ICON_SIZE and keeps its aspect
        // ratio.
        Image(
            painter = painterResource(R.drawable.core_ui_logo),
            contentDescription = stringResource(R.string.core_ui_app_logo),
            modifier = Modifier.size(HEADER_ICON_SIZE),
            contentScale = ContentScale.Fit
        )
        Spacer(Modifier.height(S_PADDING))
        // fillMaxWidth lets TextAlign.Center centre the name across the whole column; maxLines = 2
        // cuts off anything past the second line.
        Text(
            text = stringResource(R.string.core_ui_app_name),
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            fontSize = HEADER_FONT_SIZE,
            fontFamily = HelveticaFamily,
            textAlign = TextAlign.Center,
            maxLines = 2
        )
    }
}

/**
 * The home title bar: the drawer button, the title and the search button, on the primary
 * colour.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showTopBar(
    title: String,
    onNavigationIconClicked: () -> Unit,
    onSearchClicked: () -> Unit
) {
    // The container colour is the scheme's primary; the title and icons use onPrimary.
    TopAppBar(
        title = { Text(text = title, fontFamily = HelveticaFamily) },
        navigationIcon = {
            IconButton(onClick = onNavigationIconClicked) {
                Icon(
                    painter = painterResource(R.drawable.core_ui_ic_menu),
                    contentDescription = stringResource(R.string.feature_home_toggle_drawer),
                    tint = MaterialTheme.colorScheme.onPrimary
                )
            }
        },
        actions = {
            IconButton(onClick = onSearchClicked) {
                // This icon has no tint argument, unlike the menu icon, so it takes the action
                // icon content colour the bar provides.
                Icon(
                    painter = painterResource(R.drawable.core_ui_ic_search),
                    contentDescription = stringResource(R.string.core_ui_icon)
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.primary,
            navigationIconContentColor = MaterialTheme.colorScheme.onPrimary,
            titleContentColor = MaterialTheme.colorScheme.onPrimary,
            actionIconContentColor = MaterialTheme.colorScheme.onPrimary
        )
    )
}

/**
 * The home search bar. Every change of the text goes to [onTextChanged]; the close button clears
 * the text, or calls [onCloseClicked] when it is already empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showSearchField(
    query: String,
    modifier: Modifier?,
    onTextChanged: (String) -> Unit,
    onSearch: (String) -> Unit,
    onCloseClicked: () -> Unit
) {
    // The context is read here because the semantics block below runs outside composition and
    // cannot read LocalContext itself.
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Cursor placed at the end of the query
    val fieldState = rememberTextFieldState(query, TextRange(query.length))
    // The bar state starts Collapsed.
    val barState = rememberSearchBarState()
    // The effect is keyed on fieldState and onTextChanged, so a new callback restarts the
    // collector. snapshotFlow first emits the initial query, then each text that differs from the
    // last one emitted. fieldState is remembered, so a later query argument does not reset the
    // text.
    LaunchedEffect(fieldState, onTextChanged) {
        snapshotFlow { fieldState.text.toString() }.collect { onTextChanged(it) }
    }
    // A null modifier falls back to the empty Modifier, and the Surface paints primary behind the
    // bar.
    Surface(modifier = modifier ?: Modifier, color = MaterialTheme.colorScheme.primary) {
        SearchBar(
            state = barState,
            inputField = {
                SearchBarDefaults.InputField(
                    textFieldState = fieldState,
                    searchBarState = barState,
                    onSearch = onSearch,
                    placeholder = {
                        Text(
                            text = stringResource(R.string.core_ui_search_here),
                            modifier = Modifier.alpha(0.6f),
                            color = TintColor
                        )
                    },
                    leadingIcon = {
                        IconButton(onClick = {}, modifier = Modifier.alpha(0.6f)) {
                            Icon(
                                painter = painterResource(R.drawable.core_ui_ic_search),
                                contentDescription = null,
                                tint = TintColor
                            )
                        }
                    },
                    trailingIcon = {
                        IconButton(
                            onClick = {
                                focusManager.clearFocus()
                                if (fieldState.text.isNotEmpty()) {
                                    // Focus has already been cleared. The field is emptied and
                                    // onTextChanged("") is also called directly, while the
                                    // collector above sees the same change, so onTextChanged can
                                    // receive "" twice.
                                    fieldState.setTextAndPlaceCursorAtEnd("")
                                    onTextChanged("")
                                } else {
                                    // Only an already empty field reaches onCloseClicked. For
                                    // example, text "ab" needs two taps: the first clears the text
                                    // and the second closes the bar.
                                    onCloseClicked()
                                }
                            },
                            modifier = Modifier.semantics {
                                // The close Icon has a null description, so this platform Cancel
                                // string is what accessibility services announce for the button.
                                contentDescription = context.getString(android.R.string.cancel)
                            }
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.core_ui_ic_close),
                                contentDescription = null,
                                tint = TintColor
                            )
                        }
                    },
                    colors = SearchBarDefaults.inputFieldColors(
                        focusedTextColor = TintColor,
                        unfocusedTextColor = TintColor,
                        cursorColor = TintColor
                    )
                )
            }
        )
    }
}
