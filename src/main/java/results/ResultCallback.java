package results;

import androidx.activity.result.ActivityResultCallback;

/**
 * An activity result callback. Implementers override one of the two methods; each hands on to
 * the other.
 */
public interface ResultCallback<T> extends ActivityResultCallback<T> {
    default void handleActivityResult(T result) {
        onActivityResult(result);
    }

    @Override
    default void onActivityResult(T result) {
        handleActivityResult(result);
    }
}
