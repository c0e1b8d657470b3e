/*
 * Shared long setting keyed "na_fu_resume_time_pass", created once at class load; the static block
 * sets defaultValue to 3 before storing it in INSTANCE.
 */
package app.config.flags;

import settings.LongSetting;

public final class NaFuResumeTimePass extends LongSetting {
    public static final NaFuResumeTimePass INSTANCE;

    static {
        NaFuResumeTimePass setting = new NaFuResumeTimePass("na_fu_resume_time_pass");
        setting.defaultValue = 3L;
        INSTANCE = setting;
    }

    public NaFuResumeTimePass(String str) {
        super(str);
    }
}
