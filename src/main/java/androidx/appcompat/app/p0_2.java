package androidx.appcompat.app;

import android.media.AudioManager;

import sdk.volume.VolumeObserver;
import sdk.volume.VolumeUpdateTask;

/**
 * A task whose work is fixed by kind. Kind 21: the volume check a {@link VolumeObserver}
 * queues on a change; a new volume is handed to the observer's handler as a
 * {@link VolumeUpdateTask}.
 */
public final class p0_2 implements Runnable {
    public final int a;
    public final Object b;

    public p0_2(Object host, int kind) {
        this.b = host;
        this.a = kind;
    }

    @Override
    public void run() {
        switch (a) {
            case 21: {
                VolumeObserver observer = (VolumeObserver) b;
                // Cleared first, so a change during this check queues the next one.
                observer.pending.set(false);
                int current = observer.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                int max = observer.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                float volume = observer.dispatcher.toVolume(current, max);
                Float last = observer.lastVolume.getAndSet(volume);
                if (last == null || last != volume) {
                    observer.handler.post(new VolumeUpdateTask(this, volume));
                }
                return;
            }
            default:
                throw new IllegalStateException("p0_2 has no task of kind " + a);
        }
    }
}
