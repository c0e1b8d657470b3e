package com.applovin.impl.sdk.ad

import com.facebook.appevents.ml.Model
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import download.ModelDownloadTask
import java.io.File
import java.util.concurrent.Callable
import models.ModelFiles

/**
 * Callbacks told apart by kind. 20: a downloaded on-device model file; the model is built from it
 * and the rules file of each config in [target] is downloaded. 29: a queued task's next step, which
 * runs the [Callable] in [target] and hands on the task it returns.
 */
class f_2(private val target: Any, private val kind: Int) : ModelDownloadTask.Callback, Continuation<Any?, Task<Any?>> {

    override fun b(file: File) {
        // Kind 20 only: nothing follows when the file holds no model.
        Model.build(file) ?: return
        for (config in target as ArrayList<*>) {
            val handler = config as models.ModelConfig
            val rulesUri = handler.rulesUri ?: continue
            val rulesFile = File(ModelFiles.directory(), handler.useCase + "_" + handler.versionId + "_rule")
            if (rulesFile.exists()) continue
            ModelDownloadTask(rulesUri, rulesFile) { }.execute(*arrayOfNulls<String>(0))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Task<Any?> = (target as Callable<Task<Any?>>).call()
}
