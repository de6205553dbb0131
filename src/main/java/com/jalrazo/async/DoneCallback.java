package com.jalrazo.async;

/**
 * Callback when promise is resolved
 * 
 * @param <D>
 */
public interface DoneCallback<D> {
	/**
	 * Receives the resolved value on the promise's executor.
	 */
	void onDone(D result);
}
