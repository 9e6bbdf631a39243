/*
 * Replays ButtonComponents.composeItem with the layout, content and duration it was built with.
 * composeItem stores a new instance in its scope's d field, so the item can be composed again
 * later with the same arguments.
 */
package composables;

import kotlin.jvm.functions.Function2;

import k1.Composer;

import t2.h0_2;

import kotlin.Unit;

public final class ApplyActionLambda implements Function2 {
	public final long duration;
	public final h0_2 content;
	public final PositionProvider layoutState;

	public ApplyActionLambda(PositionProvider layoutState, h0_2 content, long duration, int flags) {
		this.layoutState = layoutState;
		this.content = content;
		this.duration = duration;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		Composer composer = (Composer) object;
		((Integer) object2).getClass();
		// The changed value passed on always comes from the constant 385; the incoming Integer and
		// the flags constructor argument are not used for it.
		int changed = k1.u_2.E(385);
		PositionProvider state = this.layoutState;
		h0_2 content = this.content;
		long duration = this.duration;
		ButtonComponents.composeItem(state, content, duration, composer, changed);
		return Unit.a;
	}
}
