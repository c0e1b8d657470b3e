package splash

/**
 * The splash screen's model under the name the dependency graph builds it by: it is
 * app.splash.ResultHandler (built over InitializingState; SplashActivity injects it).
 */
typealias CoroutineContinuation = app.splash.ResultHandler
