package com.facebook;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import crashlog.CrashLogData;
import errors.ErrorReport;

/**
 * Graph callbacks of the instrument uploads, picked by kind: once the server answers success,
 * kind 1 deletes the sent crash-shield report and kind 2 every sent error report.
 */
public final class e_2 implements GraphRequest.Callback {
    private final Object target;
    private final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        try {
            JSONObject body = response.getJSONObject();
            if (response.getError() != null || body == null || !body.getBoolean("success")) {
                return;
            }
        } catch (JSONException e) {
            return;
        }
        if (kind == 1) {
            ((CrashLogData) target).clear();
        } else {
            for (Object report : (List<?>) target) {
                ((ErrorReport) report).clear();
            }
        }
    }
}
