/*
 * Composable helpers that emit an item and a title. Each one opens a group, folds argument-change
 * bits into a dirty mask, and then either composes or skips. It then registers a lambda on the
 * returned scope so the same call can be repeated.
 */
package composables;

import h0.k1_2;

import kotlin.jvm.functions.Function1;

import k1.Composer;
import k1.ComposerImpl;
import k1.t1_2;

import t2.h0_2;

import y1.Modifier;

public abstract class ButtonComponents {
	public static final float cornerRadius;
	public static final float elevation;

	static {
		cornerRadius = 25;
		// With cornerRadius 25 this is 50 / 2.4142137, about 20.71.
		elevation = cornerRadius * 2.0F / 2.4142137F;
	}

	public static final void composeItem(PositionProvider layout, h0_2 content, long step, Composer composer, int stateInput) {
		ComposerImpl composer2 = (ComposerImpl) composer;
		composer2.X(1776202187);
		// Bit 4 or 2 marks whether f reported the layout, and 32 or 16 does the same for content.
		// For example, neither reported with stateInput 128 gives 2|16|128 = 146, so the mask test
		// below passes false.
		int dirty = (composer2.f(layout) ? 4 : 2) | stateInput | (composer2.f(content) ? 32 : 16);
		int one = 1;
		if (composer2.O(dirty & 1, (dirty & 0x93) != 146)) {
			composer2.T();
			if ((stateInput & 1) != 0 && !composer2.y()) {
				composer2.R();
			}
			composer2.q();
			int layoutBits = dirty & 0xe;
			// layoutChanged is 1 only when the layout bits equal exactly 4.
			int layoutChanged = layoutBits != 4 ? 0 : one;
			// the remembered lambda is rebuilt only when the layout argument changed
			Object item = composer2.L();
			if (layoutChanged != 0 || item == k1.n_2.a) {
				item = new l0.v_2(layout, 7);
				composer2.g0(item);
			}
			Modifier modifier = h3.o_2.a(content, false, (Function1) item);
			// The layout bits are forwarded with 0x1b0 added as the changed flags of the inner
			// call.
			o7.t_2.I(layout, y1.c_2.d, s1.h_2.c(-1653527038, new i1.k(step, modifier), composer2), composer2, layoutBits | 0x1b0);
		} else {
			composer2.R();
		}

		t1_2 scope = composer2.r();
		if (scope != null) {
			scope.d = new ApplyActionLambda(layout, content, step, stateInput);
		}
	}

	public static final void composeTitle(Modifier modifier, Composer composer, int changed, int defaults) {
		ComposerImpl composer2 = (ComposerImpl) composer;
		composer2.X(694251107);
		int useDefaultModifier = defaults & 1;
		int dirty;
		// With the default bit set, the modifier argument is not checked and 6 is marked in dirty.
		// y1.m_2.c replaces the modifier only on the composing path.
		if (useDefaultModifier != 0) {
			dirty = changed | 6;
		} else {
			dirty = (composer2.f(modifier) ? 4 : 2) | changed;
		}

		if (composer2.O(dirty & 1, (dirty & 3) != 2)) {
			if (useDefaultModifier != 0) {
				modifier = y1.m_2.c;
			}
			h0.d_2.d(composer2, y1.a_2.a(k1_2.i(modifier, elevation, cornerRadius), new a9.b_2(5)));
		} else {
			composer2.R();
		}

		t1_2 scope = composer2.r();
		if (scope != null) {
			scope.d = new j0.i_2(modifier, changed, defaults);
		}
	}
}
