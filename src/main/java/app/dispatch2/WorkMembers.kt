package app.dispatch2

import androidx.work.impl.Processor
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.behavior.SwipeDismissMembers

/** Library members under the names the decompiled code reads. */

/** The processor's lock: the processor itself. */
internal val Processor.lock: Any get() = this

/** The running worker of [id], known by its work spec; null when none runs. */
internal fun Processor.getWorkerWrapper(id: String?): RunningWork? =
    id?.let { getRunningWorkSpec(it) }?.let { RunningWork(it) }

internal class RunningWork(@JvmField val workSpec: WorkSpec)

internal val TaskExecutor.dispatcher get() = taskCoroutineDispatcher

/** SwipeDismissBehavior's drag helper (its field viewDragHelper). */
internal val SwipeDismissBehavior<*>.a get() = SwipeDismissMembers.dragHelper(this)

/** One settling step of the drag helper, its callbacks deferred; true while settling goes on. */
internal fun androidx.customview.widget.ViewDragHelper.continueSettling(): Boolean = continueSettling(true)
