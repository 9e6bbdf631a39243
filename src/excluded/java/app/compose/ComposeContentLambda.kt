/*
 * Runs one of three two-argument composable bodies, chosen by kind, and reads data as the type
 * that branch needs: a Brand, a w7.m_2 or an e3_2. Each branch casts the second argument to Number
 * and takes a low-bit flag and a skip test from it. It emits content only when composerImpl.O
 * accepts both. Branch 0 emits a sized brand icon whose tint depends on brand.value. Branches 1
 * and 2 build a layout node through the same ordered steps (measure policy, key hash, locals,
 * materialized modifier, the S-dependent call, the setters, the content, then p(true)) and differ
 * only in their modifier and their content source.
 */
package app.compose

import app.model.Brand
import com.dallelia.androidcodes.R
import com.dallelia.androidcodes.core.ui.theme.ColorKt
import com.dallelia.androidcodes.core.ui.theme.DimensKt
import h0.f1_2
import h0.i1_2
import h0.k1_2
import h1.e3_2
import h1.g0_2
import h1.z0_2
import k1.t_2
import k1.u_2
import app.work.b0_2

class ComposeContentLambda(
    val data: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                // Brand icon, tinted unless its value is below 100
                val composer = o as k1.o_2
                val changed = (o1 as Number).toInt()
                val brand = data as Brand
                // changed and 3 equals 2 when bit 1 is set and bit 0 is clear. So changed = 2
                // gives shouldCompose false and force 0, while changed = 3 gives true and 1.
                val shouldCompose = changed and 3 != 2
                val force = changed and 1
                val composerImpl = composer as t_2
                if (composerImpl.O(force, shouldCompose)) {
                    val iconModifier = k1_2.h(y1.m_2.c, DimensKt.getMENU_ICON_SIZE())
                    val painter = b0_2.M(composerImpl, brand.iconRes)
                    val description = o7.t_2.D0(composerImpl, R.string.core_ui_brand_icon)
                    val tint: Long
                    // Any value below 100, negatives included, uses f2.t_2.h. Values of 100 and
                    // above read ColorKt.getTintColor. Each side calls W with its own number and
                    // then p(false), but the else side reads the tint between those two calls.
                    if (brand.value < 100) {
                        composerImpl.W(-1285944364)
                        composerImpl.p(false)
                        tint = f2.t_2.h
                    } else {
                        composerImpl.W(-1285943822)
                        tint = ColorKt.getTintColor(composerImpl, 0)
                        composerImpl.p(false)
                    }
                    z0_2.a(painter, description, iconModifier, tint, composerImpl, k2.c_2.`$stable`, 0)
                } else {
                    com.dallelia.androidcodes.R()
                }
                return Unit
            }

            1 -> {
                // Dialog container box with pane title semantics
                val composer = o as k1.o_2
                val changed = (o1 as Number).toInt()
                val dialogData = data as w7.m_2
                val shouldCompose = changed and 3 != 2
                val force = changed and 1
                val composerImpl = composer as t_2
                if (composerImpl.O(force, shouldCompose)) {
                    val paneTitle = c4.a_2.F(composerImpl, R.string.m3c_dialog)
                    val sized = k1_2.k(dialogData.b as y1.p_2, h1.k.a, 0f, h1.k.b, 10)
                    // The g0_2 semantics block is rebuilt and stored with g0 only when f reports a
                    // changed title or L returns the k1.n_2.a marker. Otherwise the value L
                    // returned is reused.
                    val titleChanged = composerImpl.f(paneTitle)
                    var semantics = composerImpl.L()
                    if (titleChanged || semantics == k1.n_2.a) {
                        semantics = g0_2(paneTitle, 0)
                        composerImpl.g0(semantics)
                    }
                    // Unchecked cast: whatever L returned must be callable as a one-argument
                    // function.
                    val semanticsBlock = semantics as Function1<Any?, Any?>
                    val boxModifier = sized.V(h3.b_2(false, semanticsBlock))
                    val measurePolicy = h0.j_2.d(y1.c_2.c, true)
                    val keyHash = u_2.r(composerImpl)
                    val locals = composerImpl.l()
                    val materialized = y1.a_2.c(composerImpl, boxModifier)
                    val factory = z2.f_2.b
                    // S chooses between k(factory) and j0(). Both paths then run the same setter
                    // calls, so the setters must come after this choice.
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.j0()
                    }
                    u_2.B(z2.f_2.e, measurePolicy, composerImpl)
                    u_2.B(z2.f_2.d, locals, composerImpl)
                    val setKeyHash = z2.f_2.f
                    // The key-hash step runs when S is true or when L returns something other than
                    // keyHash, so an unchanged hash skips it.
                    if (composerImpl.S || composerImpl.L() != keyHash) {
                        com.google.android.gms.internal.ads.a0_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    u_2.B(z2.f_2.c, materialized, composerImpl)
                    (dialogData.d as s1.c_2).invoke(composerImpl, 0)
                    // dialogData.d, which must be an s1.c_2, runs just above with the composer and
                    // 0 after every setter. p(true) must follow the content to close what Z
                    // opened.
                    composerImpl.p(true)
                } else {
                    com.dallelia.androidcodes.R()
                }
                return Unit
            }

            else -> {
                // Row hosting the content of the given component
                val composer = o as k1.o_2
                val changed = (o1 as Number).toInt()
                val shouldCompose = changed and 3 != 2
                val force = changed and 1
                val composerImpl = composer as t_2
                if (composerImpl.O(force, shouldCompose)) {
                    val arrangement = h0.h_2.b
                    val alignment = y1.c_2.w
                    // data must be an e3_2 in this branch. Its f field is the row content, invoked
                    // below with i1_2.a, the composer and 6.
                    val rowContent = (data as e3_2).f
                    val measurePolicy = f1_2.a(arrangement, alignment, composerImpl, 54)
                    val keyHash = u_2.r(composerImpl)
                    val locals = composerImpl.l()
                    val materialized = y1.a_2.c(composerImpl, y1.m_2.c)
                    val factory = z2.f_2.b
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.j0()
                    }
                    // The setters keep the same order as in the dialog branch: measure policy,
                    // locals, key hash, then the materialized modifier.
                    u_2.B(z2.f_2.e, measurePolicy, composerImpl)
                    u_2.B(z2.f_2.d, locals, composerImpl)
                    val setKeyHash = z2.f_2.f
                    if (composerImpl.S || composerImpl.L() != keyHash) {
                        com.google.android.gms.internal.ads.a0_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    u_2.B(z2.f_2.c, materialized, composerImpl)
                    rowContent.invoke(i1_2.a, composerImpl, 6)
                    composerImpl.p(true)
                } else {
                    com.dallelia.androidcodes.R()
                }
                return Unit
            }
        }
    }
}
