/*
 * Shared boolean setting keyed "fo_native_reason_uninstall", created once at class load; the
 * static block sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class NativeReasonUninstall extends BooleanSetting {
    public static final NativeReasonUninstall INSTANCE;

    static {
        NativeReasonUninstall setting = new NativeReasonUninstall("fo_native_reason_uninstall");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public NativeReasonUninstall(String str) {
        super(str);
    }
}
