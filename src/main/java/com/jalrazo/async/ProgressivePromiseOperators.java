package com.jalrazo.async;

import java.util.concurrent.Executor;

/**
 * Static helpers that derive a new progressive promise from an existing one; not instantiable.
 */
public class ProgressivePromiseOperators {
	private ProgressivePromiseOperators() {
	}

	/**
	 * Invokes mapper on done result argument. Allows to transform done
	 * argument.
	 */
	public static <D, DO, F extends Throwable, P> ProgressivePromise<DO, F, P> mapDone(
			final ProgressivePromise<D, F, P> promise, final Function<D, DO, F> doneMapper) {
		// Fail and progress pass through unchanged. ReturnInputFunction never throws, so only
		// doneMapper can reject here.
		return map(promise, doneMapper, new ReturnInputFunction<F, F>(), new ReturnInputFunction<P, F>());
	}

	/**
	 * Invokes mapper on fail result argument. Allows to transform fail
	 * argument.
	 * 
	 * Similarly to {@link #mapDone(ProgressivePromise, Function)}, but changes
	 * fail notification.
	 */
	public static <D, F extends Throwable, FO extends Throwable, P> ProgressivePromise<D, FO, P> mapFail(
			ProgressivePromise<D, F, P> promise, Function<F, FO, FO> failMapper) {
		// The identity functions take FO as their throw type so they fit map's signature next to
		// failMapper.
		return map(promise, new ReturnInputFunction<D, FO>(), failMapper, new ReturnInputFunction<P, FO>());
	}

	/**
	 * Invokes mapper on progress argument. Allows to transform progress
	 * argument.
	 */
	public static <D, F extends Throwable, P, PO> ProgressivePromise<D, F, PO> mapProgress(
			ProgressivePromise<D, F, P> promise, Function<P, PO, F> progressMapper) {
		return map(promise, new ReturnInputFunction<D, F>(), new ReturnInputFunction<F, F>(), progressMapper);
	}

	/**
	 * Allows to map done and fail arguments at a time.
	 */
	public static <D, DO, F extends Throwable, FO extends Throwable, P> ProgressivePromise<DO, FO, P> mapDoneFail(
			ProgressivePromise<D, F, P> promise, Function<D, DO, FO> doneMapper, Function<F, FO, FO> failMapper) {
		return map(promise, doneMapper, failMapper, new ReturnInputFunction<P, FO>());
	}

	/**
	 * Allows to map done and progress arguments at a time.
	 */
	public static <D, DO, F extends Throwable, P, PO> ProgressivePromise<DO, F, PO> mapDoneProgress(
			ProgressivePromise<D, F, P> promise, Function<D, DO, F> doneMapper, Function<P, PO, F> progressMapper) {
		return map(promise, doneMapper, new ReturnInputFunction<F, F>(), progressMapper);
	}

	/**
	 * Allows to map fail and progress arguments at a time.
	 */
	public static <D, F extends Throwable, FO extends Throwable, P, PO> ProgressivePromise<D, FO, PO> mapFailProgress(
			ProgressivePromise<D, F, P> promise, Function<F, FO, FO> failMapper, Function<P, PO, FO> progressMapper) {
		return map(promise, new ReturnInputFunction<D, FO>(), failMapper, progressMapper);
	}

	/**
	 * Allows to map every argument at a time
	 */
	public static <D, DO, F extends Throwable, FO extends Throwable, P, PO> ProgressivePromise<DO, FO, PO> map(
			final ProgressivePromise<D, F, P> from, final Function<D, DO, FO> doneMapper,
			final Function<F, FO, FO> failMapper, final Function<P, PO, FO> progressMapper) {
		// Direct executor: mapped results are set on whatever thread runs from's callbacks, with
		// no second handler hop. Callbacks registered on retPromise also run on that thread.
		final ProgressiveDeferredObject<DO, FO, PO> retPromise = new ProgressiveDeferredObject<DO, FO, PO>(
				new Executor() {

					@Override
					public void execute(Runnable command) {
						command.run();
					}
				});

		// Cancellation goes both ways: cancelling the result cancels the source, and cancelling
		// the source cancels the result.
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
		}).progress(new ProgressCallback<P>() {

			@Override
			public void onProgress(P progress) {

				try {
					// If progressMapper throws, retPromise is rejected. Later reports then return
					// false because report checks isPending.
					retPromise.report(progressMapper.apply(progress));

				} catch (Throwable e) {
					PromiseOperators.processGenericException(retPromise, e);
				}
			}
		}).done(new DoneCallback<D>() {
			@Override
			public void onDone(D result) {

				try {
					// An exception from doneMapper becomes a rejection of retPromise instead of a
					// done result.
					retPromise.resolve(doneMapper.apply(result));

				} catch (Throwable e) {
					PromiseOperators.processGenericException(retPromise, e);
				}
			}
		}).fail(new FailCallback<F>() {

			@Override
			public void onFail(F error) {
				try {
					// A failMapper may return or throw its FO. Either way retPromise ends up
					// rejected.
					retPromise.reject(failMapper.apply(error));

				} catch (Throwable e) {
					PromiseOperators.processGenericException(retPromise, e);
				}
			}
		});

		return retPromise;
	}
}
