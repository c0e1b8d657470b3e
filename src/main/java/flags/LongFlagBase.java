package flags;

/**
 * Long feature flag; defaultValue is set by each flag's static initializer.
 */
public class LongFlagBase extends Flag {
    public long defaultValue;

    public LongFlagBase(String key) {
        super(key);
    }
}
