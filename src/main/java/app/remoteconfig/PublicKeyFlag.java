/*
 * Shared string remote-config flag under key "public_key", created once as instance when the class
 * loads.
 */
package app.remoteconfig;

import flags.StringFlagBase;

// "PUBLIC KEY"
public final class PublicKeyFlag extends StringFlagBase {
    public static final PublicKeyFlag instance;

    static {
        PublicKeyFlag flag = new PublicKeyFlag("public_key");
        flag.defaultValue = "";
        instance = flag;
    }

    public PublicKeyFlag(String key) {
        super(key);
    }
}
