package saveable;

import android.os.Bundle;

/** Saves state into a Bundle: SwitchInvoker kind 8 builds the bundle and lets the writer fill it. */
public final class BundleSaver {
    public final Writer writer;

    public BundleSaver(Writer writer) {
        this.writer = writer;
    }

    /** Puts the values to keep into the bundle. */
    public interface Writer {
        void save(Bundle bundle);
    }
}
