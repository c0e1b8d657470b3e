package app.firstopen2;

/**
 * Abstract, so it cannot be instantiated directly. It only holds static data.
 */
public abstract class ResourceIds {

    // app resource ids
    public static final int[] themeAttrs = {2130969177, 2130969178};
}
