package typeface;

import android.graphics.Typeface;

/** The outcome of a font request: a typeface with result code 0, else the failure's code. */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int resultCode;

    public TypefaceResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}
