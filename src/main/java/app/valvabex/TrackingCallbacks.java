/*
 * Combines several single-method callbacks in one class, with the kind field choosing what apply
 * does. The Adjust tracking callbacks log their results. An event success also appends to the
 * shared log buffer and publishes the whole buffer through SharedAdState.liveData. When kind is 4,
 * apply reads transport contexts from a SQLite database into built event objects; for any other
 * kind it reports whether a cursor has rows. get and both static helpers always throw.
 */
package app.valvabex;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;
import com.adjust.sdk.OnSessionTrackingSucceededListener;

import java.util.ArrayList;

import animation.AdFailureEvent;

import eventstore.EventBuilderFactory;

import app.startup.StartupException;

import transport.TransportStatusMapper;

import app.cache.SharedAdState;

import functional.ResultMapper;

import provider.Supplier;

public final class TrackingCallbacks implements OnEventTrackingSucceededListener, OnEventTrackingFailedListener, OnSessionTrackingSucceededListener, OnSessionTrackingFailedListener, ResultMapper, Supplier {
    public final int kind;

    public TrackingCallbacks(int i){
        this.kind = i;
    }

    @Override
    public void onEventTrackingSucceeded(AdjustEventSuccess eventSuccessResponseData) {
        Log.d("ElrinoAdjust", "Event success callback called!");
        Log.d("ElrinoAdjust", "Event success data: " + eventSuccessResponseData.jsonResponse);
        // The buffer is not cleared here, so each post carries every success recorded so far,
        // separated by blank lines.
        StringBuilder append = SharedState.logBuffer.append(eventSuccessResponseData.toString()).append("\n\n");
        // postValue may be called off the main thread; LiveData hands the latest value to
        // observers on the main thread.
        SharedAdState.liveData.postValue(String.valueOf(append));
    }

    @Override
    public void onEventTrackingFailed(AdjustEventFailure eventFailureResponseData) {
        Log.d("ElrinoAdjust", "Event failure callback called!");
        Log.d("ElrinoAdjust", "Event failure data: " + eventFailureResponseData);
    }

    @Override
    public void onSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccessResponseData) {
        Log.d("ElrinoAdjust", "Session success callback called!");
        Log.d("ElrinoAdjust", "Session success data: " + sessionSuccessResponseData.jsonResponse);
    }

    @Override
    public void onSessionTrackingFailed(AdjustSessionFailure sessionFailureResponseData) {
        Log.d("ElrinoAdjust", "Session failure callback called!");
        Log.d("ElrinoAdjust", "Session failure data: " + sessionFailureResponseData);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                {
                    // Loads the transport contexts that still have stored events
                    Cursor cursor = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    ArrayList arrayList;
                    try {
                        arrayList = new ArrayList();
                        while (cursor.moveToNext()) {
                            AdFailureEvent builder = EventBuilderFactory.builder();
                            builder.setBackendName(cursor.getString(1));
                            // Column 2 holds the stored integer priority, which
                            // TransportStatusMapper turns back into a priority value.
                            builder.priority = TransportStatusMapper.fromValue(cursor.getInt(2));
                            String string = cursor.getString(3);
                            // Extras are stored Base64-encoded with default flags; a null column
                            // stays null instead of becoming an empty array.
                            builder.extras = string == null ? null : Base64.decode(string, 0);
                            arrayList.add(builder.build());
                        }
                    } finally {
                        // Closes the cursor even when building a row throws.
                        cursor.close();
                    }
                    return arrayList;
                }
            default:
                // Every other kind treats obj as a Cursor and returns true when it has at least
                // one row; the cursor is left open.
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
        }
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }

    public static void fail(String str, Throwable th) {
        throw new IllegalStateException(str, th);
    }

    /**
     * Adds the path to the caller's message and throws it as a StartupException; for example, "bad
     * value" with "a.b" gives "bad value at path a.b".
     */
    public static void throwWithPath(StringBuilder sb, Object obj) {
        sb.append(" at path ");
        sb.append(obj);
        throw new StartupException(sb.toString());
    }
}
