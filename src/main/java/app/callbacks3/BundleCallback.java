package app.callbacks3;

import android.os.Bundle;

/**
 * A callback interface that receives a {@link android.os.Bundle}.
 */
public interface BundleCallback {
    /**
     * Called with a {@link android.os.Bundle}.
     *
     * @param bundle the bundle
     */
    void accept2(Bundle bundle);
}
