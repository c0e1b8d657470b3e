/*
 * Exposes WorkManager's generationalId extension as a static method, pairing a WorkSpec's id with
 * its generation.
 */
package ids

import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId

/** Work ids with their generation. */
object WorkIds {
    @JvmStatic
    fun generationalId(spec: WorkSpec): WorkGenerationalId = spec.generationalId()
}
