package androidx.compose.foundation.gestures.snapping;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for SnapFlingBehavior.fling: the resumed result goes in result, and the high bit of label
 * marks a resumed call.
 */
public final class FlingFrame extends ContinuationImpl {
    public Function1 callback;
    public Object result;
    public int label;
    public final SnapFlingBehavior owner;

    public FlingFrame(SnapFlingBehavior owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // set the resume flag before re-entering the suspended call
        label |= 0x80000000;
        return owner.fling(null, 0.0F, null, this);
    }
}
