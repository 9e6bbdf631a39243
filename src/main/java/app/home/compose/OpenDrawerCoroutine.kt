/*
 * Animates a drawer from a suspending call: kind 0 opens it when it is closed and closes it
 * otherwise, while any other kind just closes it.
 */
package app.home.compose

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue

/**
 * Kind 0 toggles the drawer; the other kinds close it.
 */
class OpenDrawerCoroutine(private val drawerState: DrawerState, private val kind: Int) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> if (drawerState.currentValue == DrawerValue.Closed) {
                drawerState.open()
            } else {
                drawerState.close()
            }
            1 -> drawerState.close()
            else -> drawerState.close()
        }
    }
}
