package measurement

import measurementtypes.OutputDeviceStatus

/** The last output device status the measurement saw; UNKNOWN until one is reported. */
object OutputDeviceState {
    @JvmStatic
    @Volatile
    var status: OutputDeviceStatus = OutputDeviceStatus.UNKNOWN
}
