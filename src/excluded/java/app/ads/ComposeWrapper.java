/*
 * Forwards a call made with a composer and an int to one of thirteen targets picked by classId.
 * Each target gets up to three captured objects, intArgument and a flags value from u_2.E. Three
 * constructors fill the same fields from different parameter orders, and the third always sets
 * classId to 1. In every case except 3, the incoming int is unboxed and discarded and
 * Unit.INSTANCE is returned.
 */
package app.ads;

import androidx.lifecycle.v_2;

import com.dallelia.androidcodes.core.ui.common.LaunchedUiEffectHandlerKt;

import java.util.List;

import k1.r1_2;
import k1.u_2;

import app.drawing.v0_2;
import app.drawing.y_2;

import app.work.b0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 11 each have their own case, and any other value
     * takes the default.
     */
    public final int classId;
    public final Object first;
    public final Object second;
    /**
     * In most cases it is ORed with 1 and passed through u_2.E as flags. Cases 0, 1, 4, 6 and 11
     * pass it as its own argument instead.
     */
    public final int intArgument;
    public final Object third;

    public ComposeWrapper(Object first, Object second, int intArgument, Object third, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.intArgument = intArgument;
        this.third = third;
    }

    public ComposeWrapper(Object first, Object second, Object third, int intArgument, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.intArgument = intArgument;
    }

    /**
     * Fixes classId at 1 and stores defaults as intArgument, which case 1 passes as the last
     * argument to c0.j_2.b, outside the E(1) flags.
     */
    public ComposeWrapper(y1.p_2 modifier, c0.c_2 second, Function1 callback, int changed, int defaults) {
        this.classId = 1;
        this.first = modifier;
        this.second = second;
        this.third = callback;
        this.intArgument = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        int number = this.intArgument;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        k1.o_2 composer = (k1.o_2) obj;
        switch (classId) {
            case 0: {
                String str = (String) firstValue;
                List list = (List) secondValue;
                Function1 callback = (Function1) thirdValue;
                ((Number) obj2).intValue();
                // number goes straight to singleChoiceOptions as its third argument, and only 1
                // goes through E.
                DialogComponents.singleChoiceOptions(str, list, number, callback, composer, u_2.E(1));
                return Unit.INSTANCE;
            }
            case 1: {
                y1.p_2 modifier = (y1.p_2) firstValue;
                c0.c_2 state = (c0.c_2) secondValue;
                Function1 callback = (Function1) thirdValue;
                ((Number) obj2).intValue();
                c0.j_2.b(modifier, state, callback, composer, u_2.E(1), number);
                return Unit.INSTANCE;
            }
            case 2: {
                c0.c_2 state = (c0.c_2) firstValue;
                y1.p_2 modifier = (y1.p_2) secondValue;
                s1.c_2 content = (s1.c_2) thirdValue;
                ((Number) obj2).intValue();
                // The 1 is ORed into number before E, so number 4 passes E(5).
                c0.j_2.a(state, modifier, content, composer, u_2.E(1 | number));
                return Unit.INSTANCE;
            }
            case 3: {
                wa.h_2 effects = (wa.h_2) firstValue;
                Function2 handler = (Function2) secondValue;
                Function0 action = (Function0) thirdValue;
                int changed = (Integer) obj2;
                // The only case that forwards the incoming int unchanged and returns the handler's
                // result instead of Unit.INSTANCE.
                return LaunchedUiEffectHandlerKt.restartLaunchedUiEffectHandler(effects, handler, action, number, composer, changed);
            }
            case 4: {
                String str = (String) firstValue;
                Function0 firstAction = (Function0) secondValue;
                Function0 secondAction = (Function0) thirdValue;
                ((Number) obj2).intValue();
                d9.d_2.c(str, firstAction, secondAction, composer, u_2.E(number | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                q0.l_2 state = (q0.l_2) firstValue;
                y1.d_2 alignment = (y1.d_2) secondValue;
                s1.c_2 content = (s1.c_2) thirdValue;
                ((Number) obj2).intValue();
                o7.t_2.I(state, alignment, content, composer, u_2.E(1 | number));
                return Unit.INSTANCE;
            }
            case 6: {
                y_2 state = (y_2) firstValue;
                ((Number) obj2).intValue();
                int updatedFlags = u_2.E(1);
                // this.second and this.third are passed without casts, with number in third
                // position and E(1) as the flags.
                l0.k.d(state, this.second, number, this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                v0_2 scope = (v0_2) firstValue;
                s1.c_2 content = (s1.c_2) thirdValue;
                ((Number) obj2).intValue();
                int updatedFlags = u_2.E(1 | number);
                // this.second goes uncast to scope.f, and the flags are E(1 | number). Case 10
                // follows the same pattern on a v1.d_2 scope.
                scope.f(this.second, content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                s1.c_2 lambda = (s1.c_2) firstValue;
                ((Number) obj2).intValue();
                // Unlike the other cases, 1 is ORed after E is applied, so the flags are E(number)
                // | 1 rather than E(number | 1).
                int updatedFlags = u_2.E(number) | 1;
                lambda.c(this.second, this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                t0.g_2 state = (t0.g_2) firstValue;
                x0.e_2 colors = (x0.e_2) secondValue;
                Function0 action = (Function0) thirdValue;
                ((Number) obj2).intValue();
                v0.l_2.c(state, colors, action, composer, u_2.E(1 | number));
                return Unit.INSTANCE;
            }
            case 10: {
                v1.d_2 scope = (v1.d_2) firstValue;
                s1.c_2 content = (s1.c_2) thirdValue;
                ((Number) obj2).intValue();
                int updatedFlags = u_2.E(1 | number);
                scope.f(this.second, content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                v_2 owner = (v_2) firstValue;
                w5.b_2 entry = (w5.b_2) secondValue;
                Function1 callback = (Function1) thirdValue;
                ((Number) obj2).intValue();
                b0_2.d(owner, entry, callback, composer, u_2.E(1 | number));
                return Unit.INSTANCE;
            }
            // Also reached by any classId above 11, which then casts the captures as a modifier,
            // r1_2 state and content.
            default: {
                y1.p_2 modifier = (y1.p_2) firstValue;
                r1_2 state = (r1_2) secondValue;
                s1.c_2 content = (s1.c_2) thirdValue;
                ((Number) obj2).intValue();
                x0.d_2.a(modifier, state, content, composer, u_2.E(number | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
