/*
 * Attempt-store contract of this package; adds nothing to app.rating.AttemptStore.
 */
package rating

interface RatingPolicy : app.rating.AttemptStore
