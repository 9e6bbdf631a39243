/*
 * Runs the wrapped Function0 and returns a fixed value chosen by kind: kind 4 returns true, every
 * other kind returns Unit.INSTANCE. The action's own result is discarded in every case.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class InvokeWrapper implements Function0 {
    public final int kind;
    public final Function0 action;

    public InvokeWrapper(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                // The literal true is autoboxed to Boolean.TRUE since invoke returns Object.
                return true;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
