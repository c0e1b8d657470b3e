package app.suspend

import adfree.AdFreeItemsRepository

/**
 * Holds the process-wide owned-items state that the ad gates read.
 */
class SuspendRegistry {
    val stateHolder = AdFreeItemsRepository()

    companion object {
        @JvmField
        val instance = SuspendRegistry()
    }
}
