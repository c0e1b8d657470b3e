/*
 * Wraps the FragmentActivity that the rating sheet is shown in.
 */
package app.rating

import androidx.fragment.app.FragmentActivity

data class RatingHost(val activity: FragmentActivity)
