package com.jalrazo.async;

/**
 * The callback which called when an operation cancelled.
 */
public interface CancelledCallback {

    /**
     * Notice that the operation already cancelled.
     * <p>
     * This method will be called in the executor scheduled by the promise.
     */
    void onCancelled();
}
