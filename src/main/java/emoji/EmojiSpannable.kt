package emoji

import android.text.Spannable

/** The text emoji spans are set on; every call goes to the wrapped spannable. */
class EmojiSpannable(@JvmField val text: Spannable) : Spannable by text {
    override fun toString(): String = text.toString()
}
