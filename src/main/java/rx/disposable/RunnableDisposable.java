package rx.disposable;

/**
 * A {@link ReferenceDisposable} for {@link Runnable}s.
 */
public final class RunnableDisposable extends ReferenceDisposable<Object> {

	private static final long serialVersionUID = -8219729196779211169L;

	/**
	 * Constructor.
	 *
	 * @param runnable the {@link Runnable} to execute when disposing.
	 */
	public RunnableDisposable(final Object runnable) {
		// Callers must pass a Runnable; the cast happens only when disposing.
		super(runnable);
	}

	@Override
	public final void dispose(final Object runnable) {
		((Runnable) runnable).run();
	}

	@Override
	public String toString() {
		// A null reference marks this as disposed, so the value printed after it is then null.
		return new StringBuilder()
			.append("RunnableDisposable(disposed=")
			.append(get() == null)
			.append(", ")
			.append(get())
			.append(")")
			.toString();
	}
}
