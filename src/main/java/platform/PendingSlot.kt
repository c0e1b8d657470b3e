package platform

/** Holds one pending value until it is taken or cleared. */
class PendingSlot {
    @JvmField
    var pending: Any? = null
}
