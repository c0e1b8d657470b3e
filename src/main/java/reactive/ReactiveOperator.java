package reactive;

/**
 * Base for the operators that subscribe downstream subscribers to a [PassThroughOperator].
 */
public abstract class ReactiveOperator extends yo.e_2 {
    /**
     * Shared upstream that each subclass subscribes its own subscriber to.
     */
    public final PassThroughOperator upstream;

    public ReactiveOperator(PassThroughOperator upstream) {
        this.upstream = upstream;
    }

}
