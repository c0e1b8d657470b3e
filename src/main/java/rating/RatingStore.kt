/*
 * Store-fallback contract; RatingFallback implements it by opening the store listing.
 */
package rating

interface RatingStore : app.rating.StoreFallback
