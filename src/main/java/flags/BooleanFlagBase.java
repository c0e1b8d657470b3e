package flags;

/**
 * Boolean feature flag; defaultValue is set by each flag's static initializer.
 */
public class BooleanFlagBase extends Flag {
    public boolean defaultValue;

    public BooleanFlagBase(String key) {
        super(key);
    }
}
