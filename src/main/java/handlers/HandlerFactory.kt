package handlers

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat

/** Handlers whose messages are not held back by display sync barriers. */
object HandlerFactory {
    @JvmStatic
    fun forLooper(looper: Looper): Handler = HandlerCompat.createAsync(looper)
}
