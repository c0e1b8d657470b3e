package saveable;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

/** Turns a remembered value into its saveable form through a Compose Saver. */
public final class LazyInitializer {
    private final Saver saver;

    public LazyInitializer(Saver saver) {
        this.saver = saver;
    }

    public Object initialize(SaverScope scope, Object value) {
        return saver.save(scope, value);
    }
}
