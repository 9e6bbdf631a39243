package androidx.compose.foundation.gestures.snapping;

/**
 * Frame for SnapFlingBehavior.fling: the resumed result goes in result, and the high bit of label
 * marks a resumed call.
 */
public final class FlingFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlin.jvm.functions.Function1 callback;
    public Object result;
    public int label;
    public final SnapFlingBehavior owner;

    public FlingFrame(SnapFlingBehavior owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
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
