/*
 * Shared string setting keyed "fo_ui_image_ob3"; the static block gives it an empty-string default
 * before storing it in INSTANCE.
 */
package app.config.flags;

import settings.StringSetting;

public final class UiImageOb3 extends StringSetting {
    public static final UiImageOb3 INSTANCE;

    static {
        UiImageOb3 setting = new UiImageOb3("fo_ui_image_ob3");
        setting.defaultValue = "";
        INSTANCE = setting;
    }

    public UiImageOb3(String str) {
        super(str);
    }
}
