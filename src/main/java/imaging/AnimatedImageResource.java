package imaging;

import android.graphics.drawable.AnimatedImageDrawable;

/** A decoded animated image; kind says which decoder made it. */
public final class AnimatedImageResource {
    public final AnimatedImageDrawable drawable;
    public final int kind;

    public AnimatedImageResource(AnimatedImageDrawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }
}
