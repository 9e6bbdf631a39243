/*
 * A continuation that records the value it is resumed with, marks flags, and re-enters the owning
 * SelectImplementation's resume, passing itself.
 */
package kotlinx.coroutines.selects;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl
{
    public final SelectImplementation machine;
    public SelectImplementation currentState;
    public int flags;
    public Object lastResult;

    public StateMachineContinuation(SelectImplementation machine, ContinuationImpl continuation)
    {
        super(continuation);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.lastResult = obj;
        // ORs in the sign bit: MIN_VALUE is 0x80000000, so flags becomes negative while its lower
        // 31 bits stay as they were.
        this.flags |= Integer.MIN_VALUE;
        return this.machine.resume(this);
    }
}
