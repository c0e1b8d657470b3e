package emoji;

/** Told of each emoji found in a text; getResult is what the pass produced. */
public interface EmojiCallback {
    boolean handleEmoji(CharSequence text, int start, int end, EmojiMetadata metadata);

    Object getResult();
}
