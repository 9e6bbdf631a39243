package com.dallelia.androidcodes.core.ui.direction

/**
 * The order of a row of icons: [Reversed] for right-to-left layouts.
 */
enum class IconOrder {
    Normal,
    Reversed
}
