/*
 * Applies new settings to a content object. invoke checks that target is not null and, when not
 * enabled, first calls r() on content. It then writes the callback, provider, state and enabled
 * flag into content's j, h, c and i fields. The settings constructor argument is not stored.
 */
package composables;

import app.callbacks.b2_2;

import app.tasks2.y1_2;

import b1.e0_2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import x3.e_2;

import o2.a_2;

public final class StateSetter implements Function0 {
	public final b2_2 target;
	public final e0_2 content;
	public final a_2 callback;
	public final y1_2 provider;
	public final e_2 state;

	public final boolean enabled;

	public StateSetter(b2_2 target, e0_2 content, a_2 callback, y1_2 provider, FieldSettings settings, e_2 state, boolean enabled) {
		this.target = target;
		this.content = content;
		this.callback = callback;
		this.provider = provider;
		this.state = state;
		this.enabled = enabled;
	}

	@Override
	public final Object invoke() {
		// getClass throws NullPointerException here when target is null.
		this.target.getClass();
		e0_2 content = this.content;
		boolean enabled = this.enabled;
		// r() runs before the fields are overwritten, so it still sees the previous callback,
		// provider and state.
		if (!enabled) {
			content.r();
		}

		content.j = this.callback;
		content.h = this.provider;
		content.c = this.state;
		content.i = enabled;
		Unit result = Unit.a;
		return result;
	}
}
