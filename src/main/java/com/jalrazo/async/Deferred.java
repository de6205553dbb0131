package com.jalrazo.async;

/**
 * A promise that can be resolved or rejected.
 *
 * @param <D> the type of done result.
 * @param <F> the type of fail result.
 */
public interface Deferred<D, F extends Throwable> extends Promise<D, F> {

    /**
     * Resolve the current promise. After resolved, all callbacks added
     * by {@link Promise#done(DoneCallback)} will be triggered and return {@code true}.
     * However, if the current promise is not resolve-able, e.g., was already
     * resolved, this method will return {@code false} and has no effect.
     *
     * @param resolve the result of resolve.
     * @return {@code true} if resolve successful, {@code false} otherwise.
     */
    boolean resolve(D resolve);

    /**
     * Reject the current promise. After rejected, all callbacks added
     * by {@link Promise#fail(FailCallback)} will be triggered and return {@code true}.
     * However, if the current promise is not rejectable, e.g., was already
     * rejected, this method will return {@code false} and has no effect.
     *
     * @param reject the result of reject.
     * @return {@code true} if reject successful, {@code false} otherwise.
     */
    boolean reject(F reject);

    /**
     * Get the promise of this deferred.
     *
     * @return the current promise.
     */
    Promise<D, F> promise();
}
