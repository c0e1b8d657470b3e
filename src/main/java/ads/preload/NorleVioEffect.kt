package ads.preload

/** The state of a placement's native preloader: PreloadState.Initial/Loading/Completed or ConsumeState. */
abstract class NorleVioEffect
