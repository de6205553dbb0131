package com.jalrazo.async;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Series task.
 *
 * @param <F> the type of fail result.
 */
public class AsyncTaskSeries<F extends Throwable> {

    /**
     * Guarded by this object's lock. It becomes false once the series resolves, rejects or is
     * canceled, which makes a later cancel() return false.
     */
    private boolean mPending = true;

    private final LinkedList<AsyncTask<?, ? extends F>> mTasks =
            new LinkedList<>();

    private final LinkedList<Object> mDoneList =
            new LinkedList<>();

    private final AsyncTaskSeries<F>.TheFailCallback mFailCallback;

    private final DeferredObject<Void, F> mDeferred;

    /**
     * Index of the next task to start. The most recently started task is at mTaskIndex - 1.
     */
    private int mTaskIndex;

    private volatile boolean mStarted;

    private volatile boolean mCanceled;

    private List<Object> mUnmodifiableDoneList;

    /**
     * Create and initialize a new {@link AsyncTaskSeries} instance using
     * a {@link Handler}.
     *
     * @param handler the handler which feeds the callbacks.
     */
    public AsyncTaskSeries(Handler handler) {
        mFailCallback = new TheFailCallback();
        mDeferred = new DeferredObject<>(handler);
        observeCancel();
    }

    public AsyncTaskSeries(Executor executor) {
        mFailCallback = new TheFailCallback();
        mDeferred = new DeferredObject<>(executor);
        observeCancel();
    }

    private void observeCancel() {
        mDeferred.cancelled(new CancelledCallback() {
            @Override
            public void onCancelled() {
                AsyncTaskSeries.this.cancel();
            }
        });
    }

    /**
     * Create and initialize a new {@link AsyncTaskSeries} instance using
     * the main handler.
     */
    public AsyncTaskSeries() {
        this(new Handler(Looper.getMainLooper()));
    }

    /**
     * Append an async task to this sequential task. All tasks should be
     * appended before {@linkplain #start() starting} this sequential task.
     *
     * @param task the task to be appended to this sequential task.
     * @throws IllegalStateException    if this sequential task has been started.
     */
    public void append(AsyncTask<?, ? extends F> task) {
        if (mStarted) {
            throw new IllegalStateException("Async task series already started.");
        }

        synchronized (this) {
            mTasks.add(task);
        }
    }

    /**
     * Get the total count of sub-tasks of this sequential task.
     * <p>
     * This method is thread-safe.
     *
     * @return the total count of sub-tasks.
     */
    public int getTaskCount() {
        synchronized (this) {
            return mTasks.size();
        }
    }

    /**
     * Only resolve the running task. If there is no running task, will
     * not resolve.
     *
     * @param resolve the resolve result.
     * @return {@code true} if resolved successfully, {@code false} otherwise.
     */
    public <D> boolean resolveRunningTask(D resolve) {
        synchronized (this) {
            if (!mStarted || mTaskIndex - 1 >= mTasks.size()) {
                return false;
            }
            @SuppressWarnings("unchecked")
            AsyncTask<D, ?> task =
                    (AsyncTask<D, ?>) mTasks.get(mTaskIndex - 1);

            task.resolve(resolve);
            return true;
        }
    }

    /**
     * Only reject the running task. If there is no running task, will
     * not reject.
     *
     * @param reject the reject result.
     * @return {@code true} if rejected successfully, {@code false} otherwise.
     */
    public <TF extends F> boolean rejectRunningTask(TF reject) {
        synchronized (this) {
            if (!mStarted || mTaskIndex - 1 >= mTasks.size()) {
                return false;
            }
            @SuppressWarnings("unchecked")
            AsyncTask<?, TF> task = (AsyncTask<?, TF>) mTasks.get(mTaskIndex - 1);
            task.reject(reject);
            return true;
        }
    }

    /**
     * Start this sequential task. Start all appended sub-tasks in the order.
     * Please note that after starting, no task is allowed to be appended to
     * this sequential task.
     *
     * @return {@code true} if start successfully, {@code false} otherwise.
     * @throws IllegalStateException if no task appended.
     */
    public boolean start() {
        synchronized (this) {
            if (mStarted) {
                return false;
            }

            if (mTasks.isEmpty()) {
                throw new IllegalStateException("No task appended.");
            }

            mStarted = true;
            // Post-increment: mTaskIndex is 1 from here on, pointing past the running first task.
            AsyncTask<?, ? extends F> firstTask = mTasks.get(mTaskIndex++);
            // The same anonymous callback is reattached to each later task through this. Each done
            // result starts the next task, chaining the series.
            firstTask.promise().done(new DoneCallback<Object>() {
                @Override
                public void onDone(Object result) {
                    synchronized (AsyncTaskSeries.this) {
                        // Once canceled, a late done result is dropped and no further task is
                        // started.
                        if (mCanceled) {
                            // Canceled, all tasks won't be run any more.
                            return;
                        }
                        mDoneList.add(result);
                        mUnmodifiableDoneList = null;

                        // Every task has finished in order. mDoneList holds their results in the
                        // order the tasks ran.
                        if (mTaskIndex >= mTasks.size()) {
                            mPending = false;
                            mDeferred.resolve(null);
                        } else {
                            AsyncTask<?, ? extends F> nextTask = mTasks.get(mTaskIndex++);
                            // Callbacks are attached before the next task starts, as with the
                            // first task.
                            nextTask.promise().done(this).fail(mFailCallback);
                            nextTask.start();
                        }
                    }
                }
            }).fail(mFailCallback);

            firstTask.start();
            return true;
        }
    }

    public boolean isStarted() {
        return mStarted;
    }

    /**
     * Get the read-only list of resolve result. This list contains all resolve
     * results of finished(done) async sub-tasks.
     * <p>
     * This method is thread-safe.
     *
     * @return the unmodifiable list of all resolve results.
     */
    public List<Object> getDoneList() {
        synchronized (this) {
            if (mUnmodifiableDoneList != null) {
                return mUnmodifiableDoneList;
            }
            return mUnmodifiableDoneList =
                    Collections.unmodifiableList(mDoneList);
        }
    }

    /**
     * Cancel this sequential task and the sub-task currently running. This
     * method will be successful only when the sequential task is started and
     * still pending, otherwise this method will have no effect.
     * <p>
     * This method is thread-safe.
     *
     * @return {@code true} if successfully canceled this sequential task,
     * {@code false} otherwise.
     */
    public boolean cancel() {
        synchronized (this) {
            if (mPending && mStarted) {
                mPending = false;
                mCanceled = true;
                // Cancel the task in this moment.
                AsyncTask<?, ?> task = mTasks.get(mTaskIndex - 1);
                task.cancel();
                return true;
            }
            return false;
        }
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    /**
     * Get the promise of this sequential task. If all sub-tasks done successfully,
     * the promise will be resolved, or else rejected if some sub-task fails.
     *
     * @return the promise.
     */
    public Promise<Void, F> promise() {
        return mDeferred.promise();
    }

    /**
     * Any sub-task failure rejects the series with that failure. The done chain then stops, so no
     * further task starts.
     */
    private class TheFailCallback implements FailCallback<F> {
        @Override
        public void onFail(F result) {
            synchronized (AsyncTaskSeries.this) {
                mPending = false;
                mDeferred.reject(result);
            }
        }
    }
}
