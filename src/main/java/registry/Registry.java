package registry;

import androidx.emoji2.text.EmojiCompat;

/** EmojiCompat's load state and its init callbacks. */
public final class Registry {
    private final EmojiCompat emojiCompat;

    private Registry(EmojiCompat emojiCompat) {
        this.emojiCompat = emojiCompat;
    }

    public static Registry getInstance() {
        return new Registry(EmojiCompat.get());
    }

    /** EmojiCompat's load state; 1 is loaded. */
    public int getState() {
        return emojiCompat.getLoadState();
    }

    public void register(EmojiCompat.InitCallback callback) {
        emojiCompat.registerInitCallback(callback);
    }
}
