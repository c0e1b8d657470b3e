/*
 * Shared EnumSetting over ResumeState keyed "fo_native_resume_ui", created once at class load with
 * ResumeState.RESUME passed as its RemoteValueSource argument and stored in INSTANCE.
 */
package app.config.flags;

import ads.config.ResumeState;
import remoteconfig.RemoteValueSource;
import settings.EnumSetting;

public final class NativeResumeUi extends EnumSetting<ResumeState> {
    public static final NativeResumeUi INSTANCE;

    public NativeResumeUi(String str, RemoteValueSource remoteValueSource) {
        super(str, remoteValueSource);
    }

    static {
        INSTANCE = new NativeResumeUi("fo_native_resume_ui", ResumeState.RESUME);
    }
}
