package coroutine;

import continuations.BaseContinuation;

public final class StateMachineContinuation extends BaseContinuation
{
    public final StateMachine machine;
    public StateMachine currentState;
    public int flags;
    public Object lastResult;

    public StateMachineContinuation(StateMachine machine, BaseContinuation continuation)
    {
        super(continuation);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.lastResult = obj;
        // Sets the sign bit of flags, keeping the other bits, before handing this continuation
        // back to the machine.
        this.flags |= Integer.MIN_VALUE;
        return this.machine.resume(this);
    }
}
