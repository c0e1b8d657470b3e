package semantics

/** A node's role (button, checkbox, switch, radio button, tab, image, drop-down list). */
class RoleType(val value: Int) {
    override fun equals(other: Any?): Boolean = other is RoleType && other.value == value

    override fun hashCode(): Int = value

    companion object {
        @JvmField val Button = RoleType(0)
        @JvmField val Checkbox = RoleType(1)
        @JvmField val Switch = RoleType(2)
        @JvmField val RadioButton = RoleType(3)
        @JvmField val Tab = RoleType(4)
        @JvmField val Image = RoleType(5)
        @JvmField val DropdownList = RoleType(6)
    }
}
