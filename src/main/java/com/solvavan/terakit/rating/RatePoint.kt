/*
 * Names where a RateResult came from: popup, bottom sheet or feedback.
 */
package com.solvavan.terakit.rating

enum class RatePoint {

    RATE_POPUP,

    BOTTOM_SHEET,

    FEEDBACK,
}
