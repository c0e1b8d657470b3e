@file:JvmName("RequiredNetwork")

package app.constraints

import android.net.NetworkRequest
import androidx.work.Constraints

/**
 * The NetworkRequest a work's constraints ask for. The served WorkManager's Constraints carries
 * only a NetworkType (which the type controllers check), never a NetworkRequest, so no work asks
 * for one.
 */
fun requiredNetwork(constraints: Constraints): NetworkRequest? = null
