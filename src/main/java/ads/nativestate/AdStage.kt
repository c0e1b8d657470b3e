package ads.nativestate

/**
 * The stage an ad holder is in: a new holder starts at AD_INIT, a holder built around a loaded ad
 * is AD_LOADED.
 */
enum class AdStage {
    AD_INIT,
    AD_LOADED
}
