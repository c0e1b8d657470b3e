/*
 * Holds a piece of display text as a string resource id, a resource formatted with nested UiText
 * arguments, a plain string or a ready-made CharSequence, so it can travel as a Parcelable and be
 * turned into text later. getBy does that with a Context, and the companion's from overloads pick
 * the subtype by argument type.
 */
package com.elrino.rates.model

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class UiText : Parcelable {

    /**
     * Only the two resource-based subtypes return an id; the others return null.
     */
    abstract fun getResId(): Int?

    abstract fun getBy(context: Context): CharSequence

    @Parcelize
    data class StringResource(private val resId: Int) : UiText() {
        override fun getResId(): Int = resId

        override fun getBy(context: Context): String {
            return context.getString(resId)
        }
    }

    @Parcelize
    class NestedStringResource constructor(
        private val resId: Int,
        private vararg val args: UiText
    ) : UiText() {

        override fun getResId(): Int = resId

        override fun getBy(context: Context): String {
            // Arguments are resolved recursively before formatting, so a resource with one
            // placeholder and from("Ann") as its argument yields that resource's text with "Ann"
            // in place.
            val argsLocalized = args.map {
                it.getBy(context)
            }.toTypedArray()
            return context.getString(resId, *argsLocalized)
        }
    }

    @Parcelize
    data class Dynamic(private val value: String) : UiText() {

        override fun getResId(): Int? = null

        override fun getBy(context: Context): String {
            return value
        }
    }

    @Parcelize
    data class AnnotateStringResource(val charSequence: CharSequence) : UiText() {

        override fun getResId(): Int? = null

        override fun getBy(context: Context): CharSequence {
            return charSequence
        }
    }

    companion object {
        @JvmStatic
        fun from(stringRes: Int): StringResource {
            return StringResource(stringRes)
        }

        @JvmStatic
        fun from(value: String): Dynamic {
            return Dynamic(value)
        }

        /**
         * A String argument picks the String overload as the more specific match, so only
         * non-String CharSequences, such as styled text, land here.
         */
        @JvmStatic
        fun from(value: CharSequence): AnnotateStringResource {
            return AnnotateStringResource(value)
        }

        @JvmStatic
        fun from(stringRes: Int, vararg args: UiText): NestedStringResource {
            return NestedStringResource(stringRes, *args)
        }
    }
}
