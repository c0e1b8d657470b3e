package result;

import androidx.compose.runtime.MutableState;
import androidx.emoji2.text.EmojiCompat;

/** Sets the state to true once EmojiCompat has loaded; a failed load leaves it false. */
public final class ResultCallback extends EmojiCompat.InitCallback {
    private final MutableState<Boolean> state;
    public final Object owner;

    public ResultCallback(MutableState<Boolean> state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        state.setValue(true);
    }
}
