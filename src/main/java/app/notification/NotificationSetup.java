/*
 * Schedules local reminder notifications from remote configuration. cacheRawConfig stores the
 * tester-log flag in TesterLog.enabled and keeps the raw noti_lock and noti_daily strings in the
 * terakit_noti_template_rc preferences. schedule later reads those strings back and resolves them
 * against defaults built from string resources. It then passes the channel fields of the enabled
 * groups to a_2.b and hands the result to applyConfig, which runs ReminderScheduler and maps its
 * outcome to Applied, Skipped or Failed. Until those keys are written, both raw strings read as
 * null.
 */
package app.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import app.dispatch3.FunctionDispatcher;
import app.dispatch4.SwitchInvoker;
import app.notify.Fallback;
import app.notify.NotificationParser;
import app.notify.TextPair;
import app.notify.NotificationTemplateBundle;
import app.notify.NotificationTemplateConfig;
import app.notify.Success;
import app.notify.ScheduleSource;
import app.ui.state.ReferenceAdapter;
import app.util.StringHelper;

import com.solvavan.terakit.notification.NotificationPermissionChecker;
import com.solvavan.terakit.notification.a_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import config.ConfigReader;
import result.Failure;
import foundation.FoundationContext;
import logging.TesterLog;
import reminders.AppliedResult;
import reminders.ReminderScheduler;
import reminders.ReminderOutcome;

import kotlin.Result;

import kotlinx.coroutines.i1_2;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class NotificationSetup {
    /**
     * Volatile, so an assignment made on one thread is seen by others; it starts with the value of
     * i1_2.getIO().
     */
    public static volatile CoroutineDispatcher dispatcher = i1_2.getIO();
    public static volatile SwitchInvoker notifyLogger;

    public static final boolean canUseFullScreenIntent() {
        // Below API 34 there is no runtime check and true is returned. From API 34 on, the
        // NotificationManager answer is used, or false if that service is missing.
        if (Build.VERSION.SDK_INT < 34) {
            return true;
        }
        Context context = FoundationContext.application;
        if (context != null) {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                return notificationManager.canUseFullScreenIntent();
            }
            return false;
        }
        // With no application context, the message goes to throwIllegalState, and false is
        // returned if that call returns.
        okio.a_2.throwIllegalState("FoundationContext not initialized. Ensure FoundationInitProvider is registered in AndroidManifest (auto-merged when foundation is consumed as an AAR).");
        return false;
    }

    public static Failed setupError(Throwable error) {
        // The error is logged only when tester logging is on, but Failed is returned in every
        // case.
        if (TesterLog.enabled) {
            Log.e("FOR_TESTER_NOTIFICATION", "setup status=error", error);
        }
        return new Failed(error);
    }

    public static ScheduleResult applyConfig(ScheduleSource scheduleSource, String lockConfig, String dailyConfig, NotificationTemplateConfig notificationTemplateConfig) {
        String configSource;
        // Success means the remote config was used; a Fallback carries its own reason, which
        // becomes the source label.
        if (scheduleSource instanceof Success) {
            configSource = "remote";
        } else {
            if (!(scheduleSource instanceof Fallback)) {
                // Any other ScheduleSource type calls retrofit2.b_2.p() and returns null.
                retrofit2.b_2.p();
                return null;
            }
            configSource = ((Fallback) scheduleSource).reason;
        }
        // A null raw config is logged as an empty string after truncation.
        String lock = TesterLog.truncate(lockConfig == null ? "" : lockConfig);
        String daily = TesterLog.truncate(dailyConfig == null ? "" : dailyConfig);
        TesterLog.log(StringHelper.newBuilderFiveStrings("setup config_parse source=", configSource, " lock=", lock, " daily=").append(daily).toString());
        NotificationTemplateBundle spec = scheduleSource.getSpec();
        // Mode 0 mapper: the text of each group is resolved and logged, and
        // notificationTemplateConfig supplies the "default" fallback texts.
        NotificationConfigMapper mapper = new NotificationConfigMapper(notificationTemplateConfig, 0);
        // Logger reference bound to TesterLog's i(String) method.
        ReferenceAdapter logger = new ReferenceAdapter(1, TesterLog.INSTANCE, TesterLog.class, "i", "i(Ljava/lang/String;)V", 0, 4);
        FunctionDispatcher clock = new FunctionDispatcher(10);
        ReminderOutcome schedule = ReminderScheduler.INSTANCE.schedule(spec, mapper, logger, clock);
        if (schedule instanceof AppliedResult) {
            AppliedResult appliedResult = (AppliedResult) schedule;
            boolean z = appliedResult.exact;
            int i = appliedResult.scheduledCount;
            // For example: "setup status=applied scheduled=2 exact=true source=remote".
            TesterLog.log("setup status=applied scheduled=" + i + " exact=" + z + " source=" + configSource);
            return new Applied(i, configSource, z);
        }
        if (schedule instanceof reminders.Skipped) {
            Fallback fallback;
            // For a Fallback source, the fallback reason takes the place of the scheduler's skip
            // reason, so the log reports why the remote config was not used.
            if (scheduleSource instanceof Fallback) {
                fallback = (Fallback) scheduleSource;
            } else {
                fallback = null;
            }
            String reason;
            if (fallback != null) {
                reason = fallback.reason;
            } else {
                reason = ((reminders.Skipped) schedule).reason;
            }
            TesterLog.log("setup status=skipped reason=".concat(reason));
            return new Skipped(reason);
        }
        // Any outcome other than AppliedResult or Skipped calls retrofit2.b_2.p() and returns
        // null.
        retrofit2.b_2.p();
        return null;
    }

    /**
     * Parses the raw lock and daily configs cached by cacheRawConfig, creates the channels of the
     * parsed groups and schedules them. Any error becomes Failed.
     */
    public static ScheduleResult schedule() {
        try {
            Context context = FoundationContext.application;
            // This is thrown inside the try, so a missing context comes back as Failed instead of
            // propagating.
            if (context == null) {
                throw new IllegalStateException("FoundationContext not initialized. Ensure FoundationInitProvider is registered in AndroidManifest (auto-merged when foundation is consumed as an AAR).");
            }
            // Mode 0 is Context.MODE_PRIVATE; the file name and keys must match the ones
            // cacheRawConfig writes.
            SharedPreferences sharedPreferences = context.getSharedPreferences("terakit_noti_template_rc", 0);
            String lockRaw = sharedPreferences.getString("lock_raw_config", null);
            String dailyRaw = sharedPreferences.getString("daily_raw_config", null);
            // Both default configs are rebuilt from resources on every call.
            NotificationTemplateConfig lockDefaults = defaultConfig(context, true);
            NotificationTemplateConfig dailyDefaults = defaultConfig(context, false);
            ScheduleSource source = NotificationParser.resolveSchedule(lockRaw, dailyRaw, lockDefaults, dailyDefaults);
            NotificationTemplateBundle spec = source.getSpec();
            // Channel setup runs only when the spec is enabled, but applyConfig runs in both
            // cases.
            if (spec.enable) {
                for (Object group : spec.groups) {
                    NotificationTemplateConfig config = (NotificationTemplateConfig) group;
                    a_2.b(config.channelId, config.channelName, config.importance, config.channelName);
                }
            }
            // The daily defaults, not the lock ones, become the mapper's fallback config for every
            // group.
            return applyConfig(source, lockRaw, dailyRaw, dailyDefaults);
        } catch (Throwable e) {
            return setupError(e);
        }
    }

    /**
     * Defaults of the lock-screen (full-screen) and daily groups; their "default" content is the
     * text pool from the app's resources.
     */
    private static NotificationTemplateConfig defaultConfig(Context context, boolean lock) {
        // LinkedHashMap keeps insertion order; only the "default" key is set.
        Map<String, List<TextPair>> content = new LinkedHashMap<>();
        // A single fallback text pair: default title, default body, an empty third field, the
        // full-screen CTA fallback and an empty fifth field.
        content.put("default", Collections.singletonList(new TextPair(
                context.getString(com.landelor.speaklanguage.ailanguagechat.R.string.terakit_noti_default_title),
                context.getString(com.landelor.speaklanguage.ailanguagechat.R.string.terakit_noti_default_body),
                "",
                context.getString(com.landelor.speaklanguage.ailanguagechat.R.string.terakit_noti_fs_cta_fallback),
                "")));
        // The lock and daily defaults differ only in channel id, channel name, the importance
        // value (4 or 3) and the ninth argument, which is set to lock.
        return new NotificationTemplateConfig(
                true,
                false,
                lock ? "terakit_noti_lock" : "terakit_noti_daily",
                context.getString(lock
                        ? com.landelor.speaklanguage.ailanguagechat.R.string.terakit_noti_lock_channel_name
                        : com.landelor.speaklanguage.ailanguagechat.R.string.terakit_noti_daily_channel_name),
                lock ? 4 : 3,
                Collections.emptyList(),
                0,
                content,
                lock,
                "",
                "",
                false,
                true);
    }

    public static final void cacheRawConfig(ConfigReader configReader) {
        Object allowLog;
        try {
            Result.Companion unitResult = Result.Companion;
            // A failed read of fo_allow_log_tester counts as false.
            allowLog = configReader.getBooleanValue("fo_allow_log_tester");
        } catch (Throwable e) {
            Result.Companion unitResult = Result.Companion;
            allowLog = new Failure(e);
        }
        Boolean fallback = Boolean.FALSE;
        // The same flag is written both to TesterLog.enabled and to com.facebook.appevents.g_2.e.
        boolean enabled = TesterLog.enabled = (Boolean) (allowLog instanceof Failure ? fallback : allowLog);
        int i = NotificationPermissionChecker.flag;
        com.facebook.appevents.g_2.e = enabled;
        Context context = FoundationContext.application;
        // The flag is set before the context check, so it changes even when caching then fails.
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("terakit_noti_template_rc", 0);
            Object lock;
            try {
                lock = configReader.getStringValue("noti_lock");
            } catch (Throwable e) {
                Result.Companion unitResult = Result.Companion;
                lock = new Failure(e);
            }
            // A failed read stores an empty string, which differs from the null that schedule sees
            // when nothing was cached.
            String lockRaw = (String) (lock instanceof Failure ? "" : lock);
            Object daily;
            try {
                daily = configReader.getStringValue("noti_daily");
            } catch (Throwable e) {
                Result.Companion unitResult = Result.Companion;
                daily = new Failure(e);
            }
            String dailyRaw = (String) (!(daily instanceof Failure) ? daily : "");
            // apply() writes asynchronously; both keys go into one edit so they are saved
            // together.
            sharedPreferences.edit().putString("lock_raw_config", lockRaw).putString("daily_raw_config", dailyRaw).apply();
            return;
        }
        // This is reached only when there is no application context, and in that case the raw
        // configs are not stored.
        okio.a_2.throwIllegalState("FoundationContext not initialized. Ensure FoundationInitProvider is registered in AndroidManifest (auto-merged when foundation is consumed as an AAR).");
    }
}
