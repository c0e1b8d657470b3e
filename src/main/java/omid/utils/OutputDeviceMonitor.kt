package omid.utils

import omid.enums.OutputDeviceStatus

/** The last known state of the TV's output device; UNKNOWN until one is reported. */
object OutputDeviceMonitor {
    @Volatile
    @JvmStatic
    var status: OutputDeviceStatus = OutputDeviceStatus.UNKNOWN
}
