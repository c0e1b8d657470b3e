package config;

/** The answer of a remote-settings fetch; the fetch's success continuation only checks its type. */
public final class ConfigSnapshot {
}
