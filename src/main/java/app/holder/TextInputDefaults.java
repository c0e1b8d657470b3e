/*
 * Exposes the shared DefaultInputConfig.INSTANCE as a static field for callers to reuse.
 */
package app.holder;

public abstract class TextInputDefaults {

    public static final DefaultInputConfig defaultInstance = DefaultInputConfig.INSTANCE;
}
