package notifications

/** One emitted value, wrapped so a consumer of notifications can take it. */
class Notice(@JvmField val value: Any?) {
    override fun equals(other: Any?): Boolean = other is Notice && other.value == value
    override fun hashCode(): Int = value?.hashCode() ?: 0
    override fun toString(): String = "Notice[$value]"
}
