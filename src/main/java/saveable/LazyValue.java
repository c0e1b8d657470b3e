package saveable;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaverScope;

/**
 * A value remembered across recreation: SwitchInvoker kind 7 is its save step, which requires the
 * value and passes it through the initializer. A value the registry can't save is refused.
 */
public final class LazyValue implements SaverScope {
    public LazyInitializer initializer;
    public Object value;
    public SaveableStateRegistry registry;

    public LazyValue(LazyInitializer initializer, Object value, SaveableStateRegistry registry) {
        this.initializer = initializer;
        this.value = value;
        this.registry = registry;
    }

    @Override
    public boolean canBeSaved(Object value) {
        return registry == null || registry.canBeSaved(value);
    }
}
