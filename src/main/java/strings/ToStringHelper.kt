/*
 * Joins the values of holders chained after head into Name{a, b}. Head is a sentinel whose value
 * is never printed, so an empty chain gives Name{}.
 */
package strings

import values.ValueHolder

/** Builds "Name{value, value}" from a chain of value holders. */
class ToStringHelper(private val className: String) {
    private val head = ValueHolder()

    @JvmField
    var tail: Any = head

    override fun toString(): String {
        val builder = StringBuilder(className).append('{')
        var separator = ""
        var holder = head.next
        while (holder != null) {
            builder.append(separator).append(holder.value)
            separator = ", "
            holder = holder.next
        }
        return builder.append('}').toString()
    }
}
