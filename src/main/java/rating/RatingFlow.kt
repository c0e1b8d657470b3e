/*
 * Rating-store contract of this package, extending app.rating.RatingStore without adding members.
 */
package rating

interface RatingFlow : app.rating.RatingStore
