/*
 * Shared string remote-config flag under key "suggest_topics", created once in the static
 * initializer and exposed as instance.
 */
package app.remoteconfig;

import flags.StringFlagBase;

/**
 * String - Hot Topics
 * Default: ""
 */
public final class SuggestTopicsFlag extends StringFlagBase {
    public static final SuggestTopicsFlag instance;

    static {
        SuggestTopicsFlag flag = new SuggestTopicsFlag("suggest_topics");
        flag.defaultValue = "";
        instance = flag;
    }

    public SuggestTopicsFlag(String key) {
        super(key);
    }
}
