package com.jalrazo.async;

import java.util.concurrent.Executor;

/**
 * A group of operators on {@link Promise}s
 * 
 */
public class PromiseOperators {

	private PromiseOperators() {
	}

	/**
	 * Invokes mapper on done result argument. Allows to transform done
	 * argument.
	 */
	public static <D, DO, F extends Throwable> Promise<DO, F> mapDone(final Promise<D, F> promise,
			final Function<D, DO, F> doneMapper) {
		return map(promise, doneMapper, new ReturnInputFunction<F, F>());
	}

	/**
	 * Invokes mapper on fail result argument. Allows to transform fail
	 * argument.
	 * 
	 * Similarly to {@link #mapDone(Promise, Function)}, but changes fail
	 * notification.
	 */
	public static <D, F extends Throwable, FO extends Throwable> Promise<D, FO> mapFail(Promise<D, F> promise,
			Function<F, FO, FO> mapper) {
		return map(promise, new ReturnInputFunction<D, FO>(), mapper);
	}

	/**
	 * Allows to map done and fail arguments at a time
	 */
	public static <D, DO, F extends Throwable, FO extends Throwable> Promise<DO, FO> map(final Promise<D, F> from,
			final Function<D, DO, FO> doneMapper, final Function<F, FO, FO> failMapper) {

		// Direct executor, so the mapped result is set on the thread that runs from's callbacks.
		final DeferredObject<DO, FO> retPromise = new DeferredObject<DO, FO>(new Executor() {

			@Override
			public void execute(Runnable command) {
				command.run();
			}
		});

		// Links cancellation both ways between from and the returned promise.
		retPromise.cancelled(new CancelledCallback() {

			@Override
			public void onCancelled() {
				from.cancel();
			}
		});

		from.cancelled(new CancelledCallback() {

			@Override
			public void onCancelled() {
				retPromise.cancel();
			}
		}).done(new DoneCallback<D>() {

			@Override
			public void onDone(D result) {

				try {
					// An exception from doneMapper rejects retPromise through
					// processGenericException.
					retPromise.resolve(doneMapper.apply(result));

				} catch (Throwable e) {
					processGenericException(retPromise, e);
				}
			}
		}).fail(new FailCallback<F>() {

			@Override
			public void onFail(F error) {

				try {
					retPromise.reject(failMapper.apply(error));

				} catch (Throwable e) {
					processGenericException(retPromise, e);
				}
			}
		});

		return retPromise;
	}

	/**
	 * Rejects with the error cast to F. Because of erasure the cast is not checked here. If a
	 * ClassCastException still surfaces, unchecked errors are rethrown as they are and checked
	 * ones are wrapped.
	 */
	@SuppressWarnings("unchecked")
	static <F extends Throwable> void processGenericException(Deferred<?, F> retPromise, Throwable error) {

		try {
			((Deferred<?, F>) retPromise).reject((F) error);

		} catch (ClassCastException e) {

			if (error instanceof RuntimeException) {
				throw (RuntimeException) error;
			} else if (error instanceof Error) {
				throw (Error) error;
			} else {
				throw new IllegalStateException("Impossible here", error);
			}
		}
	}
}
