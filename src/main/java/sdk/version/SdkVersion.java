/*
 * Exposes the SDK version name as a constant string.
 */
package sdk.version;

public final class SdkVersion {

    public static final String VERSION_NAME = "8.0.0";

}
