/*
 * Captures every argument of two TextFieldComposables entry points so that either one can be
 * called later as a two-argument function of a Composer and an Integer. invoke picks the target by
 * mode, copies the stored fields into locals and forwards them unchanged. width and height become
 * the two changed values. The Integer is only unboxed, and each call returns Unit.a.
 */
package composables;

import h1.m2_2;

import kotlin.jvm.functions.Function2;

import k1.Composer;

import app.lambdas.l0_2;

import kotlin.Unit;

import y1.Modifier;

import z.c1_2;

public final class ComposableBuilder implements Function2 {
	public final boolean enabled;
	public final l0_2 fontFamily;
	public final z0.c_2 colors;
	public final m2_2 state;
	public final c1_2 ripple;
	public final z0.f_2 interactionSource;
	public final Modifier content;
	public final f2.p_2 typography;
	public final z0.g_2 modifier;
	public final f0.k shape;
	public final SlotKey options;
	/**
	 * width and height are not sizes here: they only feed the two changed values computed in
	 * invoke.
	 */
	public final int width;
	public final int height;
	/**
	 * Mode 0 calls TextFieldComposables.content; any other value calls decoratedContent.
	 */
	public final int mode;

	public ComposableBuilder(z0.g_2 modifier, Modifier content, boolean enabled, l0_2 fontFamily, SlotKey options,
	                         m2_2 state, z0.f_2 interactionSource, f0.k shape, f2.p_2 typography, z0.c_2 colors,
	                         c1_2 ripple, int width, int height, int mode) {
		this.mode = mode;
		this.modifier = modifier;
		this.content = content;
		this.enabled = enabled;
		this.fontFamily = fontFamily;
		this.options = options;
		this.state = state;
		this.interactionSource = interactionSource;
		this.shape = shape;
		this.typography = typography;
		this.colors = colors;
		this.ripple = ripple;
		this.width = width;
		this.height = height;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		int mode;
		mode = this.mode;
		Composer composer = (Composer) object;
		// Both branches pass the same arguments in the same order; only the called method differs.
		switch (mode) {
			case 0:
				{
					((Integer) object2).getClass();
					// The low bit of width is forced on before k1.u_2.E, so width 0 yields E(1).
					// height is passed to E as stored.
					int changed = k1.u_2.E(this.width | 1);
					int changed1 = k1.u_2.E(this.height);
					z0.g_2 lambda = this.modifier;
					Modifier content = this.content;
					boolean enabled = this.enabled;
					l0_2 fontFamily = this.fontFamily;
					SlotKey options = this.options;
					m2_2 state = this.state;
					z0.f_2 source = this.interactionSource;
					f0.k shape = this.shape;
					f2.p_2 typography = this.typography;
					z0.c_2 colors = this.colors;
					c1_2 ripple = this.ripple;
					TextFieldComposables.content(lambda, content, enabled, fontFamily, options, state, source, shape, typography, colors, ripple, composer, changed, changed1);
					break;
				}
			default:
				{
					((Integer) object2).getClass();
					int changed = k1.u_2.E(this.width | 1);
					int changed1 = k1.u_2.E(this.height);
					z0.g_2 lambda = this.modifier;
					Modifier content = this.content;
					boolean enabled = this.enabled;
					l0_2 fontFamily = this.fontFamily;
					SlotKey options = this.options;
					m2_2 state = this.state;
					z0.f_2 source = this.interactionSource;
					f0.k shape = this.shape;
					f2.p_2 typography = this.typography;
					z0.c_2 colors = this.colors;
					c1_2 ripple = this.ripple;
					TextFieldComposables.decoratedContent(lambda, content, enabled, fontFamily, options, state, source, shape, typography, colors, ripple, composer, changed, changed1);
					break;
				}
		}

		// The result is always Unit.a, whichever branch ran.
		Unit result = Unit.a;
		return result;
	}
}
