/*
 * Shared string setting keyed "fo_ui_image_ob2"; the static block gives it an empty-string default
 * before storing it in INSTANCE.
 */
package app.config.flags;

import settings.StringSetting;

public final class UiImageOb2 extends StringSetting {
    public static final UiImageOb2 INSTANCE;

    static {
        UiImageOb2 setting = new UiImageOb2("fo_ui_image_ob2");
        setting.defaultValue = "";
        INSTANCE = setting;
    }

    public UiImageOb2(String str) {
        super(str);
    }
}
