package measurementtypes

/** Whether an output device (a screen) was found for the device. */
enum class OutputDeviceStatus { UNKNOWN, NOT_DETECTED }
