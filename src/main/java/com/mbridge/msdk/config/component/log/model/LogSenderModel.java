/*
 * Reads log-sending settings from a config map. Eight integer fields are parsed from text obtained
 * through a_2.l, and three map fields accept either a Map or a BindDataWrapper converted with
 * toMap. Parsing happens once, in the constructor, and nothing resets fields, so an absent or
 * unusable entry leaves a field at its initializer value. The getters for the source url,
 * attribute name and attribute code look further into the extras and attributes maps. They fall
 * back to an empty string or 9377 when the entry is missing or unusable.
 */
package com.mbridge.msdk.config.component.log.model;

import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.gjv.gjv.a_2;
import com.mbridge.msdk.config.component.common.util.ConfigKeys;
import com.mbridge.msdk.config.dynamic.binddata.wrapper.BindDataWrapper;
import com.mbridge.msdk.foundation.tools.Logger;

import java.util.Map;

public class LogSenderModel {
    private Map<String, Object> extraMap;
    private Map<String, Object> attributes;
    /**
     * Has no initializer, so it is 0 unless its entry parses.
     */
    private int logType;
    private int sendType = 0;
    private int batchSize = 0;
    private int intervalSeconds = 0;
    private int maxLogCount = 0;
    private int priority = 0;
    private int flushCount = 0;
    private Map<String, Object> extras;
    private int uploadInterval = 0;

    public int getSendType() {
        return sendType;
    }

    /**
     * A null map leaves every field at its default.
     */
    public LogSenderModel(Map<String, Object> map) {
        if (map != null) {
            parseFields(map);
        }
    }

    private void parseFields(Map<String, Object> map) {
        if (map != null) {

            // Presence is tested with the key from ConfigKeys.getKey, while a_2.l receives the
            // bare id. A value that is empty or reads "null" in any letter case is skipped before
            // parseInt.
            if (map.containsKey(ConfigKeys.getKey("181"))) {
                String sType = a_2.l("181", map);
                if (!TextUtils.isEmpty(sType) && !"null".equalsIgnoreCase(sType)) {
                    try {
                        this.sendType = Integer.parseInt(sType);
                    } catch (Exception e) {
                        Logger.error("LogSenderModel", e.getMessage());
                    }
                }
            }

            if (map.containsKey(ConfigKeys.getKey("162"))) {
                String sBatch = a_2.l("162", map);
                if (!TextUtils.isEmpty(sBatch) && !"null".equalsIgnoreCase(sBatch)) {
                    try {
                        this.batchSize = Integer.parseInt(sBatch);
                    } catch (Exception e) {
                        Logger.error("LogSenderModel", e.getMessage());
                    }
                }
            }

            // Parsed like sendType. The number is not range-checked, so negative intervals are
            // kept.
            if (map.containsKey(ConfigKeys.getKey("182"))) {
                String sInterval = a_2.l("182", map);
                if (!TextUtils.isEmpty(sInterval) && !"null".equalsIgnoreCase(sInterval)) {
                    try {
                        this.intervalSeconds = Integer.parseInt(sInterval);
                    } catch (Exception e) {
                        Logger.error("LogSenderModel", e.getMessage());
                    }
                }
            }

            if (map.containsKey(ConfigKeys.getKey("183"))) {
                String sMax = a_2.l("183", map);
                if (!TextUtils.isEmpty(sMax) && !"null".equalsIgnoreCase(sMax)) {
                    try {
                        this.maxLogCount = Integer.parseInt(sMax);
                    } catch (Exception e) {
                        Logger.error("LogSenderModel", e.getMessage());
                    }
                }
            }

            if (map.containsKey(ConfigKeys.getKey("174"))) {
                String sPriority = a_2.l("174", map);
                if (!TextUtils.isEmpty(sPriority) && !"null".equalsIgnoreCase(sPriority)) {
                    try {
                        this.priority = Integer.parseInt(sPriority);
                    } catch (Exception e) {
                        Logger.error("LogSenderModel", e.getMessage());
                    }
                }
            }

            if (map.containsKey(ConfigKeys.getKey("184"))) {
                String sCount = a_2.l("184", map);
                if (
                        !TextUtils.isEmpty(sCount) && !"null".equalsIgnoreCase(sCount)) {
                    try {
                        this.flushCount = Integer.parseInt(sCount);
                    } catch (Exception e) {
                        Logger.error("LogSenderModel", e.getMessage());
                    }
                }
            }

            if (map.containsKey(ConfigKeys.getKey("185"))) {
                String sUpload = a_2.l("185", map);
                if (!TextUtils.isEmpty(sUpload) && !"null".equalsIgnoreCase(sUpload)) {
                    try {
                        this.uploadInterval = Integer.parseInt(sUpload);
                    } catch (Exception e) {
                        Logger.error("LogSenderModel", e.getMessage());
                    }
                }
            }

            if (map.containsKey(ConfigKeys.getKey("178"))) {
                String sLogType = a_2.l("178", map);
                if (!TextUtils.isEmpty(sLogType) && !"null".equalsIgnoreCase(sLogType)) {
                    try {
                        this.logType = Integer.parseInt(sLogType);
                    } catch (Exception e) {
                        Logger.error("LogSenderModel", e.getMessage());
                    }
                }
            }

            // A Map value is stored as the same object, not copied, so later changes by its owner
            // show through. A BindDataWrapper is converted with toMap, and any other type, or
            // null, leaves extras unchanged.
            if (map.containsKey(ConfigKeys.getKey("180"))) {
                Object ext = map.get(ConfigKeys.getKey("180"));
                if (ext instanceof Map) {
                    this.extras = (Map<String, Object>) ext;
                } else if (ext instanceof BindDataWrapper) {
                    this.extras = ((BindDataWrapper) ext).toMap();
                }
            }

            if (map.containsKey(ConfigKeys.getKey("179"))) {
                Object attrs = map.get(ConfigKeys.getKey("179"));
                if (attrs instanceof Map) {
                    this.attributes = (Map<String, Object>) attrs;
                } else if (attrs instanceof BindDataWrapper) {
                    this.attributes = ((BindDataWrapper) attrs).toMap();
                }
            }

            if (map.containsKey(ConfigKeys.getKey("186"))) {
                Object extra = map.get(ConfigKeys.getKey("186"));
                if (extra instanceof Map) {
                    // Uses the same Map-or-wrapper handling as extras. getExtraMap returns this
                    // field directly with no fallback, so it can be null.
                    this.extraMap = (Map<String, Object>) extra;
                } else if (extra instanceof BindDataWrapper) {
                    this.extraMap = ((BindDataWrapper) extra).toMap();
                }
            }
        }
    }

    public int getBatchSize() {
        return batchSize;
    }

    public String getSourceUrl() {
        // Returns "" when extras is null, lacks the entry, or holds an empty or "null" text in any
        // case. Otherwise it returns the text from a_2.l.
        if (this.extras != null && this.extras.containsKey(ConfigKeys.getKey("116"))) {
            String u = a_2.l("116", extras);
            if (TextUtils.isEmpty(u) || "null".equalsIgnoreCase(u)) {
                return "";
            } else {
                return u;
            }
        } else {
            return "";
        }
    }

    public int getFlushCount() {
        return flushCount;
    }

    public int getLogType() {
        return logType;
    }

    // 0 when extras are present, 1 otherwise
    public int getExtraFlag() {
        // An empty extras map counts the same as a missing one.
        if (this.extras != null && !this.extras.isEmpty()) {
            return 0;
        } else {
            return 1;
        }
    }

    public int getPriority() {
        return priority;
    }

    public Map<String, Object> getExtraMap() {
        return extraMap;
    }

    public String getAttrName() {
        // Follows the same rules as getSourceUrl, looking in attributes instead of extras.
        if (this.attributes != null && this.attributes.containsKey(ConfigKeys.getKey("114"))) {
            String n = a_2.l("114", attributes);
            if (TextUtils.isEmpty(n) || "null".equalsIgnoreCase(n)) {
                return "";
            } else {
                return n;
            }
        } else {
            return "";
        }
    }

    public int getAttrCode() {
        // 9377 is the result for every path that cannot produce a parsed number.
        int code = 9377;
        if (this.attributes != null && this.attributes.containsKey(ConfigKeys.getKey("172"))) {
            String c = a_2.l("172", attributes);
            // Only lowercase "null" is matched here. "NULL" reaches parseInt, fails and still
            // yields 9377.
            if (TextUtils.isEmpty(c) || "null".equals(c)) {
                code = 9377;
            } else {
                try {
                    code = Integer.parseInt(c);
                } catch (Exception e) {
                    Logger.error("LogSenderModel", e.getMessage());
                    code = 9377;
                }
            }
            // Parsed values are returned as they are, including 0 and negative numbers.
            return code;
        } else {
            return 9377;
        }
    }

    public int getUploadInterval() {
        return uploadInterval;
    }
}
