package ke;

import android.net.Uri;
import android.util.Log;

/**
 * Stand-in for the IAB Open Measurement SDK's native-message handler (OM SDK is not served).
 * m(uri) takes an "omid-native" message; with no OM SDK it is only logged.
 */
public final class h_2 {
    private h_2() {
    }

    public static void m(Uri uri) {
        Log.d("OMID", "omid-native message: " + uri);
    }

    /** Rethrows errors no stream should swallow (the reactive helpers call this before handling a failure). */
    public static void K(Throwable t) {
        if (t instanceof VirtualMachineError) throw (VirtualMachineError) t;
        if (t instanceof ThreadDeath) throw (ThreadDeath) t;
        if (t instanceof LinkageError) throw (LinkageError) t;
    }
}
