/*
 * Shared boolean remote-config flag under key "native_topic_detail", defaulting to true, created
 * once when the class loads.
 */
package app.remoteconfig;

import flags.BooleanFlagBase;

public final class NativeTopicDetailFlag extends BooleanFlagBase {
    public static final NativeTopicDetailFlag instance;

    static {
        NativeTopicDetailFlag flag = new NativeTopicDetailFlag("native_topic_detail");
        flag.defaultValue = true;
        instance = flag;
    }

    public NativeTopicDetailFlag(String key) {
        super(key);
    }
}
