package ae;

import com.facebook.appevents.codeless.CodelessManager;

/** The Facebook codeless device session id (CodelessManager.getCurrentDeviceSessionID). */
public final class g_2 {
    private g_2() {
    }

    public static String a() {
        return CodelessManager.getCurrentDeviceSessionID$facebook_core_release();
    }
}
