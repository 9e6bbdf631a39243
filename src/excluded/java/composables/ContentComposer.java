/*
 * Composable body that lays out one field node. It builds a modifier chain from the stored layout,
 * font, state and styling values. It then emits a node carrying a measure policy, the composition
 * locals, a hash key and the materialized modifier. Inside it, it composes the inner content, and,
 * when the field is active, enabled and target's k value is true, the selection decoration and
 * selection content. All values arrive through the constructor from ContentLauncher, and invoke
 * only reads them.
 */
package composables;

import app.callbacks.b2_2;
import app.callbacks.d1_2;
import app.callbacks.n0_2;
import app.callbacks.u1_2;
import app.callbacks.x1_2;

import b1.e0_2;

import app.motion.e2_2;

import h0.k1_2;

import kotlin.jvm.functions.Function2;

import k1.Composer;
import k1.ComposerImpl;
import k1.o1_2;

import app.lambdas.l0_2;

import kotlin.Unit;

import x2.p0_2;

import y1.Modifier;

import z.c1_2;

public final class ContentComposer implements Function2 {
	public final e2_2 style;
	public final boolean visible;
	public final w0.k clip;
	public final b2_2 state;
	public final boolean active;
	public final e0_2 target;
	public final z0.f_2 interaction;
	public final boolean enabled;
	public final x1_2 layout;
	public final c1_2 shape;
	public final l0_2 fontFamily;
	public final SlotKey extra;
	public final f2.p_2 content;
	public final e1.m_2 mode;
	public final boolean extraFlag;

	public ContentComposer(z0.f_2 interaction, x1_2 layout, l0_2 fontFamily, boolean enabled,
	                       boolean visible, b2_2 state, e0_2 target,
	                       f2.p_2 content, boolean active, c1_2 shape,
	                       e2_2 style, w0.k clip, e1.m_2 mode, boolean extraFlag,
	                       SlotKey extra) {
		this.interaction = interaction;
		this.layout = layout;
		this.fontFamily = fontFamily;
		this.enabled = enabled;
		this.visible = visible;
		this.state = state;
		this.target = target;
		this.content = content;
		this.active = active;
		this.shape = shape;
		this.style = style;
		this.clip = clip;
		this.mode = mode;
		this.extraFlag = extraFlag;
		this.extra = extra;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		Composer composer = (Composer) object;
		int index = (Integer) object2;
		// Index 2 gives shouldRun false and lets O skip; index 3 gives true and also sets forced
		// to 1.
		boolean shouldRun = (index & 3) != 2;
		int forced = index & 1;
		ComposerImpl composer2 = (ComposerImpl) composer;

		if (composer2.O(forced, shouldRun)) {
			// An interaction of type z0.d_2 lifts the limit passed to HeightSpec to
			// Integer.MAX_VALUE; any other value keeps it at 1.
			int limit = this.interaction instanceof z0.d_2 ? Integer.MAX_VALUE : 1;

			x1_2 layout = this.layout;
			// dimension is the c value of layout's f state, read during composition; NaN is passed
			// as the other size argument.
			float dimension = ((x3.i_2) layout.f.getValue()).c;
			Modifier sized = k1_2.e(y1.m_2.c, dimension, Float.NaN);
			l0_2 fontFamily = this.fontFamily;
			HeightSpec spec = new HeightSpec(1, limit, fontFamily);

			boolean active = this.active;
			boolean enabled = this.enabled;
			b2_2 state = this.state;
			e0_2 target = this.target;
			Modifier graphicsValue = c2.f_2.c(y1.a_2.a(sized.V(new y1.k(spec)), new d1_2(fontFamily, 6)))
					.V(new n0_2(enabled, this.visible, layout, state, target, this.content, active, this.shape, this.style, this.clip, this.mode));

			p0_2 measurePolicy = h0.j_2.d(y1.c_2.c, true);
			long key = composer2.T;
			// Folds the 64-bit key into an int by XOR-ing its halves; for example, key 0x100000002
			// gives 2 ^ 1 = 3.
			int hash = (int) (key ^ key >>> 32);

			o1_2 locals = composer2.l();
			Modifier materialized = y1.a_2.c(composer2, graphicsValue);

			z2.g_2.t.getClass();
			z2.y_2 factory = z2.f_2.b;

			composer2.Z();

			// When composer2.S is set, a node is created with the factory; otherwise j0 is called.
			// Both paths are followed by the same property writes.
			if (composer2.S) {
				composer2.k(factory);
			}
			else {
				composer2.j0();
			}

			k1.u_2.B(z2.f_2.e, measurePolicy, composer2);
			k1.u_2.B(z2.f_2.d, locals, composer2);

			k1.u_2.t(composer2, hash, z2.f_2.f);

			k1.u_2.x(composer2, z2.f_2.g);
			k1.u_2.B(z2.f_2.c, materialized, composer2);

			h0.j_2.a(new u1_2(layout, state, fontFamily, this.extraFlag, this.extra), composer2, 0);
			// Every W must be closed by a p(false): the true branch closes its inner group here,
			// and both branches close the outer group below, before p(true) ends the node.
			if (active && enabled && (Boolean) target.k.getValue()) {
				composer2.W(-810654004);
				TextFieldComposables.selectionDecoration(target, composer2, 0);
				composer2.W(-810526873);
				TextFieldComposables.selectionContent(target, composer2, 0);
				composer2.p(false);
			}
			else {
				composer2.W(-837871074);
			}

			composer2.p(false);
			composer2.p(true);
		}
		else {
			composer2.R();
		}

		Unit result2 = Unit.a;
		return result2;
	}
}
