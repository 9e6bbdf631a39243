/*
 * Static helpers: three wrap Android platform constructors, one does nothing, and the rest shut an
 * executor down and block until it terminates. Every shutdown variant follows the same steps. It
 * skips the common ForkJoinPool on API 24 and above, returns at once if already terminated, calls
 * shutdown(), then waits in one-day steps. The first interrupt escalates to shutdownNow(), and the
 * thread's interrupt flag is restored before returning.
 */
package app.activity;

import android.media.MediaCodec;
import android.os.Build;
import android.os.LocaleList;
import android.text.style.LocaleSpan;

import com.google.android.gms.internal.ads.zzgyk;
import com.google.common.util.concurrent.AbstractListeningExecutorService;
import com.google.common.util.concurrent.ForwardingExecutorService;
import com.google.common.util.concurrent.ForwardingListeningExecutorService;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorUtils {
    /**
     * A pattern with zero encrypted blocks and zero clear blocks.
     */
    public static MediaCodec.CryptoInfo.Pattern createEmptyPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static LocaleList createLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    public static LocaleSpan createLocaleSpan(LocaleList list) {
        return new LocaleSpan(list);
    }

    public static void noop() {
    }

    // Shuts the service down and waits for it; the common pool is left alone on API 24+.
    public static void shutdownAndAwait(zzgyk service) {
        // SDK_INT > 23 means API 24 or later. shutdown() has no effect on the common pool and its
        // awaitTermination reports false, so the wait loop below would never finish for it.
        if (Build.VERSION.SDK_INT > 23 && service == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = service.isTerminated();
        if (terminated) {
            return;
        }
        service.shutdown();
        boolean interrupted = false;
        // Each wait lasts at most one day and the loop repeats until termination, so an executor
        // that never terminates blocks the caller indefinitely.
        while (!terminated) {
            try {
                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // Only the first interrupt calls shutdownNow(); later ones just keep waiting. For
                // example, two interrupts lead to one shutdownNow call, and the loop still runs
                // until termination.
                if (!interrupted) {
                    service.shutdownNow();
                    interrupted = true;
                }
            }
        }
        // Re-asserts the interrupt that the catch block swallowed, so the caller can still see it.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public static void shutdownAndAwait(AbstractListeningExecutorService abstractListeningExecutorService) {
        // The cast lets == compare against ForkJoinPool, since Java rejects == between two
        // unrelated class types.
        if (Build.VERSION.SDK_INT > 23 && (ExecutorService) abstractListeningExecutorService == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isTerminated = abstractListeningExecutorService.isTerminated();
        if (isTerminated) {
            return;
        }
        abstractListeningExecutorService.shutdown();
        boolean interrupted = false;
        while (!isTerminated) {
            try {
                isTerminated = abstractListeningExecutorService.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    abstractListeningExecutorService.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public static void shutdownAndAwait(ForwardingExecutorService forwardingExecutorService) {
        // Same cast and steps as the overload above.
        if (Build.VERSION.SDK_INT > 23 && (ExecutorService) forwardingExecutorService == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isTerminated = forwardingExecutorService.isTerminated();
        if (isTerminated) {
            return;
        }
        forwardingExecutorService.shutdown();
        boolean interrupted = false;
        while (!isTerminated) {
            try {
                isTerminated = forwardingExecutorService.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    forwardingExecutorService.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public static void shutdownAndAwait(ForwardingListeningExecutorService forwardingListeningExecutorService) {
        // Same cast and steps as the overloads above.
        if (Build.VERSION.SDK_INT > 23 && (ExecutorService) forwardingListeningExecutorService == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isTerminated = forwardingListeningExecutorService.isTerminated();
        if (isTerminated) {
            return;
        }
        forwardingListeningExecutorService.shutdown();
        boolean interrupted = false;
        while (!isTerminated) {
            try {
                isTerminated = forwardingListeningExecutorService.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    forwardingListeningExecutorService.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The general ExecutorService form; the typed overloads repeat its steps exactly.
     */
    public static void shutdownAndAwait(ExecutorService executorService) {
        if (Build.VERSION.SDK_INT > 23 && executorService == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isTerminated = executorService.isTerminated();
        if (isTerminated) {
            return;
        }
        executorService.shutdown();
        boolean interrupted = false;
        while (!isTerminated) {
            try {
                isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    executorService.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Expects a ScheduledThreadPoolExecutor, and any other executor fails with ClassCastException.
     * A plain ThreadPoolExecutor passes the first cast and fails at the second, unless it is
     * already terminated, in which case the method returns before that cast.
     */
    public static void shutdownScheduledExecutor(ExecutorService executorService) {
        if (Build.VERSION.SDK_INT > 23 && executorService == ForkJoinPool.commonPool()) {
            return;
        }
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) executorService;
        boolean isTerminated = threadPoolExecutor.isTerminated();
        if (isTerminated) {
            return;
        }
        ScheduledThreadPoolExecutor scheduledExecutor = (ScheduledThreadPoolExecutor) executorService;
        scheduledExecutor.shutdown();
        boolean interrupted = false;
        while (!isTerminated) {
            try {
                isTerminated = threadPoolExecutor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    scheduledExecutor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Expects a ThreadPoolExecutor; any other executor except the skipped common pool fails the
     * cast with ClassCastException.
     */
    public static void shutdownThreadPoolExecutor(ExecutorService executorService) {
        if (Build.VERSION.SDK_INT > 23 && executorService == ForkJoinPool.commonPool()) {
            return;
        }
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) executorService;
        boolean isTerminated = threadPoolExecutor.isTerminated();
        if (isTerminated) {
            return;
        }
        threadPoolExecutor.shutdown();
        boolean interrupted = false;
        while (!isTerminated) {
            try {
                isTerminated = threadPoolExecutor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    threadPoolExecutor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
