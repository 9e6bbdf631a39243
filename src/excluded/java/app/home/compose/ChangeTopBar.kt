package app.home.compose

import androidx.room.l0_2

/**
 * Data class, so actions with equal top bar values compare equal.
 */
internal data class ChangeTopBar(val topBar: l0_2) : HomeAction
