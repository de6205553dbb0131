package com.jalrazo.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Deferred that is also its own promise. Callbacks run through the executor passed to
 * AbstractPromise, never directly on the thread that resolves.
 */
public class DeferredObject<D, F extends Throwable> extends AbstractPromise<D, F> implements Deferred<D, F> {
	/**
	 * Creates deferred object using given executor
	 * 
	 * @param executor
	 *            a executor that will execute callback methods
	 */
	public DeferredObject(Executor executor) {
		super(executor);
	}

	/**
	 * Creates deferred object using given handler
	 * 
	 * @param handler
	 *            a handler that will execute callback methods
	 */
	public DeferredObject(final Handler handler) {
		super(new Executor() {

			public void execute(Runnable command) {
				// Each callback is posted to the handler's looper, so it runs later on that
				// thread, not inline.
				handler.post(command);
			}
		});
	}

	/**
	 * Creates deferred object using main loop as a handler for callback methods
	 * 
	 */
	public DeferredObject() {
		this(new Handler(Looper.getMainLooper()));
	}

	@Override
	public boolean resolve(D argument) {
		return super.resolve(argument);
	}

	@Override
	public boolean reject(F argument) {
		return super.reject(argument);
	}

	@Override
	public Executor executor() {
		return super.executor();
	}

	public Promise<D, F> promise() {
		// Returns this same object; no separate promise is made.
		return this;
	}
}
