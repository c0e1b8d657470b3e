package ad.views;

/**
 * The ad SDK's report that an ad request failed, as handed to a listener's onFailed. The app's
 * listeners only take note that it failed; they read nothing from it.
 */
public final class AdLoadError {
}
