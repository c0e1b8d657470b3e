package result;

import androidx.compose.runtime.State;

/** A state whose value is known at once and never changes. */
public final class ImmediateResult implements State<Object> {
    private final boolean value;

    public ImmediateResult(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
