/*
 * A callback object whose three untyped fields are cast to different types at each entry point. It
 * serves as a CallbackToFutureAdapter resolver, a SynchronizationGuard critical section, a task
 * Continuation and an OnSuccessListener, each delegating to a helper with the fields in order.
 * kind chooses the resolver variant (6 launches a coroutine, others run a block on an executor)
 * and the Continuation target (1, 2 or any other). execute and onSuccess ignore kind, so the
 * instance must be built with the field types that entry point expects, or a ClassCastException
 * follows.
 */
package scheduling;

import app.callbacks.CoroutineBlock;

import app.tasks.TaskRunnable;

import app.work.CancellationListener;
import app.work.DirectExecutor;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.e_2;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import coroutines.Job;
import coroutines.JobKey;
import coroutines.CoroutineStart;
import coroutines.BuildersKt;

import scopes.CoroutineScope;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CompositeCallback implements SynchronizationGuard.CriticalSection, Continuation, OnSuccessListener, CallbackToFutureAdapter.Resolver {
    /**
     * Read only by attachCompleter and then; the meaning of first, second and third depends on it.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CompositeCallback(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 6:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                CoroutineStart coroutineStart = (CoroutineStart) this.second;
                ContinuationImpl continuationImpl = (ContinuationImpl) this.third;
                // Fetches the scope's Job by JobKey; the TaskRunnable wrapping it runs when the
                // completer's cancellationFuture completes.
                Job job = (Job) coroutineScope.get(JobKey.KEY);
                TaskRunnable runnable = new TaskRunnable(job, 11);
                ListenableFuture listenableFuture = completer.cancellationFuture;
                // cancellationFuture may be null, in which case no listener is added.
                if (listenableFuture != null) {
                    listenableFuture.addListener(runnable, DirectExecutor.INSTANCE);
                }
                // The value returned by launch becomes the resolver's return value, which
                // CallbackToFutureAdapter keeps as a debug tag; CoroutineBlock receives both the
                // block and the completer.
                return BuildersKt.launch(BuildersKt.scopeOf(coroutineScope), null, coroutineStart, new CoroutineBlock((Function2) continuationImpl, completer, null), 1);
            default:
                Executor executor = (Executor) this.first;
                String tag = (String) this.second;
                Function0 block = (Function0) this.third;
                // The flag starts false and the same instance goes to the listener and to the
                // executor task, so both see any change either makes.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                CancellationListener cancellationListener = new CancellationListener(atomicBoolean, 0);
                ListenableFuture listenableFuture2 = completer.cancellationFuture;
                if (listenableFuture2 != null) {
                    listenableFuture2.addListener(cancellationListener, DirectExecutor.INSTANCE);
                }
                // The block runs on the given executor, not on the calling thread; attachCompleter
                // returns before it finishes.
                executor.execute(new e_2(atomicBoolean, 8, completer, block));
                // The stored string is returned as the resolver's description tag.
                return tag;
        }
    }

    @Override
    public Object execute() {
        // Expects first, second and third to be a DefaultScheduler, a TransportContext and an
        // EventInternal, in that order.
        return DefaultScheduler.a((DefaultScheduler) this.first, (TransportContext) this.second, (EventInternal) this.third);
    }

    @Override
    public void onSuccess(Object result) {
        // The success result is cast to ConfigContainer; first and second must be the handler and
        // a Task.
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) this.first, (Task) this.second, (RolloutsStateSubscriber) this.third, (ConfigContainer) result);
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 1:
                // Kind 1 forwards the completion source, flag and cancellation source with the
                // finished task.
                return CrashlyticsTasks.a((TaskCompletionSource) this.first, (AtomicBoolean) this.second, (CancellationTokenSource) this.third, task);
            case 2:
                return FirebaseRemoteConfig.i((FirebaseRemoteConfig) this.first, (Task) this.second, (Task) this.third, task);
            default:
                // Any kind other than 1 or 2 lands here, including 6.
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) this.first, (Task) this.second, (Task) this.third, task);
        }
    }

    /**
     * Shortcut for the coroutine resolver: fixes kind 6 and casts block to ContinuationImpl, which
     * throws ClassCastException if the block is not one.
     */
    public CompositeCallback(CoroutineScope scope, CoroutineStart start, Function2 block) {
        this.kind = 6;
        this.first = scope;
        this.second = start;
        this.third = (ContinuationImpl) block;
    }
}
