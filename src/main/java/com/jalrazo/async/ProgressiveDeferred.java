package com.jalrazo.async;

/**
 * A Deferred that also takes progress reports and is itself a ProgressivePromise.
 */
public interface ProgressiveDeferred<D, F extends Throwable, P> extends Deferred<D, F>, ProgressivePromise<D, F, P> {
	/**
	 * Reports progress to underlaying promise
	 * 
	 * @param progress
	 * @return true if promise has not been resolved, rejected or canceled, false otherwise
	 */
	boolean report(P progress);
	
	/**
	 * A wrapper around {@link Promise}
	 * 
	 * @return bound promise
	 */
	ProgressivePromise<D, F, P> promise();
}
