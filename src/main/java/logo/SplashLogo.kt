package logo

/** The splash screen's logo, as the app's resources provide it. */
sealed class SplashLogo

/** A raw Lottie animation. */
class LottieLogo(val animationRes: Int) : SplashLogo()

/** A drawable image. */
class DrawableLogo(val imageRes: Int) : SplashLogo()

/** Neither resource exists. */
object MissingLogo : SplashLogo()
