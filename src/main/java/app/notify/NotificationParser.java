package app.notify;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class NotificationParser {
    public static final Regex TIME_PATTERN = new Regex("^([01]\\d|2[0-3]):[0-5]\\d$");

    @NotNull
    public static ScheduleSource resolveSchedule(
            @Nullable String profileJsonParam,
            @Nullable String notificationJsonParam,
            @NotNull NotificationTemplateConfig profileDefaultsParam,
            @NotNull NotificationTemplateConfig scheduledDefaultsParam
    ) {
        KeyParse profile = parseChannel(profileJsonParam, profileDefaultsParam, "lock");
        KeyParse notification = parseChannel(notificationJsonParam, scheduledDefaultsParam, "daily");

        List<NotificationTemplateConfig> active = CollectionsKt.listOfNotNull(profile.group, notification.group);
        boolean debugLog = profile.debugLog || notification.debugLog;

        if (active.isEmpty()) {
            String reason = "not_yet_synced";
            String candidate1 = profile.reason;
            String candidate2 = notification.reason;
            List<String> priority = CollectionsKt.listOf("invalid_json", "no_valid_times", "disabled", "blank", "not_yet_synced");
            int score1 = priority.indexOf(candidate1);
            if (score1 < 0) score1 = priority.size();
            int score2 = priority.indexOf(candidate2);
            if (score2 < 0) score2 = priority.size();
            if (score1 > score2) reason = candidate2;
            else reason = candidate1;
            if (reason == null) reason = "not_yet_synced";
            return new Fallback(reason, new NotificationTemplateBundle(
                    false, debugLog, CollectionsKt.listOf(profileDefaultsParam)
            ));
        }

        List<String> warnings = CollectionsKt.plus((Collection) profile.warnings, (Iterable) notification.warnings);
        return new Success(new NotificationTemplateBundle(true, debugLog, active), warnings);
    }

    @NotNull
    public static KeyParse parseChannel(@Nullable String jsonString,
                                        @NotNull NotificationTemplateConfig defaults,
                                        @NotNull String key) {
        boolean fallbackDebugLog = defaults.debugLog;

        if (jsonString == null) {
            return new KeyParse(null, "not_yet_synced", CollectionsKt.emptyList(), false);
        }

        if (StringsKt.isBlank(jsonString)) {
            return new KeyParse(null, "blank", CollectionsKt.emptyList(), false);
        }

        JSONObject jsonObject;
        try {
            String trimmed = StringsKt.trim((CharSequence) jsonString).toString();
            char firstChar = trimmed.isEmpty() ? '\u0000' : trimmed.charAt(0);
            if (firstChar == '{') {
                jsonObject = new JSONObject(jsonString);
            } else {
                jsonObject = null;
            }
        } catch (Throwable t) {
            jsonObject = null;
        }

        if (jsonObject == null) {
            List<String> warnings = CollectionsKt.listOf(
                    "key_dropped key=" + key + " reason=invalid_json"
            );
            return new KeyParse(null, "invalid_json", warnings, false);
        }

        List<String> warnings = new ArrayList<>();
        boolean debugLog = jsonObject.optBoolean("debug_log", fallbackDebugLog);
        boolean enable = jsonObject.optBoolean("enable", true);

        Map<String, List<TextPair>> finalContent = defaults.content;
        String finalChannelName = defaults.channelName;
        boolean configDebugLog = jsonObject.optBoolean("debug_log", fallbackDebugLog);

        String channelIdVal = jsonObject.optString("channel_id", defaults.channelId);
        if (StringsKt.isBlank(channelIdVal)) channelIdVal = defaults.channelId;

        String channelNameVal = jsonObject.optString("channel_name", finalChannelName);
        if (StringsKt.isBlank(channelNameVal)) channelNameVal = finalChannelName;

        boolean fullscreenVal = jsonObject.optBoolean("fullscreen", defaults.fullscreenEnabled);
        String imageUrlVal = jsonObject.optString("image", defaults.imageUrl);
        String imageNameVal = jsonObject.optString("image_name", defaults.imageName);
        boolean pushFgVal = jsonObject.optBoolean("push_when_foreground", defaults.pushWhenForeground);
        boolean analyticsVal = jsonObject.optBoolean("analytics_enabled", defaults.analyticsEnabled);

        int importanceVal;
        String importanceValStr = jsonObject.optString("importance", "");
        if (StringsKt.isBlank(importanceValStr)) {
            importanceVal = defaults.importance;
        } else {
            Integer parsed = parseImportance(importanceValStr);
            if (parsed != null) {
                importanceVal = parsed;
            } else {
                importanceVal = 3; // default importance
                warnings.add("unknown_importance");
            }
        }

        if (fullscreenVal && importanceVal < 4) {
            warnings.add("importance_coerced_fullscreen");
            importanceVal = 4;
        }

        int graceVal = jsonObject.optInt("grace_minutes", defaults.graceMinutes);

        List<String> timesVal = CollectionsKt.emptyList();
        Object timesObj = jsonObject.opt("times");
        if (timesObj != null && timesObj != JSONObject.NULL) {
            JSONArray timesArray = (timesObj instanceof JSONArray) ? (JSONArray) timesObj : null;
            if (timesArray == null) {
                timesVal = CollectionsKt.emptyList();
            } else {
                timesVal = new ArrayList<>(timesArray.length());
                int len = timesArray.length();
                for (int i = 0; i < len; i++) {
                    String element = timesArray.optString(i, "");
                    if (TIME_PATTERN.matches(element)) {
                        timesVal.add(element);
                    }
                }
            }
        }

        Map<String, List<TextPair>> finalContentVal = finalContent;
        JSONObject contentObj = jsonObject.optJSONObject("content");
        if (contentObj != null) {
            Map<String, List<TextPair>> parsedContent = new LinkedHashMap<>();
            Iterator<String> keys = contentObj.keys();
            keys.getClass();
            while (keys.hasNext()) {
                String contentKey = keys.next();
                List<TextPair> list = CollectionsKt.emptyList();
                JSONArray array = contentObj.optJSONArray(contentKey);
                if (array != null) {
                    list = new ArrayList<>(array.length());
                    int len = array.length();
                    for (int i = 0; i < len; i++) {
                        JSONObject item = array.optJSONObject(i);
                        if (item != null) {
                            list.add(parseContent(item));
                        }
                    }
                } else {
                    JSONObject item = contentObj.optJSONObject(contentKey);
                    if (item != null) {
                        List<TextPair> single = CollectionsKt.listOf(parseContent(item));
                        if (single == null) single = CollectionsKt.emptyList();
                        list = single;
                    }
                }
                if (!((Collection) list).isEmpty()) {
                    parsedContent.put(contentKey, list);
                }
            }
            if (!parsedContent.isEmpty()) {
                finalContentVal = parsedContent;
            }
        }

        NotificationTemplateConfig configVal = new NotificationTemplateConfig(
                enable,
                configDebugLog,
                (String) Objects.requireNonNull(channelIdVal),
                (String) Objects.requireNonNull(channelNameVal),
                importanceVal,
                timesVal,
                graceVal,
                finalContentVal,
                fullscreenVal,
                (String) Objects.requireNonNull(imageUrlVal),
                (String) Objects.requireNonNull(imageNameVal),
                pushFgVal,
                analyticsVal
        );

        KeyParse result;
        if (!enable) {
            result = new KeyParse(null, "disabled", CollectionsKt.emptyList(), debugLog);
        } else if (timesVal.isEmpty()) {
            List<String> allWarnings = CollectionsKt.plus(
                    (Collection) Objects.requireNonNull(CollectionsKt.listOf("key_dropped key=" + key + " reason=no_valid_times")),
                    (Iterable) warnings
            );
            result = new KeyParse(null, "no_valid_times", allWarnings, debugLog);
        } else {
            result = new KeyParse(configVal, null, warnings, debugLog);
        }
        return result;
    }

    @NotNull
    public static TextPair parseContent(@NotNull JSONObject json) {
        String title = json.optString("title", "");
        String body = json.optString("body", "");
        String subtitle = json.optString("subtitle", "");
        String cta = json.optString("cta", "");
        String image = json.optString("image", "");
        return new TextPair(Objects.requireNonNull(title), Objects.requireNonNull(body),
                Objects.requireNonNull(subtitle), Objects.requireNonNull(cta),
                Objects.requireNonNull(image));
    }

    @Nullable
    public static Integer parseImportance(@NotNull String value) {
        String normalized = StringsKt.trim((CharSequence) value).toString().toLowerCase(Locale.ROOT);
        switch (normalized) {
            case "none": return 0;
            case "min": return 1;
            case "low": return 2;
            case "default": return 3;
            case "high": return 4;
            case "max": return 5;
            default: return null;
        }
    }
}
