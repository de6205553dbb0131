package com.jalrazo.async;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A simple promise implemetation
 * 
 * @param <D>
 *            done result argument's type
 * @param <F>
 *            failure result argument's type
 * @param <P>
 *            progress type
 */
public class ProgressiveDeferredObject<D, F extends Throwable, P> extends AbstractPromise<D, F> implements
		ProgressiveDeferred<D, F, P> {

	/**
	 * Progress callbacks in registration order. Read and written only while holding this object's
	 * lock.
	 */
	private final List<ProgressCallback<? super P>> mProgressCallbacks = new LinkedList<ProgressCallback<? super P>>();

	/**
	 * Creates deferred object using given handler
	 * 
	 * @param handler
	 *            a handler that will execute callback methods
	 */
	public ProgressiveDeferredObject(final Handler handler) {
		super(new Executor() {

			public void execute(Runnable command) {
				handler.post(command);
			}
		});
	}

	/**
	 * Creates deferred object using given executor
	 * 
	 * @param executor
	 *            a executor that will execute callback methods
	 */
	public ProgressiveDeferredObject(Executor executor) {
		super(executor);
	}

	/**
	 * Creates deferred object using main loop as a handler for callback methods
	 * 
	 */
	public ProgressiveDeferredObject() {
		this(new Handler(Looper.getMainLooper()));
	}

	@Override
	public boolean resolve(D argument) {
		return super.resolve(argument);
	}

	public boolean reject(F argument) {
		return super.reject(argument);
	}

	@Override
	public boolean report(final P progress) {
		// Holding the lock stops progress() from changing the list while it is iterated.
		synchronized (this) {
			if (!isPending()) {
				return false;
			} else {
				for (final ProgressCallback<? super P> callback : mProgressCallbacks) {
					// One task per callback per report. With a Handler executor these run later,
					// so onProgress can arrive after the promise has completed.
					executor().execute(new Runnable() {
						@Override
						public void run() {
							callback.onProgress(progress);
						}
					});
				}
				return true;
			}
		}
	}

	/**
	 * These overrides narrow the return type, so chaining keeps ProgressivePromise.
	 */
	public ProgressivePromise<D, F, P> done(DoneCallback<? super D> callback) {
		super.done(callback);
		return this;
	}

	public ProgressivePromise<D, F, P> always(AlwaysCallback<? super D, ? super F> callback) {
		super.always(callback);
		return this;
	}

	@Override
	public ProgressivePromise<D, F, P> fail(FailCallback<? super F> callback) {
		super.fail(callback);
		return this;
	}

	@Override
	public ProgressivePromise<D, F, P> cancelled(CancelledCallback callback) {
		super.cancelled(callback);
		return this;
	}

	/**
	 * A callback added after the promise leaves pending is ignored and never called, yet this
	 * still returns the promise.
	 */
	public ProgressivePromise<D, F, P> progress(ProgressCallback<? super P> progress) {
		synchronized (this) {
			if (isPending()) {
				mProgressCallbacks.add(progress);
			}
			return this;
		}
	}

	@Override
	public Executor executor() {
		return super.executor();
	}

	public ProgressivePromise<D, F, P> promise() {
		return this;
	}
}
