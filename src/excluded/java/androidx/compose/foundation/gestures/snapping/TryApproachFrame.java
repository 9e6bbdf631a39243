package androidx.compose.foundation.gestures.snapping;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for the static SnapFlingBehavior.tryApproach, which is called with the owner as its first
 * argument.
 */
public final class TryApproachFrame extends ContinuationImpl {
    public Object result;
    public int label;
    public final SnapFlingBehavior owner;

    public TryApproachFrame(SnapFlingBehavior owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // set the resume flag before re-entering the suspended call
        label |= 0x80000000;
        return SnapFlingBehavior.tryApproach(owner, null, 0.0F, 0.0F, null, this);
    }
}
