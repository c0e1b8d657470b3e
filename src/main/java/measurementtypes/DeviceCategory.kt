package measurementtypes

/** The kind of device a measured view is shown on. */
enum class DeviceCategory { MOBILE, CTV, OTHER }
