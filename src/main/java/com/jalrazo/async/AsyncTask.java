package com.jalrazo.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Async task. Subclass may implement {@link #onStart()} to config async computation.
 * <p>
 * {@link #onStart()} is run by the executor that this task was created with.
 * <p>
 * Summarize the above, the subclass should only write as follows:
 * <pre class="prettyprint"><code>
 * public class ImageLoadTask extends AsyncTask&lt;BitmapResult, Exception&gt; {
 *
 *     public void onStart() {
 *         // Perform the async work, then resolve or reject.
 *     }
 *
 * }
 * </code></pre>
 * and use like below
 * <pre class="prettyprint"><code>
 * // Create an async task that will be called back by handler.
 * AsyncTask&lt;BitmapResult, Exception&gt; task = new ImageLoadTask();
 * // Start the task if you want it. Once started, the <code>onStart()</code> method
 * // will be callbacked in executor with which the constructor argument specified.
 * task.start();
 * // Add a done callback and a fail callback.
 * task.promise().done(new DoneCallback&lt;BitmapResult&gt;() {
 *     public void onDone(BitmapResult result) {
 *         // Callback with done result.
 *     }
 * }).fail(new FailCallback&lt;Exception&gt;() {
 *     public void onFail(Exception result) {
 *         // Callback with fail result.
 *     }
 * });</code></pre>
 *
 * @see android.os.AsyncTask
 */
public abstract class AsyncTask<D, F extends Throwable> {

    /**
     * All resolve, reject, cancel and promise calls go to this deferred. start() and cancel() also
     * lock on it.
     */
    private final Deferred<D, F> mDeferred;
    private final Executor mExecutor;

    private volatile boolean mStarted;

    /**
     * Create and initialize a new {@link AsyncTask} instance using
     * an {@link Executor}.
     *
     * @param executor the executor which feeds the callbacks.
     */
    public AsyncTask(Executor executor) {
        mDeferred = new DeferredObject<>(executor);
        mExecutor = executor;
        // Registered at construction, so onCancel runs on the executor whenever the deferred is
        // canceled, whether or not through cancel().
        observeCancel();
    }

    private void observeCancel() {
        mDeferred.cancelled(new CancelledCallback() {
            @Override
            public void onCancelled() {
                AsyncTask.this.onCancel();
            }
        });
    }

    /**
     * Create and initialize a new {@link AsyncTask} instance using
     * a {@link Handler}.
     *
     * @param handler the handler which feeds the callbacks.
     */
    public AsyncTask(Handler handler) {
        mDeferred = new DeferredObject<>(handler);
        // The cast holds because mDeferred was built as a DeferredObject on the line above.
        mExecutor = ((DeferredObject<D, F>) mDeferred).executor();
        observeCancel();
    }

    /**
     * Create and initialize a new {@link AsyncTask} instance using
     * the main handler.
     */
    public AsyncTask() {
        this(new Handler(Looper.getMainLooper()));
    }

    /**
     * Create and initialize a new {@link AsyncTask} instance with specified
     * {@code deferred} and {@code executor}.
     *
     * @param deferred the deferred used to initialize this async task.
     * @param executor the executor on which this async task runs.
     */
    AsyncTask(Deferred<D, F> deferred, Executor executor) {
        mDeferred = deferred;
        mExecutor = executor;
        observeCancel();
    }

    /**
     * Start the asynchronous computation, i.e., run the method {@code onStart()}.
     *
     * @return {@code true} if started successfully, {@code false} otherwise.
     */
    public boolean start() {
        // mStarted is set before onStart is scheduled. A second start() returns false even if
        // onStart has not run yet.
        synchronized (mDeferred) {
            if (mStarted) {
                // Already started.
                return false;
            }
            mStarted = true;
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    onStart();
                }
            });
            return true;
        }
    }

    public boolean isStarted() {
        return mStarted;
    }

    /**
     * Cancel computation of this asynchronous task. The asynchronous task
     * must run at present.
     *
     * @return {@code true} if cancel successful, {@code false} otherwise, i.e.,
     * the computation ended.
     */
    public boolean cancel() {
        synchronized (mDeferred) {
            // A task that was never started cannot be canceled. After starting, the result is
            // whatever the deferred's cancel returns, which is false once it has settled.
            if (!mStarted) {
                return false;
            }
            return mDeferred.cancel();
        }
    }

    public boolean isCanceled() {
        return promise().isCanceled();
    }

    /**
     * Resolve computation of this asynchronous task. All callbacks
     * in the {@link #promise() promise} will be notified.
     * <p>
     * This method should be called in {@link #onStart()}.
     *
     * @param resolve the done result we want.
     * @return {@code true} if resolve successful, {@code false} otherwise.
     */
    public boolean resolve(D resolve) {
        // No started check: the deferred can be settled before or without start().
        return mDeferred.resolve(resolve);
    }

    /**
     * Reject computation of this asynchronous task. All callbacks in the
     * {@link #promise() promise} will be notified.
     * <p>
     * This method should be called in {@link #onStart()}.
     *
     * @param reject the fail result we want.
     * @return {@code true} if reject successful, {@code false} otherwise.
     */
    public boolean reject(F reject) {
        return mDeferred.reject(reject);
    }

    /**
     * Get the promise of this asynchronous task. Callbacks can be added
     * to this promise, and you can wait computation of this asynchronous
     * task is stopped through the promise, that is, the promise become
     * resolved or rejected or canceled.
     *
     * @return the promise.
     */
    public Promise<D, F> promise() {
        return mDeferred.promise();
    }

    /**
     * Implement this method to compute an asynchronous task.
     * <p>
     * This method is run at most once per task, through {@link #start()}.
     */
    protected abstract void onStart();

    /**
     * Called when the current task is canceled.
     */
    protected void onCancel() {
    }
}
