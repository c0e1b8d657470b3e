package fonts;

import android.content.Context;

import androidx.annotation.RequiresApi;

/** The user's font weight adjustment (Settings' bold text), from API 31. */
public final class FontWeightAdjustment {
    public static final FontWeightAdjustment INSTANCE = new FontWeightAdjustment();

    private FontWeightAdjustment() {
    }

    @RequiresApi(31)
    public int read(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
