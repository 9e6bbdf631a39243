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

class d_2(
    val a: BackStackEntry
) {

    val b = a.destination
    val c: Bundle? = a.arguments
    var d = a.hostLifecycleState
    val e = a.controllerViewModel
    val f = a.id
    val g: Bundle? = a.savedState
    val h = StateSaver(StateSaverCore(a, EntryCallback(a, 8)))
    val j = x_2(a, true)
    var k = o_2.INITIALIZED
    /**
     * l is read here, so it is built when the entry is constructed; m stays lazy until b() first
     * needs it.
     */
    val l = lazy(b_2(1)).value as s0_2
    val m = lazy(b_2(0))

    var i = false

    fun a(): Bundle? {
        // Returns a copy, so callers can change it without touching the entry's arguments; null
        // when the entry has none.
        val state = c ?: return null
        return Bundles.of().apply {
            putAll(state)
        }
    }

    fun b(): n0_2 {
        // i becomes true only in c(), so the handle is available only after the entry is first
        // moved to its lifecycle state.
        if (!i) {
            throw IllegalStateException(
                "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to " +
                    "the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry " +
                    "reaches the CREATED state)."
            )
        }

        check(j.d != o_2.DESTROYED) {
            "You cannot access the NavBackStackEntry's SavedStateHandle after the " +
                "NavBackStackEntry is destroyed."
        }

        val factory = m.value as x0_2
        val provider = ProviderCreator.create(a, factory)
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

    fun c() {
        if (!i) {
            // Attaching and restoring happen once, guarded by i; later calls only update the
            // lifecycle state.
            h.core.attach()
            i = true
            // The q0_2.c call is made only when the controller has a view model.
            if (e != null) {
                q0_2.c(a)
            }
            // Restore runs after attach; g may be null when there is no saved state.
            h.restore(g)
        }
        // the lifecycle never goes above the lower of the two states
        if (d.ordinal < k.ordinal) {
            j.g(d)
        } else {
            j.g(k)
        }
    }

    override fun toString(): String {
        return "${y_2.a(BackStackEntry::class.java).c()}" +
            "($f) destination=$b"
    }
}
