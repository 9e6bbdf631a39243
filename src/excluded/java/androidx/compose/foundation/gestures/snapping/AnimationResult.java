/*
 * Immutable holder of a Float and an x.j_2 state, both set once in the constructor.
 */
package androidx.compose.foundation.gestures.snapping;

public final class AnimationResult {
    public final Float remainingOffset;
    public final x.j_2 currentAnimationState;

    public AnimationResult(Float value, x.j_2 state) {
        remainingOffset = value;
        this.currentAnimationState = state;
    }
}
