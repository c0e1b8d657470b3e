package ads.preload

/** The preloader's own states; a loaded ad is a ConsumeState. */
object PreloadState {
    object Initial : NorleVioEffect() {
        override fun toString(): String = "Initial"
    }

    object Loading : NorleVioEffect() {
        override fun toString(): String = "Loading"
    }

    object Completed : NorleVioEffect() {
        override fun toString(): String = "Completed"
    }
}
