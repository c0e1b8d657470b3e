/*
 * Extends app.rating.RatingAnalytics without members; RatingTracker implements it.
 */
package rating

interface RatingPrompt : app.rating.RatingAnalytics
