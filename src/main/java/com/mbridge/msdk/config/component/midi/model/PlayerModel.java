/*
 * Holds player settings. parseFields, called from the constructor, fills url, title, quality,
 * poster, subtitle and retry count from a config map. parseTimeouts, which callers must invoke
 * separately, reads a nested timeout map and converts seconds to milliseconds. Setters let these
 * fields be changed afterwards, and the player view is set only through its setter. Values not
 * supplied keep their initializers: quality "0", a 5000 ms timeout and one retry.
 */
package com.mbridge.msdk.config.component.midi.model;

import android.text.TextUtils;

import com.mbridge.msdk.config.component.common.util.ConfigKeys;
import com.mbridge.msdk.config.dynamic.baseview.cusview.CusPlayerView;
import com.mbridge.msdk.config.dynamic.binddata.wrapper.BindDataWrapper;
import com.mbridge.msdk.foundation.tools.Logger;

import java.util.Map;

public class PlayerModel {
    private String url;
    private String title;
    private String poster;
    private int position;
    private String subtitle;
    private String quality = "0";
    /**
     * Replaced by parseTimeouts or setTimeoutMillis. A direct setter call stores the value as
     * milliseconds with no conversion.
     */
    private int timeoutMillis = 5000;
    private int retryCount = 1;
    private int duration;
    private CusPlayerView playerView;

    public int getDuration() {
        return duration;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getQuality() {
        return quality;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setPlayerView(CusPlayerView playerView) {
        this.playerView = playerView;
    }

    public void setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public PlayerModel(Map<String, Object> map) {
        parseFields(map);
    }


    public void parseFields(Map<String, Object> map) {
        if (map != null) {
            // One try covers every field, so an exception in one step skips the fields after it,
            // while those already set remain.
            try {
                Object url = map.get(ConfigKeys.getKey("116"));
                if (url != null) {
                    String urlStr = String.valueOf(url);
                    if (!TextUtils.isEmpty(urlStr)) {
                        setUrl(urlStr);
                    }
                }

                Object n = map.get(ConfigKeys.getKey("100"));
                if (n != null) {
                    String title = String.valueOf(n);
                    if (!TextUtils.isEmpty(title)) {
                        setTitle(title);
                    }
                }

                Object q = map.get(ConfigKeys.getKey("122"));
                if (q != null) {
                    String quality = String.valueOf(q);
                    if (!TextUtils.isEmpty(quality)) {
                        setQuality(quality);
                    }
                }

                Object poster = map.get(ConfigKeys.getKey("123"));
                if (poster != null) {
                    String posterStr = String.valueOf(poster);
                    if (!TextUtils.isEmpty(posterStr)) {
                        setPoster(posterStr);
                    }
                }

                Object sub = map.get(ConfigKeys.getKey("124"));
                // Unlike the other text fields, subtitle is set even when the text is empty.
                if (sub != null) {
                    setSubtitle(String.valueOf(sub));
                }


                Object retry = map.get(ConfigKeys.getKey("200"));
                if (retry != null) {
                    String retryStr = String.valueOf(retry);
                    if (!TextUtils.isEmpty(retryStr)) {
                        // setRetryCount parses the text itself. Non-numeric text such as "two" is
                        // logged and the count stays at its previous value.
                        setRetryCount(retryStr);
                    }

                }

            } catch (Exception e) {
                Logger.error("PlayerModel", e.getMessage(), e);
            }
        }
    }

    // Timeouts are given in seconds and stored in milliseconds
    public void parseTimeouts(Map<String, Object> map) {
        try {
            // Only the entry for id 162 is read. Its value must be a Map or a BindDataWrapper; any
            // other type leaves both fields untouched.
            if (map != null && map.containsKey(ConfigKeys.getKey("162"))) {
                Map<String, Object> t = null;
                Object ta = map.get(ConfigKeys.getKey("162"));
                if (ta instanceof Map) {
                    t = (Map<String, Object>) ta;
                } else if (ta instanceof BindDataWrapper) {
                    t = ((BindDataWrapper) ta).toMap();
                }

                if (t != null && !t.isEmpty()) {
                    // String and Integer values are both accepted, and other number types such as
                    // Long are ignored. Example: "5" or 5 becomes 5000 ms; values above 2147483
                    // overflow int when multiplied by 1000.
                    Object pt = t.get("playTimeout");
                    if (pt instanceof String) {
                        try {
                            setTimeoutMillis(Integer.parseInt(pt.toString()) * 1000);
                        } catch (Throwable e) {
                            Logger.error("PlayerModel", e.getMessage());
                        }

                    } else if (pt instanceof Integer) {
                        setTimeoutMillis(((Integer) pt) * 1000);
                    }
                    // bufferTimeout is converted the same way but stored through setPosition, so
                    // getPosition returns it in milliseconds.
                    Object bt = t.get("bufferTimeout");
                    if (bt instanceof String) {
                        try {
                            setPosition(Integer.parseInt(bt.toString()) * 1000);
                        } catch (Throwable e) {
                            Logger.error("PlayerModel", e.getMessage());
                        }
                    } else if (bt instanceof Integer) {
                        setPosition(((Integer) bt) * 1000);
                    }
                }
            }
        } catch (Exception e) {
            Logger.error("PlayerModel", e.getMessage(), e);
        }
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public CusPlayerView getPlayerView() {
        return playerView;
    }

    public void setRetryCount(String rt) {
        try {
            retryCount = Integer.parseInt(rt);
        } catch (Throwable e) {
            Logger.error("PlayerModel", e.getMessage());
        }
        
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    public String getPoster() {
        return poster;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getUrl() {
        return url;
    }
}
