/*
 * An Executor that runs each task at once on the calling thread, so exceptions reach execute's
 * caller.
 */
package app.util.exec;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor DIRECT = new DirectExecutor();

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
