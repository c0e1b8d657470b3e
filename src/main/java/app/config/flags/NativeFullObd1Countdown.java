/*
 * Shared long setting keyed "native_full_obd1_coundown", created once at class load; the static
 * block sets defaultValue to 30 before storing it in INSTANCE.
 */
package app.config.flags;

import settings.LongSetting;

public final class NativeFullObd1Countdown extends LongSetting {
    public static final NativeFullObd1Countdown INSTANCE;

    static {
        NativeFullObd1Countdown setting = new NativeFullObd1Countdown("native_full_obd1_coundown");
        setting.defaultValue = 30L;
        INSTANCE = setting;
    }

    public NativeFullObd1Countdown(String str) {
        super(str);
    }
}
