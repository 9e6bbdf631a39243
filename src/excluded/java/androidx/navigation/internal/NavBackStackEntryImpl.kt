package androidx.navigation.internal

import android.os.Bundle

import androidx.lifecycle.n0_2
import androidx.lifecycle.o_2
import androidx.lifecycle.q0_2
import androidx.lifecycle.s0_2
import androidx.lifecycle.x0_2
import androidx.lifecycle.x_2

import bundles.Bundles

import entrycallbacks.EntryCallback

import kotlin.jvm.internal.y_2

import navigation.BackStackEntry

import providers.ProviderCreator
import providerstore.ProviderStore

import statesaving.StateSaver
import statesavingcore.StateSaverCore

class NavBackStackEntryImpl(
    val entry: BackStackEntry
) {

    val destination = entry.destination
    val immutableArgs: Bundle? = entry.arguments
    var hostLifecycleState = entry.hostLifecycleState
    val viewModelStoreProvider = entry.controllerViewModel
    val id = entry.id
    val savedState: Bundle? = entry.savedState
    val savedStateRegistryController = StateSaver(StateSaverCore(entry, EntryCallback(entry, 8)))
    val lifecycle = x_2(entry, true)
    var maxLifecycle = o_2.INITIALIZED
    /**
     * defaultFactory is read here, so it is built when the entry is constructed;
     * savedStateViewModelFactory stays lazy until savedStateHandle() first needs it.
     */
    val defaultFactory = lazy(ViewModelFactoryLambda(1)).value as s0_2
    val savedStateViewModelFactory = lazy(ViewModelFactoryLambda(0))

    var savedStateRegistryAttached = false

    fun arguments(): Bundle? {
        // Returns a copy, so callers can change it without touching the entry's arguments; null
        // when the entry has none.
        val state = immutableArgs ?: return null
        return Bundles.of().apply {
            putAll(state)
        }
    }

    fun savedStateHandle(): n0_2 {
        // savedStateRegistryAttached becomes true only in updateState(), so the handle is
        // available only after the entry is first moved to its lifecycle state.
        if (!savedStateRegistryAttached) {
            throw IllegalStateException(
                "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to " +
                    "the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry " +
                    "reaches the CREATED state)."
            )
        }

        check(lifecycle.d != o_2.DESTROYED) {
            "You cannot access the NavBackStackEntry's SavedStateHandle after the " +
                "NavBackStackEntry is destroyed."
        }

        val factory = savedStateViewModelFactory.value as x0_2
        val provider = ProviderCreator.create(entry, factory)
        val modelClass = y_2.a(`NavBackStackEntryImpl$SavedStateViewModel`::class.java)
        val store = provider.a as ProviderStore
        // A null name means there is no key to store the view model under, so local and anonymous
        // classes are rejected.
        val name = modelClass.b()
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // the view model is stored under the provider's default key for its class
        return (store.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            as `NavBackStackEntryImpl$SavedStateViewModel`).a
    }

    fun updateState() {
        if (!savedStateRegistryAttached) {
            // Attaching and restoring happen once, guarded by savedStateRegistryAttached; later
            // calls only update the lifecycle state.
            savedStateRegistryController.core.attach()
            savedStateRegistryAttached = true
            // The q0_2.c call is made only when the controller has a view model.
            if (viewModelStoreProvider != null) {
                q0_2.c(entry)
            }
            // Restore runs after attach; savedState may be null when there is no saved state.
            savedStateRegistryController.restore(savedState)
        }
        // the lifecycle never goes above the lower of the two states
        if (hostLifecycleState.ordinal < maxLifecycle.ordinal) {
            lifecycle.g(hostLifecycleState)
        } else {
            lifecycle.g(maxLifecycle)
        }
    }

    override fun toString(): String {
        return "${y_2.a(BackStackEntry::class.java).c()}" +
            "($id) destination=$destination"
    }
}
