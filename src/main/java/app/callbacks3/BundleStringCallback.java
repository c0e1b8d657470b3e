package app.callbacks3;

import android.os.Bundle;

/**
 * A callback interface that receives a {@link android.os.Bundle} and a {@link String}.
 */
public interface BundleStringCallback {

    /**
     * Called with a bundle and a string.
     *
     * @param bundle the {@link android.os.Bundle}
     * @param message the {@link String}
     */
    void accept(Bundle bundle, String message);
}
