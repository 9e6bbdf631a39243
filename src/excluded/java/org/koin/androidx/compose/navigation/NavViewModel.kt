/*
 * Resolves a Koin-managed ViewModel from inside a composable, taking the store owner, key, extras
 * and scope from the current composition unless the caller supplies them.
 */
package org.koin.androidx.compose.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

/**
 * Defaults are evaluated left to right, so extras are built from whichever owner was passed. With
 * no owner in the composition, the call fails with an IllegalStateException carrying the message
 * below.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
@Composable
public inline fun <reified T : ViewModel> koinNavViewModel(
    qualifier: Qualifier? = null,
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
    extras: CreationExtras = defaultExtras(viewModelStoreOwner),
    scope: Scope = currentKoinScope(),
    noinline parameters: ParametersDefinition? = null,
): T {
    return resolveViewModel(T::class, viewModelStoreOwner.viewModelStore, key, extras, qualifier, scope, parameters)
}
