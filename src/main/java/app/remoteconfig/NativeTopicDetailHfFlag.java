/*
 * Shared boolean remote-config flag under key "native_topic_detail_hf", defaulting to true, built
 * once in the static initializer.
 */
package app.remoteconfig;

import flags.BooleanFlagBase;

public final class NativeTopicDetailHfFlag extends BooleanFlagBase {
    public static final NativeTopicDetailHfFlag instance;

    static {
        NativeTopicDetailHfFlag flag = new NativeTopicDetailHfFlag("native_topic_detail_hf");
        flag.defaultValue = true;
        instance = flag;
    }

    public NativeTopicDetailHfFlag(String key) {
        super(key);
    }
}
