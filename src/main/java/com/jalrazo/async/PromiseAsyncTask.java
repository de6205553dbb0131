package com.jalrazo.async;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Task whose work is itself a promise. The task resolves or rejects when the promise from doStart
 * does.
 */
public abstract class PromiseAsyncTask<D, F extends Throwable> extends AsyncTask<D, F> {
	private Promise<D, F> mPromise;

	public PromiseAsyncTask(Executor executor) {
		super(executor);
	}

	public PromiseAsyncTask(Handler handler) {
		super(handler);
	}

	public PromiseAsyncTask() {
	}

	/**
	 * Invokes {@link #doStart()} method, rejecting/resolving current promise
	 * (see {@link #promise()}) when promise returned from this method is
	 * rejected/resolved. Do not override
	 */
	@Override
	final protected void onStart() {
		synchronized (this) {
			// Set under the lock, so onCancel sees either null or the chained promise. If cancel
			// runs before onStart, there is nothing to cancel here.
			mPromise = doStart().done(new DoneCallback<D>() {

				@Override
				public void onDone(D result) {
					PromiseAsyncTask.this.resolve(result);
				}
			}).fail(new FailCallback<F>() {

				@Override
				public void onFail(F error) {
					PromiseAsyncTask.this.reject(error);
				}
			});
		}
	}

	@Override
	final protected void onCancel() {
		super.onCancel();

		synchronized (this) {
			if (mPromise != null) {
				// Cancels the promise from doStart's chain along with the task.
				mPromise.cancel();
			}
		}
	}

	/**
	 * See {@link AsyncTask#onStart()} for details
	 * 
	 * @return
	 */
	protected abstract Promise<D, F> doStart();
}
