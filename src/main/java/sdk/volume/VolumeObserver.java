package sdk.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import androidx.appcompat.app.p0_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import sdk.audio.VolumeDispatcher;
import sdk.session.SessionManager;

/**
 * A {@link ContentObserver} that schedules a device volume check when a change is reported.
 */
public final class VolumeObserver extends ContentObserver {

    /**
     * Holds -1 until a volume is first stored.
     */
    public final AtomicReference<Float> lastVolume = new AtomicReference<>(-1f);
    /**
     * Set while a volume check is queued. It must be cleared somewhere before any later change can
     * submit another check.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);
    /**
     * Runs checks one at a time, in the order they were submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler;
    public final Context context;
    public final AudioManager audioManager;
    public final VolumeDispatcher dispatcher;
    public final SessionManager controller;

    /**
     * Creates a new volume observer.
     *
     * @param handler    the {@link Handler} passed to the {@link ContentObserver}.
     * @param context    the context used to retrieve the {@link AudioManager}.
     * @param dispatcher the volume dispatcher.
     * @param controller the session controller.
     */
    public VolumeObserver(Handler handler, Context context, VolumeDispatcher dispatcher, SessionManager controller) {
        // The handler given to ContentObserver decides which thread delivers onChange.
        super(handler);
        this.handler = handler;
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.dispatcher = dispatcher;
        this.controller = controller;
    }

    @Override
    public void onChange(boolean selfChange) {
        // If an update is already pending, don't do anything.
        if (pending.getAndSet(true)) {
            return;
        }

        // Submit the volume check to the background executor.
        p0_2 task = new p0_2(this, 21);
        executor.submit(task);
    }
}
