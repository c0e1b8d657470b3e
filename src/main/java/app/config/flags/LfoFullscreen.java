/*
 * Shared boolean setting keyed "fo_lfo_fullscreen", created once at class load; the static block
 * sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class LfoFullscreen extends BooleanSetting {
    public static final LfoFullscreen INSTANCE;

    static {
        LfoFullscreen setting = new LfoFullscreen("fo_lfo_fullscreen");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public LfoFullscreen(String str) {
        super(str);
    }
}
