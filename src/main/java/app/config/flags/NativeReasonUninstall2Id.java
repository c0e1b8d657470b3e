/*
 * Shared boolean setting keyed "fo_native_reason_uninstall_2ID", created once at class load; the
 * static block sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class NativeReasonUninstall2Id extends BooleanSetting {
    public static final NativeReasonUninstall2Id INSTANCE;

    static {
        NativeReasonUninstall2Id setting = new NativeReasonUninstall2Id("fo_native_reason_uninstall_2ID");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public NativeReasonUninstall2Id(String str) {
        super(str);
    }
}
