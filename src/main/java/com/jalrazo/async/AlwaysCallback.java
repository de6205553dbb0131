package com.jalrazo.async;

/**
 * The callback that will be called when the result of promise is determined.
 * That is, when the promise is resolved, rejected or canceled.
 *
 * @param <D> the type of done result.
 * @param <F> the type of fail result.
 */
public interface AlwaysCallback<D, F> {

    /**
     * Trigger method.
     * <p>
     * This method will be called in the executor scheduled by the promise, you
     * can not process very complex and long operation in here.
     *
     * @param state the result state of the promise.
     * @param resolved the result of resolve, maybe null. Will always be
     *                 {@code null} unless the promise is resolved.
     * @param rejected the result of reject, maybe null. Will always be
     *                 {@code null} unless the promise is rejected.
     */
    void onAlways(int state, D resolved, F rejected);
}
