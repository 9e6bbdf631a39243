/*
 * Implements one Kotlin function type that takes two nullable arguments. Its behaviour is fixed at
 * construction by kind and chosen on every call by a single when. Each branch first casts p1 and
 * p2 to the types its body needs, so passing the wrong pair for a kind throws ClassCastException
 * before any work is done. Kinds 0 to 6 hand a Koin Scope and ParametersHolder to module
 * functions, kind 7 turns a navigation controller's state into a Bundle, and most of the others
 * draw one icon or text through a composer. The rest do small layout, serializer and state reads,
 * and every other kind value, including negative ones, draws the header.
 */
package app.lambda

import android.os.Bundle
import callbacks.CallbackLambda
import com.dallelia.androidcodes.R
import com.dallelia.androidcodes.core.ui.theme.ColorKt
import com.dallelia.androidcodes.core.ui.theme.DimensKt
import com.dallelia.androidcodes.core.ui.theme.TypeKt
import header.HeaderContent
import home.HomeContent
import model.InfoItemModel
import model.ItemModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ksp.generated.CoreDataModuleGencom_dallelia_androidcodes_core_data_di_moduleKt
import org.koin.ksp.generated.HomeModuleGencom_dallelia_androidcodes_feature_home_diKt
import org.koin.ksp.generated.KoinDefault_a6fe1caaKt

/**
 * Two-argument function that runs one of several bodies, chosen by [kind].
 */
class SwitchLambda(@JvmField val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The first argument is discarded, so SwitchLambda(x, k) behaves exactly like SwitchLambda(k)
     * for any x.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Returns whatever the chosen body yields: a module function's result, a Bundle or null for
     * kind 7, Unit for drawing bodies, or an Int for kind 20. The when is evaluated on every call,
     * while kind never changes after construction.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Kinds 0 to 6 each forward the Scope and ParametersHolder unchanged to one top-level
        // function and add no logic of their own around that call.
        0 -> CoreDataModuleGencom_dallelia_androidcodes_core_data_di_moduleKt.c(
            p1 as Scope,
            p2 as ParametersHolder,
        )
        1 -> CoreDataModuleGencom_dallelia_androidcodes_core_data_di_moduleKt.a(
            p1 as Scope,
            p2 as ParametersHolder,
        )
        2 -> CoreDataModuleGencom_dallelia_androidcodes_core_data_di_moduleKt.f(
            p1 as Scope,
            p2 as ParametersHolder,
        )
        3 -> CoreDataModuleGencom_dallelia_androidcodes_core_data_di_moduleKt.b(
            p1 as Scope,
            p2 as ParametersHolder,
        )
        4 -> CoreDataModuleGencom_dallelia_androidcodes_core_data_di_moduleKt.e(
            p1 as Scope,
            p2 as ParametersHolder,
        )
        5 -> HomeModuleGencom_dallelia_androidcodes_feature_home_diKt.b(
            p1 as Scope,
            p2 as ParametersHolder,
        )
        6 -> KoinDefault_a6fe1caaKt.a(
            p1 as Scope,
            p2 as ParametersHolder,
        )
        // Saves the navigation controller's state into a Bundle (null when there is nothing to save).
        7 -> run {
            // p1 is only type-checked; all the data comes from the controller in p2 and its model
            // object b.
            p1 as v1.b_2
            val controller = p2 as b6.c0_2
            val model = controller.b
            val variables = model.m
            val restoredBackStacks = model.f
            val destIds = model.l
            val navigatorNames = ArrayList<String>()
            val navigatorState = Bundle()
            val navigators = u9.y_2.S(model.s.a_3)
            // No navigator adds saved state here, so the names list stays empty.
            for (navigator in navigators.entries) {
                navigator.key as String
                navigator.value as b6.n0_2
            }
            // result starts as null, and every later section creates a Bundle only on first need
            // through result ?: Bundle(). A controller with no entries, no ids, no saved stacks
            // and no deep-link flag therefore yields null rather than an empty Bundle.
            var result = if (navigatorNames.isNotEmpty()) {
                Bundle().apply {
                    navigatorState.putStringArrayList(
                        "android-support-nav:controller:navigatorState:names",
                        navigatorNames
                    )
                    putBundle(
                        "android-support-nav:controller:navigatorState",
                        navigatorState
                    )
                }
            } else {
                null
            }
            if (restoredBackStacks.isNotEmpty()) {
                result = result ?: Bundle()
                val backStackList = ArrayList<Bundle>()
                // Each entry becomes its own Bundle holding the entry id, destination id,
                // arguments and handle state. A null from a() is stored as an empty Bundle, so
                // nav-entry-state:args is present for every entry.
                restoredBackStacks.forEach { backStackEntry ->
                    val id = backStackEntry.d.d.a
                    val entryId = backStackEntry.j
                    val stateBackStackEntry = backStackEntry.p
                    val savedState = stateBackStackEntry.a()
                    val handlesSavedState = Bundle().apply {
                        // The fresh Bundle is passed into h.b before it is stored under
                        // saved-state, so whatever that call puts into it is what gets saved.
                        stateBackStackEntry.h.b(this)
                    }
                    val bundle = Bundle().apply {
                        putString("nav-entry-state:id", entryId)
                        putInt("nav-entry-state:destination-id", id)
                        putBundle("nav-entry-state:args", savedState ?: Bundle())
                        putBundle("nav-entry-state:saved-state", handlesSavedState)
                    }
                    backStackList += bundle
                }
                result.apply {
                    putParcelableArrayList(
                        "android-support-nav:controller:backStack",
                        backStackList
                    )
                }
            }
            if (destIds.isNotEmpty()) {
                result = result ?: Bundle()
                // The two lists are parallel: position i in backStackDestIds and in backStackIds
                // comes from the same map entry, in the map's iteration order.
                val backStackDestIds = IntArray(destIds.size)
                val backStackIds = ArrayList<String>()
                destIds.entries.forEachIndexed { index, (destId, id) ->
                    backStackDestIds[index] = destId
                    // A null id becomes an empty string, which keeps both lists the same length.
                    // For entries {5 to "a", 7 to null} the result is [5, 7] and ["a", ""].
                    backStackIds += id.orEmpty()
                }

                result.apply {
                    putIntArray(
                        "android-support-nav:controller:backStackDestIds",
                        backStackDestIds,
                    )
                    putStringArrayList(
                        "android-support-nav:controller:backStackIds",
                        backStackIds,
                    )
                }
            }
            if (variables.isNotEmpty()) {
                result = result ?: Bundle()
                val backStackStates = ArrayList<String>()
                // For each saved stack, its id is appended to the names list and its entries are
                // stored under a key ending in that id. A reader therefore takes backStackStates
                // first and then looks up backStackStates:<id> for each name.
                variables.forEach { (id, backStack) ->
                    backStackStates += id
                    val backStackStateList = ArrayList<Bundle>()
                    backStack.forEach { item ->
                        val entry = item.a
                        val bundle = Bundle().apply {
                            putString("nav-entry-state:id", entry.b as String?)
                            putInt("nav-entry-state:destination-id", entry.a)
                            // Unlike entry.d, a null entry.c is replaced by an empty Bundle.
                            putBundle("nav-entry-state:args", entry.c as Bundle? ?: Bundle())
                            putBundle("nav-entry-state:saved-state", entry.d as Bundle?)
                        }
                        backStackStateList += bundle
                    }
                    result.putParcelableArrayList(
                        "android-support-nav:controller:backStackStates:$id",
                        backStackStateList
                    )
                }
                // This runs after the loop, so the names list is stored only once it holds every
                // id.
                result.putStringArrayList("android-support-nav:controller:backStackStates", backStackStates)
            }
            // The flag is written only when true; a false value leaves the key absent, and
            // Bundle.getBoolean returns false for a missing key.
            if (controller.e) {
                result = result ?: Bundle()
                result.putBoolean("android-support-nav:controller:deepLinkHandled", controller.e)
            }
            result
        }
        8 -> run {
            val `$composer` = p1 as k1.t_2
            val `$changed` = p2 as Int
            // This check is shared by kinds 8 to 15, 27 and 28. The first argument of O is the low
            // bit of $changed, and the second is false only when the two low bits equal 2. For
            // $changed = 2, O receives 0 and false; for 3, it receives 1 and true. When O returns
            // false nothing is drawn and only R is called.
            if (`$composer`.O(`$changed` and 1, (`$changed` and 3) != 2)) {
                val modifier = h0.k1_2.h(y1.m_2.c, DimensKt.getICON_SIZE())
                // The copy icon passes null where kind 9 passes a string, and it uses the o value
                // of the h1.y_2 read from the composer.
                h1.z0_2.a(
                    n7.b0_2.M(`$composer`, R.drawable.feature_home_ic_content_copy),
                    null,
                    modifier,
                    (`$composer`.j(h1.z_2.a) as h1.y_2).o,
                    `$composer`,
                    k2.c_2.`$stable` or 0x30,
                    0
                )
            } else {
                `$composer`.R()
            }
            Unit
        }
        9 -> run {
            val `$composer` = p1 as k1.t_2
            val `$changed` = p2 as Int
            if (`$composer`.O(`$changed` and 1, (`$changed` and 3) != 2)) {
                val modifier = h0.k1_2.h(y1.m_2.c, DimensKt.getICON_SIZE())
                // Same shape as kind 8, but the share string fills the second argument and the
                // sixth argument lacks the 0x30 bit.
                h1.z0_2.a(
                    n7.b0_2.M(`$composer`, R.drawable.core_ui_ic_share),
                    o7.t_2.D0(`$composer`, R.string.core_ui_share),
                    modifier,
                    (`$composer`.j(h1.z_2.a) as h1.y_2).o,
                    `$composer`,
                    k2.c_2.`$stable`,
                    0
                )
            } else {
                `$composer`.R()
            }
            Unit
        }
        10 -> run {
            val `$composer` = p1 as k1.t_2
            val `$changed` = p2 as Int
            if (`$composer`.O(`$changed` and 1, (`$changed` and 3) != 2)) {
                // The menu icon takes the b value instead of o, passes null for the modifier and
                // ends with 4.
                h1.z0_2.a(
                    n7.b0_2.M(`$composer`, R.drawable.core_ui_ic_menu),
                    o7.t_2.D0(`$composer`, R.string.feature_home_toggle_drawer),
                    null,
                    (`$composer`.j(h1.z_2.a) as h1.y_2).b,
                    `$composer`,
                    k2.c_2.`$stable`,
                    4
                )
            } else {
                `$composer`.R()
            }
            Unit
        }
        11 -> run {
            val `$composer` = p1 as k1.t_2
            val `$changed` = p2 as Int
            if (`$composer`.O(`$changed` and 1, (`$changed` and 3) != 2)) {
                // The search icon passes 0L where kind 13 passes getTintColor, and ends with 12.
                h1.z0_2.a(
                    n7.b0_2.M(`$composer`, R.drawable.core_ui_ic_search),
                    o7.t_2.D0(`$composer`, R.string.core_ui_icon),
                    null,
                    0L,
                    `$composer`,
                    k2.c_2.`$stable`,
                    12
                )
            } else {
                `$composer`.R()
            }
            Unit
        }
        12 -> run {
            val `$composer` = p1 as k1.t_2
            val `$changed` = p2 as Int
            if (`$composer`.O(`$changed` and 1, (`$changed` and 3) != 2)) {
                // This modifier, built from y1.m_2.c with 0.6f, is the same one kind 14 builds.
                val modifier = c2.f_2.a(y1.m_2.c, 0.6f)
                h1.p3_2.b(
                    o7.t_2.D0(`$composer`, R.string.core_ui_search_here),
                    modifier,
                    ColorKt.getTintColor(`$composer`, 0),
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    `$composer`,
                    48, 0, 262136
                )
            } else {
                `$composer`.R()
            }
            Unit
        }
        13 -> run {
            val `$composer` = p1 as k1.t_2
            val `$changed` = p2 as Int
            if (`$composer`.O(`$changed` and 1, (`$changed` and 3) != 2)) {
                h1.z0_2.a(
                    n7.b0_2.M(`$composer`, R.drawable.core_ui_ic_search),
                    null,
                    null,
                    ColorKt.getTintColor(`$composer`, 0),
                    `$composer`,
                    k2.c_2.`$stable` or 0x30,
                    4
                )
            } else {
                `$composer`.R()
            }
            Unit
        }
        14 -> run {
            val `$composer` = p1 as k1.t_2
            val `$changed` = p2 as Int
            if (`$composer`.O(`$changed` and 1, (`$changed` and 3) != 2)) {
                val modifier = c2.f_2.a(y1.m_2.c, 0.6f)
                // The click callback is remembered across recompositions.
                var onClick = `$composer`.L()
                // This is an identity comparison with k1.n_2.a. When L returns that object, a new
                // CallbackLambda(8) is made and handed to g0; otherwise the object L returned is
                // cast and used as the first argument of h1.a2_2.d.
                if (onClick === k1.n_2.a) {
                    onClick = CallbackLambda(8)
                    `$composer`.g0(onClick)
                }
                // HomeContent.searchLambda is passed as the sixth argument, and false as the
                // third.
                h1.a2_2.d(
                    onClick as () -> Unit,
                    modifier,
                    false,
                    null,
                    null,
                    HomeContent.searchLambda,
                    `$composer`,
                    1572918,
                    60
                )
            } else {
                `$composer`.R()
            }
            Unit
        }
        15 -> run {
            val `$composer` = p1 as k1.t_2
            val `$changed` = p2 as Int
            if (`$composer`.O(`$changed` and 1, (`$changed` and 3) != 2)) {
                h1.z0_2.a(
                    n7.b0_2.M(`$composer`, R.drawable.core_ui_ic_close),
                    null,
                    null,
                    ColorKt.getTintColor(`$composer`, 0),
                    `$composer`,
                    k2.c_2.`$stable` or 0x30,
                    4
                )
            } else {
                `$composer`.R()
            }
            Unit
        }
        16 -> run {
            val `$composer` = p1 as k1.o_2
            p2 as Int
            // p2 is cast but not used; showItemList always gets k1.u_2.E(1) instead of the
            // incoming value.
            HomeContent.showItemList(`$composer`, k1.u_2.E(1))
            Unit
        }
        17 -> run {
            val clazz = p1 as kotlin.reflect.KClass<*>
            val types = p2 as List<*>
            // K must not return null here, because the !! throws NullPointerException if it does.
            val serializers = androidx.room.l0_2.K(lb.a_2.a, types, true)!!
            // Kind 17 passes index 0 of types, and kind 18 passes index 1, with the same
            // serializer list for both.
            androidx.room.l0_2.C(clazz, serializers, eb.i_2(types, 0))
        }
        18 -> run {
            val clazz = p1 as kotlin.reflect.KClass<*>
            val types = p2 as List<*>
            val serializers = androidx.room.l0_2.K(lb.a_2.a, types, true)!!
            // A null result from C is returned as null; only a non-null result goes through
            // ja.a_2.B.
            androidx.room.l0_2.C(clazz, serializers, eb.i_2(types, 1))?.let { ja.a_2.B(it) }
        }
        // Info items span the whole grid row, other items a single cell.
        19 -> run {
            p1 as k0.q_2
            val item = p2 as ItemModel
            // Any item that is not an InfoItemModel gets 1.
            k0.b_2(u9.n_2.a(if (item is InfoItemModel) k0.q_2.b else 1))
        }
        // Offset of a start-aligned item, mirrored for right-to-left layouts.
        20 -> run {
            val space = p1 as Int
            val layoutDirection = p2 as x3.q_2
            // bias is -1 for Ltr and +1 (the product -1.0f * -1) for any other direction, so the
            // formula gives 0 for Ltr and the full space otherwise. With space = 100 that is 0 and
            // 100; with space = 101 it is 0 and Math.round(101.0f) = 101.
            val bias = if (layoutDirection != x3.q_2.Ltr) -1.0f * -1 else -1.0f
            Math.round((1 + bias) * (space / 2.0f))
        }
        21 -> run {
            p1 as v1.b_2
            val state = p2 as h1.u0_2
            // Reads the current value held in state.b.h and casts it; p1 plays no part beyond its
            // type check.
            state.b.h.value as h1.v0_2
        }
        22 -> run {
            p1 as v1.b_2
            val state = p2 as h1.z2_2
            // The value is read as any Number and converted to Float, then passed with the bounds
            // 0.0f and 1.0f.
            u9.n_2.S(ja.a_2.i((state.a.c.d.value as Number).toFloat(), 0.0f, 1.0f))
        }
        // Kinds 23 to 26 each call one method on the x2.o0_2 receiver with p2 as an Int and return
        // that method's result.
        23 -> (p1 as x2.o0_2).G(p2 as Int)
        24 -> (p1 as x2.o0_2).v(p2 as Int)
        25 -> (p1 as x2.o0_2).e(p2 as Int)
        26 -> (p1 as x2.o0_2).E(p2 as Int)
        27 -> run {
            val `$composer` = p1 as k1.t_2
            val `$changed` = p2 as Int
            if (`$composer`.O(`$changed` and 1, (`$changed` and 3) != 2)) {
                // Kind 27 draws the info navigation text in the Helvetica family from TypeKt, with
                // every other style argument left at 0L, null or 0.
                h1.p3_2.b(
                    o7.t_2.D0(`$composer`, R.string.feature_home_nav_info),
                    null, 0L, 0L, null,
                    TypeKt.getHelveticaFamily(),
                    0L, null, 0L, 0, false, 0, 0, null,
                    `$composer`,
                    0, 0, 262014
                )
            } else {
                `$composer`.R()
            }
            Unit
        }
        28 -> run {
            val `$composer` = p1 as k1.t_2
            val `$changed` = p2 as Int
            if (`$composer`.O(`$changed` and 1, (`$changed` and 3) != 2)) {
                // This back arrow icon uses the back string in the second argument, and its
                // remaining arguments match kind 11.
                h1.z0_2.a(
                    n7.b0_2.M(`$composer`, R.drawable.core_ui_ic_arrow_back),
                    o7.t_2.D0(`$composer`, R.string.core_ui_back),
                    null,
                    0L,
                    `$composer`,
                    k2.c_2.`$stable`,
                    12
                )
            } else {
                `$composer`.R()
            }
            Unit
        }
        else -> run {
            // The else branch catches every kind other than 0 to 28, so an unexpected kind draws
            // the header instead of failing; p2 is type-checked but unused.
            val `$composer` = p1 as k1.o_2
            p2 as Int
            HeaderContent.showHeader(`$composer`, k1.u_2.E(1))
            Unit
        }
    }
}
