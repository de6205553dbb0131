package com.jalrazo.async;

/**
 * Callback when promise is rejected
 * 
 * @param <F>
 */
public interface FailCallback<F> {
	/**
	 * Receives the rejection value, always a Throwable of type F.
	 */
	void onFail(F argument);
}
