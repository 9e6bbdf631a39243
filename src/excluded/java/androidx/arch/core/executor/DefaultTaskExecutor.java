package androidx.arch.core.executor;

import app.callbacks.x_2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.work.b0_2;

public final class DefaultTaskExecutor extends b0_2 {
	public final ExecutorService executor;
	public volatile Handler mainHandler;
	public final Object lock;

	public DefaultTaskExecutor() {
		super(0);
		this.lock = new Object();
		ThreadFactory threadFactory = new PoolThreadFactory();
		// The four-thread pool is created eagerly with the executor, even if it is never used.
		this.executor = Executors.newFixedThreadPool(4, threadFactory);
	}

	public static Handler createHandler(Looper looper) {
		// From API level 28 the handler comes from x_2.c; below that, reflection is used.
		if (Build.VERSION.SDK_INT >= 28) {
			return x_2.c(looper);
		}

		// older releases: reach the hidden three-argument constructor, else fall back to a plain handler
		try {
			Class<Handler> clazz = Handler.class;
			Constructor constructor = clazz.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
			// Passes a null callback and true for the boolean argument.
			Object instance = constructor.newInstance(looper, null, Boolean.TRUE);
			return (Handler) instance;
		}
		catch(IllegalAccessException | InstantiationException | NoSuchMethodException e) {
			return new Handler(looper);
		}
		catch(InvocationTargetException e) {
			return new Handler(looper);
		}
	}
}
