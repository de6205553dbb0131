package com.jalrazo.async;

/**
 * Callback to report progress to
 * 
 * @param <P>
 */
public interface ProgressCallback<P> {
	/**
	 * Called whenever {@link ProgressiveDeferred#report(Object)} is called.
	 * Execution of this method depends on implementation of
	 * {@link ProgressiveDeferred} object.
	 * 
	 * If {@link ProgressiveDeferred} is {@link ProgressiveDeferredObject}, this
	 * method is executed via {@link ProgressiveDeferredObject#executor()}
	 * 
	 * @param progress
	 *            actual progress reported
	 */
	void onProgress(P progress);
}
