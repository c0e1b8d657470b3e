package player;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.SurfaceHolder;

/**
 * A video player whose surface and data source are handed over as messages to its own thread:
 * 111 a SurfaceTexture, 110 a SurfaceHolder, 107 the data source.
 */
public final class VideoController {
    private HandlerThread thread;
    private Handler handler;
    public volatile SurfaceTexture surfaceTexture;
    public volatile SurfaceHolder surfaceHolder;
    public volatile Object dataSource;

    /** Starts the player's thread and handler unless they already run. */
    public static void ensureHandlerThread(VideoController player) {
        synchronized (player) {
            if (player.handler == null) {
                player.thread = new HandlerThread("VideoController");
                player.thread.start();
                player.handler = new Handler(player.thread.getLooper(), message -> player.handle(message));
            }
        }
    }

    public static Handler getHandler(VideoController player) {
        return player.handler;
    }

    private boolean handle(Message message) {
        switch (message.what) {
            case 111:
                surfaceTexture = (SurfaceTexture) message.obj;
                return true;
            case 110:
                surfaceHolder = (SurfaceHolder) message.obj;
                return true;
            case 107:
                dataSource = message.obj;
                return true;
            default:
                return false;
        }
    }
}
