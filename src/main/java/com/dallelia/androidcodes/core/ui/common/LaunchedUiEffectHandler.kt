package com.dallelia.androidcodes.core.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Collects the effects while in composition: each one is handled, then reported as consumed.
 */
@Composable
fun <E : Any> LaunchedUiEffectHandler(
    effects: Flow<E?>,
    onEffect: suspend (E) -> Unit,
    onConsumed: () -> Unit
) {
    LaunchedEffect(effects) {
        effects.filterNotNull().collect { effect ->
            onEffect(effect)
            onConsumed()
        }
    }
}
