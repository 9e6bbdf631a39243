package androidx.arch.core.executor;

import android.os.Handler;
import android.os.Looper;

import l6.d_2;

import app.work.b0_2;

public final class ArchTaskExecutor extends b0_2 {
	public static final d_2 dispatcher = new d_2(1);
	public static volatile ArchTaskExecutor instance = null;
	public final DefaultTaskExecutor defaultTaskExecutor;

	public ArchTaskExecutor() {
		super(0);
		this.defaultTaskExecutor = new DefaultTaskExecutor();
	}

	/**
	 * Double-checked lazy singleton. The volatile field makes the fully constructed executor visible
	 * to other threads.
	 */
	public static ArchTaskExecutor getInstance() {
		if (instance != null) {
			return instance;
		}

		synchronized(ArchTaskExecutor.class) {
			if (instance == null) {
				instance = new ArchTaskExecutor();
			}

			return instance;
		}
	}

	public final void post(Runnable runnable) {
		DefaultTaskExecutor defaultTaskExecutor = this.defaultTaskExecutor;
		// The handler is created on first post, under the default executor's lock, so racing
		// threads build only one.
		if (defaultTaskExecutor.mainHandler == null) {
			Object lock;
			lock = defaultTaskExecutor.lock;
			synchronized (lock) {
				Handler localHandler = defaultTaskExecutor.mainHandler;
				if (localHandler == null) {
					Looper mainLooper = Looper.getMainLooper();
					localHandler = DefaultTaskExecutor.createHandler(mainLooper);
					defaultTaskExecutor.mainHandler = localHandler;
				}
			}
		}

		defaultTaskExecutor.mainHandler.post(runnable);
	}
}
