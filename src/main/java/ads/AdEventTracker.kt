package ads

import android.content.Context
import com.google.android.material.color.MaterialColors

/** Theme color lookup and the lenient message format of the precondition checks. */
object AdEventTracker {
    /** The theme's color for attribute, or defaultColor when the theme does not set it. */
    @JvmStatic
    fun resolveColor(context: Context, attribute: Int, defaultColor: Int): Int =
        MaterialColors.getColor(context, attribute, defaultColor)

    /**
     * Puts each argument in place of the next "%s" of template; arguments left over are appended
     * in square brackets.
     */
    @JvmStatic
    fun format(template: String?, vararg args: Any?): String {
        val text = template.toString()
        val builder = StringBuilder(text.length + 16 * args.size)
        var start = 0
        var index = 0
        while (index < args.size) {
            val placeholder = text.indexOf("%s", start)
            if (placeholder == -1) {
                break
            }
            builder.append(text, start, placeholder).append(args[index++])
            start = placeholder + 2
        }
        builder.append(text, start, text.length)
        if (index < args.size) {
            builder.append(" [").append(args[index++])
            while (index < args.size) {
                builder.append(", ").append(args[index++])
            }
            builder.append(']')
        }
        return builder.toString()
    }
}
