/*
 * Koin logger that writes messages to Logcat under the tag [Koin] and picks the Log method from
 * the message level. The no-arg constructor enables output; the Level constructor builds a logger
 * whose logMessage discards every message.
 */
package koin;

import android.util.Log;

import org.koin.core.logger.Level;

import app.compose.tasks.BaseSettings;

public final class AndroidKoinLogger extends BaseSettings {
    // 0 forwards messages to Logcat; any other value discards them.
    public final int level;

    public AndroidKoinLogger(Level level) {
        super(level);
        this.level = 1;
    }

    public AndroidKoinLogger() {
        super(6);
        this.level = 0;
    }

    @Override
    public final void logMessage(Level level, String msg) {
        // Throws NullPointerException on a null level even when this logger discards output.
        level.getClass();
        switch (this.level) {
            case 0:
                switch (level) {
                    case DEBUG:
                        Log.d("[Koin]", msg);
                        break;
                    case INFO:
                        Log.i("[Koin]", msg);
                        break;
                    case WARNING:
                        Log.w("[Koin]", msg);
                        break;
                    // Any level not matched above, such as ERROR, is logged with Log.e.
                    default:
                        Log.e("[Koin]", msg);
                        break;
                }
                break;
            default:
                break;
        }
    }
}
