package com.jalrazo.async;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The base class of {@link Promise}'s subtype.
 *
 * @param <D> the type of done result.
 * @param <F> the type of fail result.
 */
public class AbstractPromise<D, F extends Throwable> implements Promise<D, F> {

    // 0: pending, 1: rejected, 2: resolved, 3: canceled.
    private volatile int mState = 0;

    /**
     * Written only under the lock and only once, when the state leaves pending. get() and
     * getFail() read them under the same lock.
     */
    private D mResultResolved;
    private F mResultRejected;

    /**
     * The four callback lists are touched only while holding this object's lock. They are cleared
     * as soon as the state leaves pending, so each queued callback is scheduled at most once.
     */
    private final List<DoneCallback<? super D>> mDoneCallbacks = new LinkedList<>();
    private final List<FailCallback<? super F>> mFailCallbacks = new LinkedList<>();
    private final List<CancelledCallback> mCancelledCallback = new LinkedList<>();
    private final List<AlwaysCallback<? super D, ? super F>> mAlwaysCallbacks = new LinkedList<>();
    private final Executor mExecutor;

    /**
     * Create and initialize a new instance with specified {@code Executor}. You
     * can use this constructor to create an AbstractPromise instance, and then
     * in a delay, resolve or reject the AbstractPromise instance.
     *
     * @param executor the {@code Executor}, can't be {@code null}.
     * @throws IllegalArgumentException if argument {@code executor} is {@code null}.
     */
    protected AbstractPromise(Executor executor) {
        if (executor == null) {
            throw new IllegalArgumentException("Argument executor is null.");
        }
        mExecutor = executor;
    }

    @Override
    public int state() {
        return mState;
    }

    @Override
    public boolean isPending() {
        return mState == 0;
    }

    @Override
    public boolean isResolved() {
        return mState == 2;
    }

    @Override
    public boolean isRejected() {
        return mState == 1;
    }

    @Override
    public boolean isCanceled() {
        return mState == 3;
    }

    @Override
    public boolean cancel() {
        // The state is set and waiters are woken inside one locked block. A thread in waitSafely
        // therefore wakes to a non-pending state and leaves its loop.
        synchronized (this) {
            if (!isPending()) {
                // The state of current promise was already confirmed.
                return false;
            }

            mState = 3;
            notifyAll();

            triggerCancelledLocked();
            return true;
        }
    }

    /**
     * Must be called holding the lock. Each callback is handed to the executor rather than run
     * here.
     */
    private void triggerCancelledLocked() {
        for (CancelledCallback cancelledCallback : mCancelledCallback) {
            triggerCancelledLocked(cancelledCallback);
        }

        for (AlwaysCallback<? super D, ? super F> alwaysCallback : mAlwaysCallbacks) {
            triggerAlwaysLocked(alwaysCallback, 3, null, null);
        }

        // Once the state is final, done/fail/cancelled/always no longer add to the lists, so the
        // cleared lists stay empty.
        clearCallbacksLocked();
    }

    /**
     * Trigger the specified {@code cancelledCallback} in executor.
     */
    private void triggerCancelledLocked(final CancelledCallback cancelledCallback) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                cancelledCallback.onCancelled();
            }
        });
    }

    protected Executor executor() {
        return mExecutor;
    }

    /**
     * Resolve the current promise. If the current promise is not pending,
     * will return {@code false} and this method takes no effect.
     * <p>
     * This method is only allowed to be called by sub-class.
     *
     * @param resolve the result of resolve.
     * @return {@code true} if resolve successful, {@code false} otherwise.
     */
    protected boolean resolve(D resolve) {
        synchronized (this) {
            if (!isPending()) {
                // The state of current promise was already confirmed.
                return false;
            }

            // State and result are set together under the lock, so a woken get() never sees state
            // 2 without its result.
            mState = 2;
            mResultResolved = resolve;
            notifyAll();

            triggerDoneLocked(resolve);
            return true;
        }
    }

    /**
     * Trigger {@code doneCallbacks} in the current executor. All callbacks must be
     * {@code done} callback.
     */
    private void triggerDoneLocked(D resolve) {
        for (DoneCallback<? super D> doneCallback: mDoneCallbacks) {
            triggerDoneLocked(doneCallback, resolve);
        }

        for (AlwaysCallback<? super D, ? super F> alwaysCallback : mAlwaysCallbacks) {
            triggerAlwaysLocked(alwaysCallback, 2, resolve, null);
        }

        clearCallbacksLocked();
    }

    /**
     * Trigger the specified {@code doneCallback} in executor.
     */
    private void triggerDoneLocked(final DoneCallback<? super D> doneCallback, final D resolve) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                doneCallback.onDone(resolve);
            }
        });
    }

    // Call with lock
    private void clearCallbacksLocked() {
        mDoneCallbacks.clear();
        mFailCallbacks.clear();
        mCancelledCallback.clear();
        mAlwaysCallbacks.clear();

        // Runs while this object's lock is still held.
        onClearCallbacks();
    }

    /**
     * Called when all of callbacks is cleared. This method is intending to
     * notify sub-class.
     */
    protected void onClearCallbacks() {
    }

    // ---- Implementation of Promise interface ----

    /**
     * Add a {@code doneCallback} to receive the resolve result if the current
     * promise is resolved.
     *
     * @param doneCallback the done callback.
     * @return this promise.
     */
    @Override
    public Promise<D, F> done(DoneCallback<? super D> doneCallback) {
        synchronized (this) {
            // Pending: queue the callback. Resolved: schedule it at once with the stored result.
            // Rejected or canceled: it is dropped and never called.
            if (isPending()) {
                mDoneCallbacks.add(doneCallback);
            } else {
                if (isResolved()) {
                    triggerDoneLocked(doneCallback, mResultResolved);
                }
            }
        }
        return this;
    }

    @Override
    public Promise<D, F> always(AlwaysCallback<? super D, ? super F> alwaysCallback) {
        // The always callback fires for every final state. The states exclusive, so exactly one
        // branch schedules it when not pending.
        synchronized (this) {
            if (isPending()) {
                mAlwaysCallbacks.add(alwaysCallback);
            } else if (isResolved()) {
                triggerAlwaysLocked(alwaysCallback, 2, mResultResolved, null);
            } else if (isRejected()) {
                triggerAlwaysLocked(alwaysCallback, 1, null, mResultRejected);
            }
            if (isCanceled()) {
                triggerAlwaysLocked(alwaysCallback, 3, null, null);
            }
        }
        return this;
    }

    /**
     * The state argument uses the same codes as mState. Only the value matching that state is
     * non-null.
     */
    private void triggerAlwaysLocked(final AlwaysCallback<? super D, ? super F> alwaysCallback,
                                     final int state, final D resolved, final F rejected) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                alwaysCallback.onAlways(state, resolved, rejected);
            }
        });
    }

    /**
     * Reject the current promise. If the current promise is not pending,
     * will return {@code false} and this method takes no effect.
     * <p>
     * During the execution of this method, if the current promise is not
     * pending, this rejection will be ignored.
     * <p>
     * This method is only allowed to be called by sub-class.
     *
     * @param reject the result of reject, can't be {@code null}.
     * @return {@code true} if reject successful, {@code false} otherwise.
     * @throws IllegalArgumentException if argument {@code reject} is {@code null}.
     */
    protected boolean reject(F reject) {
        // get() rethrows the stored failure, and getFail() returning null means "not rejected", so
        // null is refused here.
        if (reject == null) {
            throw new IllegalArgumentException("Argument reject is null.");
        }

        synchronized (this) {
            if (!isPending()) {
                // The state of current promise was already confirmed.
                return false;
            }

            mState = 1;
            mResultRejected = reject;
            notifyAll();

            triggerFailLocked(reject);
            return true;
        }
    }

    private void triggerFailLocked(F reject) {
        // Java monitors are reentrant, so taking the lock again while reject() already holds it
        // does not block.
        synchronized (this) {
            for (FailCallback<? super F> failCallback : mFailCallbacks) {
                triggerFailLocked(failCallback, reject);
            }

            for (AlwaysCallback<? super D, ? super F> alwaysCallback : mAlwaysCallbacks) {
                triggerAlwaysLocked(alwaysCallback, 1, null, reject);
            }

            clearCallbacksLocked();
        }
    }

    private void triggerFailLocked(final FailCallback<? super F> failCallback, final F reject) {
        synchronized (this) {
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    failCallback.onFail(reject);
                }
            });
        }
    }

    @Override
    public Promise<D, F> fail(FailCallback<? super F> failCallback) {
        synchronized (this) {
            if (isPending()) {
                mFailCallbacks.add(failCallback);
            } else {
                if (isRejected()) {
                    triggerFailLocked(failCallback, mResultRejected);
                }
            }
            return this;
        }
    }

    @Override
    public Promise<D, F> cancelled(CancelledCallback cancelledCallback) {
        synchronized (this) {
            if (isPending()) {
                mCancelledCallback.add(cancelledCallback);
            } else {
                if (isCanceled()) {
                    triggerCancelledLocked(cancelledCallback);
                }
            }
        }
        return this;
    }

    @Override
    public D get() throws F, CancelledException {
        synchronized (this) {
            try {
                // Waits with no time limit until the state leaves pending. The interrupt flag is
                // restored before the exception is wrapped.
                waitSafely(false, -1);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
            // The order of checks decides the outcome: the stored failure, then
            // CancelledException, otherwise the resolved value.
            if (isRejected()) {
                throw mResultRejected;
            } else if (isCanceled()) {
                throw new CancelledException();
            }

            return mResultResolved;
        }
    }

    @Override
    public D get(long timeout, TimeUnit unit)
            throws F, TimeoutException, CancelledException {
        try {
            return get(false, timeout, unit);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    @Override
    public D getInterruptibly(long timeout, TimeUnit unit)
            throws F, TimeoutException, InterruptedException, CancelledException {
        return get(true, timeout, unit);
    }

    private D get(boolean interruptible, long timeout, TimeUnit unit)
            throws F, InterruptedException, TimeoutException, CancelledException {
        if (unit == null) {
            throw new IllegalArgumentException("Argument unit is null.");
        }
        synchronized (this) {
            // The timeout is converted to milliseconds first. A result of 0 or less, for example
            // 999 microseconds, times out at once if the promise is still pending.
            waitSafely(interruptible, Math.max(0, unit.toMillis(timeout)));
            if (isRejected()) {
                throw mResultRejected;
            } else if (isPending()) {
                throw new TimeoutException();
            } else if (isCanceled()) {
                throw new CancelledException();
            }

            return mResultResolved;
        }
    }

    /**
     * Loops because wait() can return before the state changes. The remaining time is recomputed
     * from the start time each round. Example: timeout 1000 ms with 300 ms already gone gives
     * wait(700).
     */
    private void waitSafely(boolean interruptible, long timeout) throws InterruptedException {
        // Taken before entering the lock, so time spent blocked on the monitor counts against the
        // timeout.
        long now = System.currentTimeMillis();
        boolean interrupted = false;
        synchronized (this) {
            while (isPending()) {
                try {
                    if (timeout < 0) {
                        wait();
                    } else {
                        long d = timeout - (System.currentTimeMillis() - now);
                        if (d > 0) {
                            wait(d);
                        } else {
                            // Leaves the state pending; the timed get() turns that into a
                            // TimeoutException.
                            break;
                        }
                    }
                } catch (InterruptedException e) {
                    if (interruptible) {
                        Thread.currentThread().interrupt();
                        throw e;
                    }
                    interrupted = true;
                    // If not interruptible, keep waiting until the promise
                    // leaves the pending state or the timeout elapses.
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public F getFail() {
        // Null unless the promise was rejected, since reject() never stores null.
        synchronized (this) {
            return mResultRejected;
        }
    }
}
