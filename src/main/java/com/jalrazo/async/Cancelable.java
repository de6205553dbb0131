package com.jalrazo.async;

/**
 * The interface that describes an async operation can be cancelable.
 */
public interface Cancelable {

    /**
     * Cancel the asynchronous processing's execution.
     *
     * @return {@code true} if cancel successful, {@code false} otherwise.
     */
    boolean cancel();

    /**
     * Test if the asynchronous operation was already canceled.
     *
     * @return {@code true} if the asynchronous operation was canceled, {@code false} otherwise.
     */
    boolean isCanceled();
}
