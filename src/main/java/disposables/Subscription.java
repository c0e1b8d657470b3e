package disposables;

/** The link between a source and its observer, through which the observer can cancel. */
public interface Subscription extends Disposable {
}
