/*
 * Exposes Koin's default CreationExtras for a store owner as a public composable, so the
 * internal-API opt-in stays here.
 */
package org.koin.androidx.compose.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
@Composable
public fun defaultNavExtras(viewModelStoreOwner: ViewModelStoreOwner): CreationExtras =
    org.koin.viewmodel.defaultExtras(viewModelStoreOwner)
