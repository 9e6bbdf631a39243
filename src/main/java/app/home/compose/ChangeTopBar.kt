/*
 * Home action carrying the TopBarMode that the top bar should switch to.
 */
package app.home.compose

import app.menu.TopBarMode

internal data class ChangeTopBar(val topBar: TopBarMode) : HomeAction
