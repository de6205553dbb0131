package com.jalrazo.async;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A deferred promise object
 * 
 * @param <D>
 *            done's argument
 * @param <F>
 *            failure's argument
 */
public interface Promise<D, F extends Throwable> extends Cancelable {
	/**
	 * The {@link DoneCallback} that will be called on future execution after
	 * {@link Deferred#resolve(Object)} is invoked. This callback will be
	 * executed only if promise has been resolved and not been canceled or
	 * rejected
	 * 
	 * @param doneCallback
	 * @return promise
	 */
	Promise<D, F> done(DoneCallback<? super D> doneCallback);

	/**
	 * The {@link FailCallback} that will be called on future execution after
	 * {@link Deferred#reject(Throwable)} is invoked. This callback will be
	 * executed only if promise has been rejected and not been canceled or
	 * resolved
	 * 
	 * @param failCallback
	 * @return promise
	 */
	Promise<D, F> fail(FailCallback<? super F> failCallback);

	/**
	 * The {@link CancelledCallback} that will be called on future execution
	 * after {@link Promise#cancel()} is invoked. This callback will be executed
	 * only if promise has been canceled and not rejected or resolved
	 * 
	 * @param cancelledCallback
	 * @return promise
	 */
	Promise<D, F> cancelled(CancelledCallback cancelledCallback);

	/**
	 * The {@link AlwaysCallback} that will be called on future execution after
	 * promise has been completed no matter in which state. There can be only
	 * one state in a time
	 * 
	 * @param alwaysCallback
	 * @return promise
	 */
	Promise<D, F> always(AlwaysCallback<? super D, ? super F> alwaysCallback);

	/**
	 * Returns state of this promise
	 * 
	 * @return state
	 * @see PromiseStates
	 */
	int state();

	/**
	 * A helper method to check if given object is in state
	 * {@link PromiseStates#PENDING}
	 * 
	 * @return True if object's state is {@link PromiseStates#PENDING}, false
	 *         otherwise
	 */
	boolean isPending();

	/**
	 * A helper method to check if given object is in state
	 * {@link PromiseStates#REJECTED} and is not
	 * {@link PromiseStates#CANCELED}
	 * 
	 * @return True if object's state is {@link PromiseStates#REJECTED} and is
	 *         not {@link PromiseStates#CANCELED}, false otherwise
	 */
	boolean isRejected();

	/**
	 * A helper method to check if given object is in state
	 * {@link PromiseStates#RESOLVED}
	 * 
	 * @return True if object's state is {@link PromiseStates#RESOLVED}, false
	 *         otherwise
	 */
	boolean isResolved();

	/**
	 * An attempt to get value from promise object. May block current thread
	 * until promise is completed. Unlike
	 * {@link #getInterruptibly(long, TimeUnit)} method,
	 * {@link InterruptedException} is not be thrown. If promise is OK,
	 * argument is returned, failure result is thrown otherwise
	 * 
	 * @return done result value
	 * @throws CancelledException
	 * @throws F
	 *             failure result
	 */
	D get() throws CancelledException, F;

	/**
	 * The same method as {@link #get()}, but throws
	 * {@link InterruptedException} if current thread has been interrupted
	 * 
	 * @param timeout
	 * @param timeUnit
	 * @return
	 * @throws CancelledException
	 * @throws TimeoutException
	 * @throws F
	 */
	D getInterruptibly(long timeout, TimeUnit timeUnit) throws F, InterruptedException, TimeoutException,
			CancelledException;

	/**
	 * The same method as {@link #get()}, but throws {@link TimeoutException} if
	 * time expires and no response from promise
	 * 
	 * @param timeout
	 * @param timeUnit
	 * @return
	 * @throws CancelledException
	 * @throws TimeoutException
	 * @throws F
	 */
	D get(long timeout, TimeUnit timeUnit) throws F, TimeoutException, CancelledException;

	/**
	 * A helper method that allows to get failure result.
	 * 
	 * @return failure result
	 */
	F getFail();
}
