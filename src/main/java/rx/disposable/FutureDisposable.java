package rx.disposable;


import java.util.concurrent.Future;

/**
 * A {@link ReferenceDisposable} for {@link Future}s.
 */
public final class FutureDisposable extends ReferenceDisposable<Future<?>> {

	private static final long serialVersionUID = 6545242830671168775L;

	public final boolean mayInterruptIfRunning;

	/**
	 * Constructor.
	 *
	 * @param future the {@link Future} to cancel when disposing.
	 */
	public FutureDisposable(final Future<?> future) {
		// A null future is rejected here with "value is null", not later when disposing.
		super(java.util.Objects.requireNonNull(future, "value is null"));
		// Always true, so disposing may interrupt the thread running the future.
		mayInterruptIfRunning = true;
	}

	@Override
	public final void dispose(final Future<?> future) {
		future.cancel(mayInterruptIfRunning);
	}
}
