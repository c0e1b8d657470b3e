/*
 * Memberless marker interface; RatingAnalytics in this package implements it.
 */
package rating

interface RatingEvent
