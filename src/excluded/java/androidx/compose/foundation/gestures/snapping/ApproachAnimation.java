/*
 * Contract taking a k2_2 scope, two floats and a callback, continued through a TryApproachFrame.
 */
package androidx.compose.foundation.gestures.snapping;

import app.motion.k2_2;
import kotlin.jvm.functions.Function1;

public interface ApproachAnimation {
    Object approachAnimation(k2_2 scope, Float first, Float second, Function1 callback, TryApproachFrame continuation);
}
