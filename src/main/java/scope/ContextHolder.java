package scope;

/** Holds one value for a scope, such as the coroutine context its work runs in. */
public final class ContextHolder {
    public final Object value;

    public ContextHolder(Object value) {
        this.value = value;
    }
}
