package splashflow

/**
 * The state of the splash screen model when the splash activity is created. The splash reads its
 * setup from the intent and remote config, so it is always ready.
 */
enum class SplashState {
    Ready,
}
