package text.input

import android.view.Choreographer
import java.util.concurrent.Executor

/** Runs each task on the next frame of [choreographer]. */
class FrameDispatcher(private val choreographer: Choreographer) : Executor {
    override fun execute(command: Runnable) {
        choreographer.postFrameCallback { command.run() }
    }
}
