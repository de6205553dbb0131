package com.jalrazo.async;

/**
 * A transformation function that transforms argument of type T to R. May throw
 * exceptions. Useful in Promise's map operator.
 * 
 * @see PromiseOperators
 * @see ProgressivePromiseOperators
 * 
 * @param <T>
 *            input argument
 * @param <R>
 *            returned value
 * @param <F>
 *            exception
 */
public interface Function<T, R, F extends Throwable> {
	/**
	 * In the map operators, anything thrown here goes to processGenericException.
	 */
	R apply(T input) throws F;
}
