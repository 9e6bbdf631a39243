package mainthread;

import android.os.Handler;
import android.os.Looper;

import l6.d_2;

import app.work.b0_2;

public final class MainThreadRunner extends b0_2 {
	public static final d_2 dispatcher = new d_2(1);
	public static volatile MainThreadRunner instance = null;
	public final MainHandlerHolder handlerHolder;

	public MainThreadRunner() {
		super(0);
		this.handlerHolder = new MainHandlerHolder();
	}

	/**
	 * Double-checked lazy singleton. The volatile field makes the fully constructed runner visible
	 * to other threads.
	 */
	public static MainThreadRunner getInstance() {
		if (instance != null) {
			return instance;
		}

		synchronized(MainThreadRunner.class) {
			if (instance == null) {
				instance = new MainThreadRunner();
			}

			return instance;
		}
	}

	public final void post(Runnable runnable) {
		MainHandlerHolder mainHandlerHolder = this.handlerHolder;
		// The handler is created on first post, under the holder's lock, so racing threads build
		// only one.
		if (mainHandlerHolder.mainHandler == null) {
			Object lock;
			lock = mainHandlerHolder.lock;
			synchronized (lock) {
				Handler localHandler = mainHandlerHolder.mainHandler;
				if (localHandler == null) {
					Looper mainLooper = Looper.getMainLooper();
					localHandler = MainHandlerHolder.createHandler(mainLooper);
					mainHandlerHolder.mainHandler = localHandler;
				}
			}
		}

		mainHandlerHolder.mainHandler.post(runnable);
	}
}
