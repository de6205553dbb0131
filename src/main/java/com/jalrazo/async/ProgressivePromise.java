package com.jalrazo.async;

/**
 * Promise that also delivers progress values of type P. Every registration method returns this
 * type, so progress() can sit anywhere in a chain.
 */
public interface ProgressivePromise<D, F extends Throwable, P> extends Promise<D, F> {
	/**
	 * See {@link Promise#done(DoneCallback)}
	 * 
	 * @param callback
	 * @return
	 */
	ProgressivePromise<D, F, P> done(DoneCallback<? super D> callback);

	/**
	 * See {@link Promise#fail(FailCallback)}
	 * 
	 * @param callback
	 * @return
	 */
	ProgressivePromise<D, F, P> fail(FailCallback<? super F> callback);

	/**
	 * See {@link Promise#cancelled(CancelledCallback)}
	 * 
	 * @param callback
	 * @return
	 */
	ProgressivePromise<D, F, P> cancelled(CancelledCallback callback);

	/**
	 * This callback is executed when a progress notification is provided
	 * 
	 * @param callback
	 *            to be called
	 * @return promise
	 */
	ProgressivePromise<D, F, P> progress(ProgressCallback<? super P> callback);

	/**
	 * See {@link Promise#always(AlwaysCallback)}
	 * 
	 * @param alwaysCallback
	 * @return
	 */
	ProgressivePromise<D, F, P> always(AlwaysCallback<? super D, ? super F> alwaysCallback);
}
