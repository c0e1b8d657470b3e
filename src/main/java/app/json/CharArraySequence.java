/*
 * CharSequence view over a char array whose logical length can be set below the array size; charAt
 * reads the array directly.
 */
package app.json;

public final class CharArraySequence implements CharSequence {
    public final char[] buffer;
    public int length;

    public CharArraySequence(char[] cArr) {
        this.buffer = cArr;
        this.length = cArr.length;
    }

    @Override
    public final char charAt(int i) {
        return this.buffer[i];
    }

    @Override
    public final int length() {
        return this.length;
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        // The end is clamped to length: with length 5, subSequence(2, 9) gives the chars at
        // indices 2 to 4.
        int end = Math.min(i2, this.length);
        return kotlin.text.StringsKt.concatToString(this.buffer, i, end);
    }

    @Override
    public final String toString() {
        int length = this.length;
        return kotlin.text.StringsKt.concatToString(this.buffer, 0, Math.min(length, length));
    }
}
