/*
 * Shared long setting keyed "native_full_obd2_coundown", created once at class load; the static
 * block sets defaultValue to 30 before storing it in INSTANCE.
 */
package app.config.flags;

import settings.LongSetting;

public final class NativeFullObd2Countdown extends LongSetting {
    public static final NativeFullObd2Countdown INSTANCE;

    static {
        NativeFullObd2Countdown setting = new NativeFullObd2Countdown("native_full_obd2_coundown");
        setting.defaultValue = 30L;
        INSTANCE = setting;
    }

    public NativeFullObd2Countdown(String str) {
        super(str);
    }
}
