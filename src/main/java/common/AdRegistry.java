package common;

/**
 * Monitor object; the RemoteConfigLogicPrefs and RemoteConfigRatePrefs singletons are created
 * while holding it.
 */
public final class AdRegistry {
}
