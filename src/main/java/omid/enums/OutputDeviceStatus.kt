/*
 * Output-device state held by OutputDeviceMonitor, which starts at UNKNOWN.
 */
package omid.enums

enum class OutputDeviceStatus { UNKNOWN, NOT_DETECTED }
