/*
 * Identity Function that returns its input unchanged; the map operators use it for arguments they
 * do not map.
 */
package com.jalrazo.async;

public class ReturnInputFunction<T, F extends Throwable> implements Function<T, T, F> {
	@Override
	public T apply(T input) {
		return input;
	}
}
