/*
 * Bundles unrelated helpers around one untyped target field, which each method casts to the type
 * it needs: keyframe segments, a URL for a gzip JSON POST, a DelayConfig, a View for keyboard and
 * focus handling, an ImpressionSession, a ContextHolder or an AppSetState. Which methods can be
 * called depends on what the constructor received, and calling one on a target of another type
 * throws ClassCastException. Besides its own helpers, the class serves as an OnCompleteListener
 * for the App Set ID task and as a Provider of ContextProvider.
 */
package app.misc;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import animation.Keyframe;

import com.bumptech.glide.f_2;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.datepicker.g_2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import registry.Registry;

import impression.ImpressionSession;

import logging.LogHelper;


import result.ImmediateResult;
import result.ResultCallback;

import delay.Delay;
import delay.DelayConfig;
import delay.FixedDelay;
import delay.ZeroDelay;

import core.AppSetState;
import java.nio.charset.StandardCharsets;

import holder.ContextHolder;

import inject.Provider;

import provider.ContextProvider;

public class ActionDispatcher implements OnCompleteListener, Provider {

    /**
     * Set only by the constructors and cast differently by each method; the no-argument
     * constructor leaves it null.
     */
    public Object target;

    public ActionDispatcher(Object obj) {
        this.target = obj;
    }

    /**
     * Builds one Keyframe array per interval between consecutive times, interpolating values[i]
     * toward values[i+1], with values read in pairs; for example, times {0,1,2} with four-element
     * value arrays gives two segments of two keyframes each.
     */
    public ActionDispatcher(int[] modes, float[] times, float[][] values) {
        int segmentCount = times.length - 1;
        Keyframe[][] segments = new Keyframe[segmentCount][];
        // mode 3 alternates between 1 and 2 on each occurrence
        int alternatingMode = 1;
        // The mode carries over between segments, so a code outside 0 to 5 reuses the previous
        // segment's mode, and code 0 maps to mode 3.
        int mode = 1;
        for (int i = 0; i < segmentCount; i++) {
            int requested = modes[i];
            if (requested == 0) {
                mode = 3;
            } else if (requested == 1) {
                alternatingMode = 1;
                mode = 1;
            } else if (requested == 2) {
                alternatingMode = 2;
                mode = 2;
            } else if (requested == 3) {
                // Traced from the start, the first code 3 yields 2 and the next yields 1; codes 1
                // and 2 reset the alternation, so after a 2 the next 3 gives 1.
                alternatingMode = alternatingMode != 1 ? 1 : 2;
                mode = alternatingMode;
            } else if (requested == 4) {
                mode = 4;
            } else if (requested == 5) {
                mode = 5;
            }
            float[] startValues = values[i];
            float[] endValues = values[i + 1];
            float startTime = times[i];
            float endTime = times[i + 1];
            int length = startValues.length;
            // Rounds half the value count up, so a length of 4 gives 2 keyframes and a length of 5
            // gives 3.
            Keyframe[] keyframes = new Keyframe[(length / 2) + (length % 2)];
            for (int j = 0; j < keyframes.length; j++) {
                int index = j * 2;
                keyframes[j] = new Keyframe(mode, startTime, endTime, startValues[index], startValues[index + 1], endValues[index], endValues[index + 1]);
            }
            segments[i] = keyframes;
        }
        this.target = segments;
    }

    /**
     * Requires a URL target; sends the UTF-8 bytes of json gzip-compressed as the POST body, and
     * on any failure closes the streams, disconnects and rethrows.
     */
    public void postGzipJson(String json) throws IOException {
        HttpURLConnection connection = null;
        DataOutputStream dataStream = null;
        OutputStream gzipStream = null;
        boolean written = false;
        try {
            connection = (HttpURLConnection) ((URL) this.target).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Encoding", "gzip");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoInput(true);
            connection.setDoOutput(true);
            gzipStream = new GZIPOutputStream(connection.getOutputStream());
            dataStream = new DataOutputStream(gzipStream);
            dataStream.write(json.getBytes(StandardCharsets.UTF_8));
            // Closing the outer stream also finishes the gzip trailer and closes the connection's
            // output, and the body must be complete before the response is requested.
            dataStream.close();
            // Keeps the catch block from closing the data stream again once it has been closed
            // here.
            written = true;
            // Reading the response code makes the request complete; its value is ignored.
            connection.getResponseCode();
        } catch (Throwable th) {
            if (dataStream != null && !written) {
                dataStream.close();
            }
            if (gzipStream != null) {
                gzipStream.close();
            }
            if (connection != null) {
                if (connection.getInputStream() != null) {
                    connection.getInputStream().close();
                }
                connection.disconnect();
            }
            throw th;
        }
        gzipStream.close();
        try {
            // The finally block makes sure disconnect runs even if closing the response stream
            // throws.
            if (connection.getInputStream() != null) {
                connection.getInputStream().close();
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * A ZeroDelay comes back unchanged; any other delay is wrapped in a FixedDelay with the target
     * DelayConfig's millis negated, so 300 becomes -300.
     */
    public Delay wrapWithDelay(Delay delay) {
        if (delay instanceof ZeroDelay) {
            return delay;
        }
        return new FixedDelay(-((DelayConfig) target).getDelayMillis(), delay);
    }

    /**
     * When the registry state is 1 the result is an immediate true; otherwise a state starting at
     * false is returned and handed, together with this dispatcher, to a ResultCallback registered
     * with the registry.
     */
    public State getStateOrLoad() {
        Registry installationManager = Registry.getInstance();
        if (installationManager.getState() == 1) {
            return new ImmediateResult(true);
        }
        MutableState mutableState = c0_2.v(Boolean.FALSE);
        installationManager.register(new ResultCallback(mutableState, this));
        return mutableState;
    }

    // 隐藏键盘
    public void hideKeyboard() {
        // The target must be a View or null; null does nothing, and the hide call passes no flags.
        View view = (View) target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Requires an ImpressionSession target; after both assertions it tries to start an invalid
     * session, ignoring any exception, and publishes only if the session is valid afterwards.
     */
    public void publishImpression() {
        ImpressionSession impressionSession = (ImpressionSession) target;
        ImpressionSession.assertSessionNotFinished(impressionSession);
        ImpressionSession.assertNotNativeImpression(impressionSession);
        if (!impressionSession.isValid()) {
            try {
                impressionSession.start();
            } catch (Exception ignored) {

            }
        }
        if (impressionSession.isValid()) {
            // The flag is set only after the publish call, so a second call on the same session
            // ends up here instead of publishing again.
            if (impressionSession.impressionPublished) {
                okio.a_2.throwIllegalState("Impression event can only be sent once");
                return;
            }
            f_2.d(impressionSession.tracker.getId(), "publishImpressionEvent");
            impressionSession.impressionPublished = true;
        }
    }

    // 焦点转移
    public void requestFocusView() {
        // A view in edit mode or one that is a text editor takes focus itself; otherwise the
        // root's focused view is used, falling back to the content view, and the posted task runs
        // only when that view has window focus.
        View view = (View) target;
        if (view != null) {
            View focused;
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
                focused = view;
            } else {
                focused = view.getRootView().findFocus();
            }
            if (focused == null) {
                focused = view.getRootView().findViewById(android.R.id.content);
            }
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(new g_2(6, focused));
            }
        }
    }

    @Override
    public Object get() {
        // Requires a ContextHolder target and returns a new ContextProvider on each call.
        Context context = (Context) ((ContextHolder) this.target).context;
        return new ContextProvider(context);
    }

    @Override
    public void onComplete(Task task) {
        AppSetState appSetState = (AppSetState) this.target;
        if (task.isSuccessful()) {
            appSetState.appSetId = ((AppSetIdInfo) task.getResult()).getId();
        } else {
            Throwable error = task.getException();
            if (error == null) {
                error = new Throwable("Task failed with unknown exception.");
            }
            LogHelper.logWarning(0, 1, "App Set ID is not available. Unexpected exception occurred: " + Log.getStackTraceString(error), true);
        }
        // Runs on both the success and the failure path, always passing true.
        appSetState.callback.complete(true);
    }

    /**
     * Leaves target null, so every method that casts it fails until it is assigned.
     */
    public ActionDispatcher() {
    }
}
