/*
 * Shared string setting keyed "fo_ui_image_ob1"; the static block gives it an empty-string default
 * before storing it in INSTANCE.
 */
package app.config.flags;

import settings.StringSetting;

public final class UiImageOb1 extends StringSetting {
    public static final UiImageOb1 INSTANCE;

    static {
        UiImageOb1 setting = new UiImageOb1("fo_ui_image_ob1");
        setting.defaultValue = "";
        INSTANCE = setting;
    }

    public UiImageOb1(String str) {
        super(str);
    }
}
