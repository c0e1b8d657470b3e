/*
 * Holds download settings read from a config map whose keys come from ConfigKeys, clamping or
 * defaulting values that are out of range or cannot be parsed. The constructor delegates to
 * parseConfig, which may be called again later. Each call overwrites only the fields whose keys
 * are present, so absent keys keep earlier values. The base url depends on the url field, so url
 * is read first in the same pass.
 */
package com.mbridge.msdk.config.component.load.model;

import com.mbridge.msdk.config.component.common.util.ConfigKeys;
import com.mbridge.msdk.foundation.tools.Logger;

import java.net.URL;
import java.util.Map;

public class DownloadModel {
    private String url;
    private String savePath;
    /**
     * Kept in (0, 1]; parseConfig replaces anything outside that range with 1.
     */
    private float ratio = 1.0f;
    /**
     * Stays 0 when its key is absent, but becomes 15 when the value is present and fails to parse.
     */
    private int threadCount;
    private int timeoutSeconds = 30;
    private int maxRetries = 0;
    private String baseUrl;
    private String scene = "0";

    public String getScene() {
        return scene;
    }

    public DownloadModel(Map<String, Object> config) {
        parseConfig(config);
    }

    public void parseConfig(Map<String, Object> config) {
        if (config != null) {
          // Each entry is found by ConfigKeys.getKey of a numeric id, and String.valueOf turns any
          // non-null value, numbers included, into text.
          Object urlObj = config.get(ConfigKeys.getKey("116"));
          if (urlObj != null) {
              this.url = String.valueOf(urlObj);
          }

            Object ratioObj = config.get(ConfigKeys.getKey("191"));
            if (ratioObj != null) {
                try {
                    float r = Float.parseFloat(String.valueOf(ratioObj));
                    // For example "0.5" is kept, while "0", "-2" or "1.5" become 1.
                    if (r <= 0 || r > 1) {
                        r = 1;
                    }
                    this.ratio = r;
                } catch (Throwable e) {
                    Logger.error("DownloadModel", e.getMessage());
                    this.ratio = 1;
                }
            }

            Object savePathObj = config.get(ConfigKeys.getKey("100"));
            if (savePathObj != null) {
                this.savePath = String.valueOf(savePathObj);
            }

            Object timeoutObj = config.get(ConfigKeys.getKey("162"));
            if (timeoutObj != null) {
                try {
                    int t = Integer.parseInt(String.valueOf(timeoutObj));
                    // Only 0 is replaced by 30; negative values are stored as given.
                    if (t == 0) {
                        t = 30;
                    }
                    this.timeoutSeconds = t;
                } catch (Throwable e) {
                    Logger.error("DownloadModel", e.getMessage());
                    this.timeoutSeconds = 30;
                }
            }

            Object maxRetriesObj = config.get(ConfigKeys.getKey("174"));
            if (maxRetriesObj != null) {
                try {
                    this.maxRetries = Integer.parseInt(String.valueOf(maxRetriesObj));
                } catch (Throwable e) {
                    Logger.error("DownloadModel", e.getMessage());
                    this.maxRetries = 0;
                }
            }

            Object threadCountObj = config.get(ConfigKeys.getKey("192"));
          if (threadCountObj != null) {
                try {
                    this.threadCount = Integer.parseInt(String.valueOf(threadCountObj));
                } catch (Throwable e) {
                    Logger.error("DownloadModel", e.getMessage());
                    this.threadCount = 15;
                }
            }
            
            Object baseUrlObj = config.get(ConfigKeys.getKey("201"));
            if (baseUrlObj != null) {
                this.baseUrl = String.valueOf(baseUrlObj);
            } else {
                // Without an explicit base url, derive it from the url without query
                try {
                    URL urlSource = new URL(getUrl());
                    this.baseUrl = urlSource.getProtocol() + "://"
                            + urlSource.getHost()
                            + (urlSource.getPort() != -1 ? ":" + urlSource.getPort() : "")
                            + urlSource.getPath();
                } catch (Throwable e) {
                    Logger.error("DownloadModel", e.getMessage());
                }
            }

            Object sceneObj = config.get(ConfigKeys.getKey("202"));
            if (sceneObj != null) {
                this.scene = String.valueOf(sceneObj);
            }
        }
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getSavePath() {
        return savePath;
    }

    public float getRatio() {
        return ratio;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public String getUrl() {
        return url;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public int getTimeoutMillis() {
        // Seconds become milliseconds here, so the default 30 yields 30000.
        return timeoutSeconds * 1000;
    }
}
