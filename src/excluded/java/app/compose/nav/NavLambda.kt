/*
 * Kind 0 restores navigation-controller state from a saved Bundle into the object returned by
 * u9.n_2.w(context) and its registry, then returns that object. Kind 1 fetches the platform cancel
 * label and passes it with the received object to h3.w_2.b. Every other kind hands a Koin Module
 * and the context to KoinExtKt.c. A null Bundle in kind 0 skips all restoring and only returns the
 * object.
 */
package app.compose.nav

import android.content.Context
import android.os.Bundle
import org.koin.android.ext.koin.KoinExtKt
import org.koin.core.module.Module

class NavLambda(val context: Context, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val bundle = p1 as Bundle?
                val methods = u9.n_2.w(this.context)
                if (bundle != null) {
                    // The class loader is set before any value is read, so Parcelable values in
                    // the bundle are unmarshalled with methods.a's loader.
                    bundle.classLoader = methods.a.classLoader
                }
                val registry = methods.b
                val callbacks = registry.m
                // Fallback for methods.e when the deep-link key is absent.
                val nonConfigurationInstance = false
                if (bundle != null) {
                    // When a key is missing, registry.d and registry.e are overwritten with null,
                    // so earlier values never survive a restore.
                    registry.d = if (bundle.containsKey("android-support-nav:controller:navigatorState"))
                        c4.a_2.D(bundle, "android-support-nav:controller:navigatorState") else null
                    registry.e = if (bundle.containsKey("android-support-nav:controller:backStack"))
                        (c4.a_2.E(bundle, "android-support-nav:controller:backStack") as List<Bundle>).toTypedArray() else null
                    // The state map is cleared even when no back-stack-state keys follow, so only
                    // states in this bundle remain.
                    callbacks.clear()
                    // Both lists must be present, and they are paired by index. For example, dest
                    // ids [3, 7] with ids ["a", ""] put 3→"a" and 7→null into registry.l.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        val backStackDestIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                        // A key that is present but null ends in NullPointerException, after
                        // ja.a_2.H receives the key name.
                        if (backStackDestIds == null) {
                            ja.a_2.H("android-support-nav:controller:backStackDestIds")
                            throw NullPointerException()
                        }
                        val backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                        if (backStackIds == null) {
                            ja.a_2.H("android-support-nav:controller:backStackIds")
                            throw NullPointerException()
                        }
                        for ((index, element) in backStackDestIds.withIndex()) {
                            val id = backStackIds[index]
                            // an empty id is stored as null
                            registry.l.put(element, if (id != "") id else null)
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        val backStackStates = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                        if (backStackStates == null) {
                            ja.a_2.H("android-support-nav:controller:backStackStates")
                            throw NullPointerException()
                        }
                        // Each listed state name is looked up under its own prefixed key. For
                        // example, "x" is read from
                        // "android-support-nav:controller:backStackStates:x", and names without
                        // such a key are skipped.
                        for (state in backStackStates) {
                            val id = "android-support-nav:controller:backStackStates:" + state
                            if (bundle.containsKey(id)) {
                                val entries = c4.a_2.E(bundle, "android-support-nav:controller:backStackStates:" + state)
                                val destination = u9.k(entries.size)
                                // Entries keep their saved order, and each bundle is wrapped in a
                                // b6.j_2 before being queued.
                                for (entry in entries) {
                                    destination.addLast(b6.j_2(entry as Bundle))
                                }
                                callbacks.put(state, destination)
                            }
                        }
                    }
                }
                if (bundle != null) {
                    // Reading with default false and then default true tells a missing key apart
                    // from a stored false. A missing key gives false then true, which yields null
                    // and then the false fallback. A stored true gives true directly.
                    val handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // null when the key is missing from the bundle
                    val deepLinkHandled: Boolean? =
                        if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null else handled
                    methods.e = deepLinkHandled ?: nonConfigurationInstance
                }
                return methods
            }
            1 -> {
                val act = p1 as h3.y_2
                // android.R.string.cancel is a platform resource, so no app resource is needed.
                val string = this.context.getString(android.R.string.cancel)
                h3.w_2.b(act, string)
                return Unit
            }
            else -> {
                val module = p1 as Module
                // The Koin result is returned unchanged.
                return KoinExtKt.c(this.context, module)
            }
        }
    }
}
