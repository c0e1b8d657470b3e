/*
 * Shared EnumSetting over AppOpenAdMode keyed "resume_type", created once at class load with
 * AppOpenAdMode.APP_OPEN_AD passed as its RemoteValueSource argument and stored in INSTANCE.
 */
package app.config.flags;

import ads.config.AppOpenAdMode;
import remoteconfig.RemoteValueSource;
import settings.EnumSetting;

public final class ResumeType extends EnumSetting<AppOpenAdMode> {
    public static final ResumeType INSTANCE;

    public ResumeType(String str, RemoteValueSource remoteValueSource) {
        super(str, remoteValueSource);
    }

    static {
        INSTANCE = new ResumeType("resume_type", AppOpenAdMode.APP_OPEN_AD);
    }
}
