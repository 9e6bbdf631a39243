/*
 * Holds one clause's data for a select. The owning SelectImplementation, a context object, three
 * Function3 callbacks, a receiver and a continuation are fixed at construction. The label and
 * result fields are filled in later by other code. release() acts on result, so it only has an
 * effect once result holds a Segment or a DisposableHandle.
 */
package kotlinx.coroutines.selects;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.internal.Symbol;

import kotlinx.coroutines.DisposableHandle;

import kotlinx.coroutines.internal.Segment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableState
{
    public final SelectImplementation owner;
    public final Object context;
    public final Function3 block;
    public final Function3 transform;
    public final Object receiver;
    public final ContinuationImpl scope;
    public final Function3 onCancel;
    public int label;
    public Object result;

    /**
     * The receiver arrives as a Symbol but is stored as a plain Object.
     */
    public ResumableState(SelectImplementation owner, Object context, Function3 block, Function3 transform, Symbol receiver, ContinuationImpl scope, Function3 onCancel)
    {
        this.owner = owner;
        this.context = context;
        this.block = block;
        this.transform = transform;
        this.receiver = receiver;
        this.scope = scope;
        this.onCancel = onCancel;
        // Stays -1 until other code assigns it; release() passes whatever value it holds to the
        // Segment unchanged.
        this.label = -1;
    }

    /**
     * If result is a Segment, it is resumed with label and the owner's current state. If it
     * is a DisposableHandle, it is disposed. Any other value, null included, is ignored.
     */
    public final void release()
    {
        Object obj = this.result;
        if (obj instanceof Segment) {
            ((Segment) obj).resumeWith(this.label, this.owner.state);
        } else {
            // Left null for non-handle results, so only a DisposableHandle gets disposed.
            DisposableHandle handle = null;
            if (obj instanceof DisposableHandle) {
                handle = (DisposableHandle) obj;
            }
            if (handle != null) {
                handle.dispose();
            }
        }
    }
}
