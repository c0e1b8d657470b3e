package flags;

/**
 * String feature flag; defaultValue is set by each flag's static initializer.
 */
public class StringFlagBase extends Flag {
    public String defaultValue;

    public StringFlagBase(String key) {
        super(key);
    }
}
