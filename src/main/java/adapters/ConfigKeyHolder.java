package adapters;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holder whose kind says what it serves; kinds 21 and 22 are the locks that guard the creation
 * of the RemoteConfigAdsPrefs and RemoteConfigNotiPrefs singletons.
 */
public final class ConfigKeyHolder implements settings.SettingsTransform {
    public final int kind;

    public ConfigKeyHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Sends the crash reports saved by earlier runs, at most 5 in report order; once the server
     * answers success, the sent reports' files are deleted.
     */
    public static void ensureLoaded() {
        List<InstrumentData> reports = new ArrayList<>();
        for (File file : InstrumentUtility.listExceptionReportFiles()) {
            InstrumentData data = InstrumentData.Builder.load(file);
            if (data.isValid()) {
                reports.add(data);
            }
        }
        reports.sort(InstrumentData::compareTo);
        JSONArray array = new JSONArray();
        for (int index = 0; index < reports.size() && index < 5; index++) {
            array.put(reports.get(index));
        }
        InstrumentUtility.sendReports("crash_reports", array, response -> {
            try {
                JSONObject body = response.getJSONObject();
                if (response.getError() == null && body != null && body.getBoolean("success")) {
                    for (int index = 0; index < reports.size() && index < 5; index++) {
                        reports.get(index).clear();
                    }
                }
            } catch (JSONException e) {
                // An unreadable answer leaves the reports for the next run.
            }
        });
    }

    /**
     * Middle-out trimming: a trace longer than 1024 frames keeps its first 512 and last 512
     * frames.
     */
    public StackTraceElement[] trim(StackTraceElement[] frames) {
        if (frames.length <= 1024) return frames;
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(frames, 0, trimmed, 0, 512);
        System.arraycopy(frames, frames.length - 512, trimmed, 512, 512);
        return trimmed;
    }

    /**
     * Kind 20: the default settings, for a settings version it cannot read: reports collected, no
     * ANRs, held for an hour.
     */
    @Override
    public settings.SettingsData parse(ConfigKeyHolder clock, org.json.JSONObject json) {
        int cacheDuration = 3600;
        return new settings.SettingsData(System.currentTimeMillis() + cacheDuration * 1000L,
                json.optInt("settings_version", 0), cacheDuration, true, false);
    }

    /** Logs the remote-config keys with the values now in force (Holders.configKeyHolder). */
    public static void log() {
        holders.Holders.configKeyHolder.log();
    }
}
