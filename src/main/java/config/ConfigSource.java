package config;

/**
 * Typed values by remote-config key, as copied into the preference stores after a fetch.
 */
public interface ConfigSource {
    String getString(String key);

    boolean getBoolean(String key);

    long getLong(String key);
}
