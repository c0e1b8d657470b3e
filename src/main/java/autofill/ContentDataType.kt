package autofill

/** The kind of value a node takes for autofill (text, list, date, toggle). */
class ContentDataType(val dataType: Int) {
    override fun equals(other: Any?): Boolean = other is ContentDataType && other.dataType == dataType

    override fun hashCode(): Int = dataType

    companion object {
        @JvmField val Text = ContentDataType(android.view.View.AUTOFILL_TYPE_TEXT)
        @JvmField val List = ContentDataType(android.view.View.AUTOFILL_TYPE_LIST)
        @JvmField val Date = ContentDataType(android.view.View.AUTOFILL_TYPE_DATE)
        @JvmField val Toggle = ContentDataType(android.view.View.AUTOFILL_TYPE_TOGGLE)
    }
}
