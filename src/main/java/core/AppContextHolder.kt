package core

import android.app.Application
import android.content.BroadcastReceiver
import kotlin.jvm.internal.Ref

/**
 * What the Facebook flush receiver reads when the flush is reported: the application, and a
 * reference to the registered receiver so that it can unregister itself afterwards.
 */
class AppContextHolder(
    @JvmField val application: Application,
    @JvmField val receiverRef: Ref.ObjectRef<BroadcastReceiver?>,
)
