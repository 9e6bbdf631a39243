/*
 * Draws one of two captured layouts when invoked with a composer and an int, and classId picks
 * which. Case 0 opens a padded full-width column with a title. Inside it goes a nested column that
 * holds one row per string in the captured list, and each row pairs a y1_2.a control with a label.
 * Clicks on a row or on its control go through IndexedCallback, which writes the row's index into
 * the g1_2 state and passes it to onSelect. Any other classId opens a single box, runs the
 * captured content inside it and then hands an action to the x0.c_2 toolbar. In both branches
 * nothing is emitted and R() is called when O(...) returns false.
 */
package app.ads;

import com.dallelia.androidcodes.core.ui.theme.DimensKt;
import com.dallelia.androidcodes.core.ui.theme.TypeKt;

import h0.f1_2;
import h0.h1_2;
import h0.k1_2;
import h0.x_2;

import h1.p3_2;
import h1.u3_2;
import h1.w3;
import h1.y1_2;
import h1.z_2;

import java.util.List;

import k1.g1_2;
import k1.o1_2;
import k1.u_2;
import k1.z0_2;

import kotlin.Unit;

import x2.p0_2;

import z2.y_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * classId decides how invoke casts the four captures. For 0 they are the title, the option list,
 * onSelect and the g1_2 index state. For any other value they are a modifier, a z0_2 context,
 * s1.c_2 content and an x0.c_2 toolbar. Pairing a classId with captures of the wrong kind fails
 * with ClassCastException inside invoke.
 */
public final class ChoiceListOrToolbarContent implements Function2 {

    public final int classId;
    public final Object firstCapture;
    public final Object secondCapture;
    public final kotlin.Function lambdaCapture;
    public final Object lastCapture;

    public ChoiceListOrToolbarContent(Object firstCapture, Object secondCapture, kotlin.Function lambdaCapture, Object lastCapture, int classId) {
        this.classId = classId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.lambdaCapture = lambdaCapture;
        this.lastCapture = lastCapture;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        k1.o_2 composer = (k1.o_2) obj;
        switch (classId) {
            case 0: {
                String title = (String) this.firstCapture;
                List list = (List) this.secondCapture;
                Function1 onSelect = (Function1) this.lambdaCapture;
                g1_2 selectedIndex = (g1_2) this.lastCapture;
                int changed = (Integer) obj2;
                // Only the low two bits of changed matter here. shouldRun is false just when they
                // equal 2: changed 6 gives 6 & 3 = 2, so false, while changed 5 gives 1, so true.
                // forceFlag is bit 0, and O(...) takes both to decide between emitting and
                // skipping.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                k1.t_2 composerImpl = (k1.t_2) composer;
                if (composerImpl.O(forceFlag, shouldRun)) {
                    float mPadding = DimensKt.getM_PADDING();
                    y1.m_2 modifierCompanion = y1.m_2.c;
                    y1.p_2 columnModifier = k1_2.b(h0.d_2.p(modifierCompanion, mPadding), 1.0f);
                    y1.f_2 alignment = y1.c_2.z;
                    b1.k arrangement = h0.h_2.e;
                    h0.p_2 columnPolicy = h0.n_2.a(arrangement, alignment, composerImpl, 54);
                    long compositeKey = composerImpl.T;
                    // Folds the 64-bit T into an int by XORing its high and low halves. For
                    // example, T = 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = (int) (compositeKey ^ (compositeKey >>> 32));
                    o1_2 locals = composerImpl.l();
                    y1.p_2 materializedModifier = y1.a_2.c(composerImpl, columnModifier);
                    z2.g_2.t.getClass();
                    y_2 nodeFactory = z2.f_2.b;
                    composerImpl.Z();
                    // When S is set, the node is created through k(nodeFactory); otherwise j0() is
                    // called instead. Every node opened below repeats this same branch.
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.j0();
                    }
                    // The five setters run in a fixed order: measure policy, locals, key hash,
                    // update hook, then the materialized modifier. The nested column, each row and
                    // the box in the other branch repeat this exact order.
                    z2.e_2 setPolicy = z2.f_2.e;
                    u_2.B(setPolicy, columnPolicy, composerImpl);
                    z2.e_2 setLocals = z2.f_2.d;
                    u_2.B(setLocals, locals, composerImpl);
                    z2.e_2 setKeyHash = z2.f_2.f;
                    u_2.t(composerImpl, keyHash, setKeyHash);
                    z2.d_2 updateHook = z2.f_2.g;
                    u_2.x(composerImpl, updateHook);
                    z2.e_2 setModifier = z2.f_2.c;
                    u_2.B(setModifier, materializedModifier, composerImpl);
                    // The title fills the width (1.0f) and takes its color from .q of the value
                    // composerImpl.j(z_2.a) returns, and its style from the w3.a value's g field.
                    // Each option label below passes the same arguments and flags, except that it
                    // reads the j field instead of g.
                    p3_2.b(title, k1_2.c(modifierCompanion, 1.0f), ((h1.y_2) composerImpl.j(z_2.a)).q, ((u3_2) composerImpl.j(w3.a)).g.a.b, o3.u_2.p, TypeKt.getHelveticaFamily(), 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 14155824, 24960, 241448);
                    x_2 fillWidth = k1_2.c;
                    // The option rows sit in a second column that reuses the outer arrangement and
                    // alignment but takes k1_2.c as its modifier, so it gets no padding.
                    h0.p_2 listPolicy = h0.n_2.a(arrangement, alignment, composerImpl, 54);
                    long listKey = composerImpl.T;
                    int listKeyHash = (int) (listKey ^ (listKey >>> 32));
                    o1_2 listLocals = composerImpl.l();
                    y1.p_2 listModifier = y1.a_2.c(composerImpl, fillWidth);
                    composerImpl.Z();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.j0();
                    }
                    u_2.B(setPolicy, listPolicy, composerImpl);
                    u_2.B(setLocals, listLocals, composerImpl);
                    u_2.t(composerImpl, listKeyHash, setKeyHash);
                    u_2.x(composerImpl, updateHook);
                    u_2.B(setModifier, listModifier, composerImpl);
                    // Opens a keyed group before the loop. The p(false) after the loop closes it,
                    // so both calls must stay around the whole loop.
                    composerImpl.W(557892460);
                    int index = 0;
                    // An empty list emits no rows, but the group and both columns are still opened
                    // and closed.
                    for (Object option : list) {
                        int nextIndex = index + 1;
                        // index starts at 0 and only goes up by one, so it can turn negative only
                        // after int overflow. In that case u9.n_2.d0() is called, and throw null
                        // raises NullPointerException if that call returns.
                        if (index < 0) {
                            u9.n_2.d0();
                            throw null;
                        }
                        String label = (String) option;
                        y1.p_2 rowBase = k1_2.c(modifierCompanion, 1.0f);
                        // Compares the index held in the g1_2 state with this row's position. If
                        // h() returns 2, only the third row counts as selected.
                        boolean selected = selectedIndex.h() == index;
                        // The non-short-circuit | makes sure d(index) and f(onSelect) are both
                        // called on every row. With ||, f would be skipped whenever d returned
                        // true.
                        boolean rowInputsChanged = composerImpl.d(index) | composerImpl.f(onSelect);
                        Object rowClick = composerImpl.L();
                        k1.g_2 empty = k1.n_2.a;
                        if (rowInputsChanged || rowClick == empty) {
                            // A new callback is built only when an input changed or L() returned
                            // the k1.n_2.a sentinel; otherwise the object from L() is reused. The
                            // row uses classId 0 and the control uses classId 1, and in
                            // IndexedCallback both write the index and call onSelect.
                            rowClick = new IndexedCallback(onSelect, index, 0, selectedIndex);
                            composerImpl.g0(rowClick);
                        }
                        // The full-width base, the selected flag and the row callback go to
                        // o0.c_2.b, so the whole row carries the same selection action as its
                        // control.
                        y1.p_2 rowModifier = o0.c_2.b(rowBase, selected, (Function0) rowClick);
                        h1_2 rowPolicy = f1_2.a(h0.h_2.a, y1.c_2.w, composerImpl, 54);
                        long rowKey = composerImpl.T;
                        int rowKeyHash = (int) (rowKey ^ (rowKey >>> 32));
                        o1_2 rowLocals = composerImpl.l();
                        y1.p_2 rowMaterialized = y1.a_2.c(composerImpl, rowModifier);
                        y_2 rowFactory = z2.f_2.b;
                        composerImpl.Z();
                        if (composerImpl.S) {
                            composerImpl.k(rowFactory);
                        } else {
                            composerImpl.j0();
                        }
                        u_2.B(z2.f_2.e, rowPolicy, composerImpl);
                        u_2.B(z2.f_2.d, rowLocals, composerImpl);
                        u_2.t(composerImpl, rowKeyHash, z2.f_2.f);
                        u_2.x(composerImpl, z2.f_2.g);
                        u_2.B(z2.f_2.c, rowMaterialized, composerImpl);
                        // Reads h() again instead of reusing selected, so the control compares
                        // against a second read of the state.
                        boolean radioSelected = selectedIndex.h() == index;
                        y1.p_2 radioModifier = h0.d_2.q(modifierCompanion, DimensKt.getXS_PADDING(), 0.0f, 2);
                        boolean radioInputsChanged = composerImpl.d(index) | composerImpl.f(onSelect);
                        Object radioClick = composerImpl.L();
                        if (radioInputsChanged || radioClick == empty) {
                            radioClick = new IndexedCallback(onSelect, index, 1, selectedIndex);
                            composerImpl.g0(radioClick);
                        }
                        y1_2.a(radioSelected, (Function0) radioClick, radioModifier, false, null, composerImpl, 384);
                        p3_2.b(label, k1_2.c(modifierCompanion, 1.0f), ((h1.y_2) composerImpl.j(z_2.a)).q, ((u3_2) composerImpl.j(w3.a)).j.a.b, o3.u_2.p, TypeKt.getHelveticaFamily(), 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 14155824, 24960, 241448);
                        // Closes the row opened in this iteration, so each row's Z() has a
                        // matching p(true) before the next row starts.
                        composerImpl.p(true);
                        index = nextIndex;
                    }
                    // Mirrors the opens in reverse: p(false) ends the W group, then p(true) closes
                    // the list column and p(true) closes the outer column.
                    composerImpl.p(false);
                    composerImpl.p(true);
                    composerImpl.p(true);
                } else {
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                y1.p_2 modifier = (y1.p_2) this.firstCapture;
                z0_2 composeContext = (z0_2) this.secondCapture;
                s1.c_2 content = (s1.c_2) this.lambdaCapture;
                x0.c_2 toolbar = (x0.c_2) this.lastCapture;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                k1.t_2 composerImpl = (k1.t_2) composer;
                if (composerImpl.O(forceFlag, shouldRun)) {
                    Object layoutCallback = composerImpl.L();
                    k1.g_2 empty = k1.n_2.a;
                    // The v0.h_2 callback is built only when L() returns the sentinel, with no
                    // check on inputs, so a later change to composeContext reuses the earlier
                    // callback.
                    if (layoutCallback == empty) {
                        layoutCallback = new v0.h_2(composeContext, 2);
                        composerImpl.g0(layoutCallback);
                    }
                    y1.p_2 layoutModifier = x2.z_2.n(modifier, (Function1) layoutCallback);
                    p0_2 boxPolicy = h0.j_2.d(y1.c_2.c, true);
                    long boxKey = composerImpl.T;
                    int boxKeyHash = (int) (boxKey ^ (boxKey >>> 32));
                    o1_2 boxLocals = composerImpl.l();
                    y1.p_2 boxModifier = y1.a_2.c(composerImpl, layoutModifier);
                    z2.g_2.t.getClass();
                    y_2 boxFactory = z2.f_2.b;
                    composerImpl.Z();
                    if (composerImpl.S) {
                        composerImpl.k(boxFactory);
                    } else {
                        composerImpl.j0();
                    }
                    u_2.B(z2.f_2.e, boxPolicy, composerImpl);
                    u_2.B(z2.f_2.d, boxLocals, composerImpl);
                    u_2.t(composerImpl, boxKeyHash, z2.f_2.f);
                    u_2.x(composerImpl, z2.f_2.g);
                    u_2.B(z2.f_2.c, boxModifier, composerImpl);
                    // Content is invoked with 0 inside the box before the toolbar is emitted, so
                    // the toolbar comes after the content in the box.
                    content.invoke(composerImpl, Integer.valueOf(0));
                    Object toolbarAction = composerImpl.L();
                    if (toolbarAction == empty) {
                        toolbarAction = new g9.n_2(composeContext, 11);
                        composerImpl.g0(toolbarAction);
                    }
                    // The g9.n_2 action is cached the same way as the layout callback, built only
                    // on the sentinel, and is passed to toolbar.b with 6.
                    toolbar.b((Function0) toolbarAction, composerImpl, 6);
                    composerImpl.p(true);
                } else {
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
