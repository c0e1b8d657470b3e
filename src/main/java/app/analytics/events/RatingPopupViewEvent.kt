/*
 * Parameterless event; any two instances compare equal and print the same fixed name.
 */
package app.analytics.events

import com.bumptech.glide.c_2

class RatingPopupViewEvent : c_2() {
    override fun equals(other: Any?): Boolean = this === other || other is RatingPopupViewEvent

    override fun hashCode(): Int = 588086842

    override fun toString(): String = "eventName(rating_popup_view)"
}
