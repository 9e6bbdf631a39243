/*
 * Maps a fling velocity to snap and approach offsets in floats.
 */
package androidx.compose.foundation.gestures.snapping;

public interface SnapLayoutInfoProvider {
    float calculateSnapOffset(float velocity);

    float calculateApproachOffset(float velocity, float decayOffset);
}
