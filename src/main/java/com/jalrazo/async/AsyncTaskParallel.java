package com.jalrazo.async;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Parallel task. Start some async tasks in parallel.
 *
 * @param <F> the type of fail result.
 */
public class AsyncTaskParallel<F extends Throwable> {

    private final boolean mAbortWhenTaskFail;

    private final ProgressiveDeferredObject<Void, F, Map.Entry<String, DoneOrFail<Object, F>>> mDeferred;

    private final HashMap<String, AsyncTask<?, ? extends F>> mTasks = new HashMap<>();

    private final HashMap<String, DoneOrFail<Object, F>> mDoneOrFails = new HashMap<>();

    /**
     * Cached view for getDoneOrFailMap. It is reset to null whenever a result is recorded.
     */
    private Map<String, DoneOrFail<Object, F>> mUnmodifiableDoneOrFails;

    /**
     * Guarded by this object's lock. It becomes false once the parallel task resolves, rejects on
     * abort, or is canceled. After that, sub-task results are ignored.
     */
    private boolean mPending = true;

    private volatile boolean mStarted;

    private volatile boolean mCanceled;

    private void observeCancel() {
        mDeferred.cancelled(new CancelledCallback() {
            @Override
            public void onCancelled() {
                // Canceling the returned promise directly also cancels every sub-task through
                // cancel().
                AsyncTaskParallel.this.cancel();
            }
        });
    }

    /**
     * Create and initialize a new {@link AsyncTaskParallel} instance using
     * a {@link Handler}.
     *
     * @param handler the handler which feeds the callbacks.
     * @param abort   {@code true} if abort this parallel task when some
     *                sub-task leads to fail, {@code false} otherwise.
     */
    public AsyncTaskParallel(Handler handler, boolean abort) {
        mDeferred = new ProgressiveDeferredObject<>(handler);
        mAbortWhenTaskFail = abort;
        observeCancel();
    }

    /**
     * Create and initialize a new {@link AsyncTaskParallel} instance
     * using {@link Executor}.
     *
     * @param executor the executor to resolve or reject this parallel
     *                 task.
     * @param abort    {@code true} if abort this parallel task when some
     *                 sub-task leads to fail, {@code false} otherwise.
     */
    public AsyncTaskParallel(Executor executor, boolean abort) {
        mDeferred = new ProgressiveDeferredObject<>(executor);
        mAbortWhenTaskFail = abort;
        observeCancel();
    }

    /**
     * Create and initialize a new {@link AsyncTaskParallel} instance
     * using {@link Executor}.
     *
     * @param executor the executor to resolve or reject this parallel
     *                 task.
     * @see AsyncTaskParallel#AsyncTaskParallel(Executor, boolean)
     */
    public AsyncTaskParallel(Executor executor) {
        this(executor, false);
    }

    /**
     * Create and initialize a new {@link AsyncTaskParallel} instance using
     * the specified handler.
     *
     * @param handler the handler which feeds the callbacks.
     * @see AsyncTaskParallel#AsyncTaskParallel(Handler, boolean)
     */
    public AsyncTaskParallel(Handler handler) {
        this(handler, false);
    }

    /**
     * Create and initialize a new {@link AsyncTaskParallel} instance using
     * the main handler.
     */
    public AsyncTaskParallel() {
        this(new Handler(Looper.getMainLooper()));
    }

    /**
     * Put an async task in this parallel task. Please note that adding async task
     * must be done before {@linkplain #start() starting} this parallel task.
     * <p>
     * The done or fail result of the task will be wrapped into a {@link DoneOrFail}
     * and stored under the argument {@code key}.
     *
     * @param key  the key with which the task putting into this parallel task.
     * @param task the task wanted to be put into this parallel task.
     * @throws IllegalStateException    if this parallel task has been started, or
     *                                  the task with specified {@code key}
     *                                  already existed.
     */
    public void put(String key, AsyncTask<?, ? extends F> task) {
        if (mStarted) {
            throw new IllegalStateException("Async task parallel already started.");
        }
        synchronized (this) {
            if (mTasks.containsKey(key)) {
                throw new IllegalStateException("Task with the key already putted.");
            }
            mTasks.put(key, task);
        }
    }

    /**
     * Start this parallel task. Start all added asynchronous tasks in parallel.
     *
     * @return {@code true} if start successfully, {@code false} otherwise,
     * i.e., started.
     * @throws IllegalStateException if no added async task.
     */
    public boolean start() {
        synchronized (this) {
            if (mStarted) {
                return false;
            }
            // With no tasks, no result would ever arrive and the promise could never settle.
            if (mTasks.isEmpty()) {
                throw new IllegalStateException("No task putted.");
            }

            mStarted = true;
            // Each sub-task gets its done and fail callbacks attached before it is started.
            for (final Map.Entry<String, AsyncTask<?, ? extends F>> entry : mTasks.entrySet()) {
                entry.getValue().promise().done(new DoneCallback<Object>() {
                    @Override
                    public void onDone(final Object result) {
                        // Sub-task callbacks may run on different executors, so processTaskResult
                        // serializes them on this object's lock.
                        processTaskResult(entry.getKey(), result, null, true);
                    }
                }).fail(new FailCallback<F>() {
                    @Override
                    public void onFail(F result) {
                        processTaskResult(entry.getKey(), null, result, false);
                    }
                });
                entry.getValue().start();
            }
        }
        return true;
    }

    /**
     * Process task result when the sub-task return done result or fail result.
     */
    private void processTaskResult(String key, Object done, F fail, boolean isDone) {
        synchronized (this) {
            if (!mPending) {
                // This parallel task has been already aborted, just return,
                // won't cause other side-effect.
                return;
            }

            // isDone() tests done != null. A sub-task resolved with null yields an entry where
            // isDone() and isFail() are both false.
            DoneOrFail<Object, F> doneOrFail = new DoneOrFail<>();
            if (isDone) {
                doneOrFail.done = done;
            } else {
                doneOrFail.fail = fail;
            }

            mUnmodifiableDoneOrFails = null;
            mDoneOrFails.put(key, doneOrFail);
            // Progress is reported before the final resolve or reject, so listeners see the last
            // entry first.
            mDeferred.report(new AbstractMap.SimpleEntry<>(key, doneOrFail));

            // In abort mode, the first failure cancels all sub-tasks and rejects with that
            // failure. Sub-tasks that already settled are unaffected by cancel.
            if (mAbortWhenTaskFail && !isDone) {
                mPending = false;
                for (AsyncTask<?, ? extends F> task : mTasks.values()) {
                    task.cancel();
                }
                mDeferred.reject(fail);
            } else {
                // Without abort, failures count toward completion too. Example: 3 tasks with 2
                // done and 1 failed resolve with null. A canceled sub-task reports nothing, so it
                // keeps this count short.
                if (mDoneOrFails.size() >= mTasks.size()) {
                    mPending = false;
                    mDeferred.resolve(null);
                }
            }
        }
    }

    public boolean isStarted() {
        return mStarted;
    }

    /**
     * Get number of added tasks to this parallel task.
     *
     * @return number of added tasks.
     */
    public int getTaskCount() {
        synchronized (this) {
            return mTasks.size();
        }
    }

    /**
     * Get the read-only map of resolve result or reject result. This map contains
     * all finished(done or fail) results, excluding the canceled.
     * <p>
     * This method is thread-safe.
     *
     * @return the unmodifiable map of all finished(done or fail) results.
     */
    public Map<String, DoneOrFail<Object, F>> getDoneOrFailMap() {
        synchronized (this) {
            if (mUnmodifiableDoneOrFails != null) {
                return mUnmodifiableDoneOrFails;
            }
            // The view is backed by mDoneOrFails, so it also shows results added later.
            return mUnmodifiableDoneOrFails =
                    Collections.unmodifiableMap(mDoneOrFails);
        }
    }

    /**
     * Cancel this parallel task. Notice all called async sub-task to cancel.
     * This method will be successful only when this parallel task is started
     * and still pending, otherwise this method will have no effect.
     * <p>
     * This method is thread-safe.
     *
     * @return {@code true} if successfully canceled this parallel task,
     * {@code false} otherwise.
     */
    public boolean cancel() {
        synchronized (this) {
            // Only sub-tasks are canceled here; mDeferred's state is not changed by this method.
            if (mPending && mStarted) {
                mPending = false;
                mCanceled = true;
                for (AsyncTask<?, ? extends F> task : mTasks.values()) {
                    task.cancel();
                }
                return true;
            }
            return false;
        }
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    /**
     * Get the promise of this parallel task. The promise is resolved when all
     * added sub-tasks finished. During the process, each done or fail result of
     * a sub-task is reported as progress of the promise.
     *
     * @return the promise.
     */
    public ProgressivePromise<Void, F, Map.Entry<String, DoneOrFail<Object, F>>> promise() {
        return mDeferred.promise();
    }

    /**
     * <ul>
     * <li>If done, done result will be stored into attribute {@link #done}.</li>
     * <li>If fail, fail result will be stored into attribute {@link #fail}.</li>
     * </ul>
     *
     * @param <D> the type of done result.
     * @param <F> the type of fail result.
     */
    public static class DoneOrFail<D, F> {

        private D done;

        private F fail;

        /**
         * Private, so only AsyncTaskParallel creates instances.
         */
        private DoneOrFail() {
            // Empty to prevent constructor from external calling.
        }

        /**
         * Test if this object is done.
         *
         * @return {@code true} if done, {@code false} otherwise.
         */
        public boolean isDone() {
            return done != null;
        }

        public D getDone() {
            return done;
        }

        /**
         * Test if this object is fail.
         *
         * @return {@code true} if fail, {@code false} otherwise.
         */
        public boolean isFail() {
            return fail != null;
        }

        public F getFail() {
            return fail;
        }

        @Override
        public String toString() {
            return "DoneOrFail{" +
                    "done=" + done +
                    ", fail=" + fail +
                    '}';
        }
    }
}
