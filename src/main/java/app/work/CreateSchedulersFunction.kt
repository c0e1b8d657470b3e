/*
 * Builds the two schedulers that WorkManagerImpl starts with. The first is a SystemJobScheduler,
 * created after SystemJobService is switched on in the package manager. The second is a
 * Configuration2 that reuses the caller's Processor, Trackers and task executor, together with a
 * TaggedHolder that wraps the same Processor and executor.
 */
package app.work

import android.content.Context
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import app.holder.TaggedHolder
import app.scheduling.Configuration2
import app.systemjob.SystemJobScheduler
import app.taskexecutor.TaskExecutor
import app.trackers.Trackers
import app.utils.PackageManagerHelper
import app.workapi.Configuration
import app.workapi.Logger
import kotlin.collections.listOf

class CreateSchedulersFunction : (
    @ParameterName("context") Context,
    @ParameterName("configuration") Configuration,
    @ParameterName("workTaskExecutor") TaskExecutor,
    @ParameterName("workDatabase") WorkDatabase,
    @ParameterName("trackers") Trackers,
    @ParameterName("processor") Processor
) -> List<Scheduler> {
    override fun invoke(
        context: Context,
        configuration: Configuration,
        workTaskExecutor: TaskExecutor,
        workDatabase: WorkDatabase,
        trackers: Trackers,
        processor: Processor
    ): List<Scheduler> {
        val systemJobScheduler = SystemJobScheduler(context, workDatabase, configuration)
        PackageManagerHelper.setComponentEnabled(context, SystemJobService::class.java, true)
        Logger.get().debug(NorleVioEffect.TAG, "Created SystemJobScheduler and enabled SystemJobService")
        val launcher = TaggedHolder(processor, workTaskExecutor)
        val scheduler = Configuration2(context, configuration, trackers, processor, launcher, workTaskExecutor)
        return listOf(
            systemJobScheduler,
            scheduler
        )
    }

    companion object {
        @JvmField
        val createSchedulersRef = CreateSchedulersFunction()
    }
}
