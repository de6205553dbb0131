/*
 * Integer codes for a promise's state, as referenced by Promise.state(), with zero meaning
 * pending.
 */
package com.jalrazo.async;

public class PromiseStates {
	private PromiseStates() {
	}

	public final static int PENDING = 0;
	public final static int REJECTED = 1;
	public final static int RESOLVED = 2;
	public final static int CANCELED = 3;
}
