package com.jalrazo.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Task that can report progress. One ProgressiveDeferredObject backs both the task and its
 * promise.
 */
public abstract class ProgressiveAsyncTask<D, F extends Throwable, P> extends AsyncTask<D, F> {
	private final ProgressiveDeferredObject<D, F, P> mDeferred;

	/**
	 * Creates task that will execute using given executor
	 * 
	 * @param executor
	 *            executor that will execute callbacks
	 */
	public ProgressiveAsyncTask(Executor executor) {
		this(new ProgressiveDeferredObject<D, F, P>(executor));
	}

	/**
	 * Lets one deferred be passed to super and also kept in mDeferred. Its executor becomes the
	 * task's executor too.
	 */
	private ProgressiveAsyncTask(ProgressiveDeferredObject<D, F, P> deferred) {
		super(deferred, deferred.executor());
		mDeferred = deferred;
	}

	/**
	 * Creates task that will execute using given handler
	 * 
	 * @param handler
	 */
	public ProgressiveAsyncTask(Handler handler) {
		this(new ProgressiveDeferredObject<D, F, P>(handler));
	}

	/**
	 * Creates task that will execute on main loop
	 */
	public ProgressiveAsyncTask() {
		this(new ProgressiveDeferredObject<D, F, P>(new Handler(Looper.getMainLooper())));
	}

	/**
	 * Reports progress of this task. This progress will be used as an argument
	 * that will be dispatched to progress callbacks by using executor that
	 * underlaying this task
	 * 
	 * @param progress
	 * @return true if task is still pending, false otherwise
	 */
	public boolean report(P progress) {
		// Once the task leaves pending, this returns false and the progress is dropped.
		return mDeferred.report(progress);
	}

	@Override
	public ProgressivePromise<D, F, P> promise() {
		// Returns the deferred itself so progress callbacks can be registered on it.
		return mDeferred.promise();
	}
}
