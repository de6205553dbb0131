package com.jalrazo.async;

/**
 * Thrown when an operation cancelled.
 */
public class CancelledException extends Exception {

    /**
     * Create and initialize a new instance.
     */
    public CancelledException() {
    }

    /**
     * Create and initialize a new instance with specified detail message.
     *
     * @param detailMessage the detail message.
     */
    public CancelledException(String detailMessage) {
        // Exception keeps the message and getMessage returns it.
        super(detailMessage);
    }
}
