/*
 * Shared boolean setting keyed "logic_na_fu_alt", created once at class load; the static block
 * sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class LogicNaFuAlt extends BooleanSetting {
    public static final LogicNaFuAlt INSTANCE;

    static {
        LogicNaFuAlt setting = new LogicNaFuAlt("logic_na_fu_alt");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public LogicNaFuAlt(String str) {
        super(str);
    }
}
