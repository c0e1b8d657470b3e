/*
 * Classifies a device as one of three kinds: CTV, MOBILE or OTHER.
 */
package omid.enums

enum class DeviceCategory { CTV, MOBILE, OTHER }
