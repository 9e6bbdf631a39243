package androidx.compose.foundation.gestures.snapping;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for SnapFlingBehavior.performFling: the resumed result goes in result, and the high bit of
 * label marks resumption.
 */
public final class PerformFlingFrame extends ContinuationImpl {
    public Object result;
    public int label;
    public final SnapFlingBehavior owner;

    public PerformFlingFrame(SnapFlingBehavior owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // set the resume flag before re-entering the suspended call
        label |= 0x80000000;
        return owner.performFling(null, 0.0F, null, this);
    }
}
