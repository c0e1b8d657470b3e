package com.google.android.material.datepicker;

/**
 * The text that an EditCommand edits (a text field's edit buffer), under its obfuscated name: the
 * text, the selection (start may be after end) and the composing range (-1 when there is none).
 */
public final class r_2 {
    public final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public r_2(CharSequence text) {
        this.text = new StringBuilder(text);
    }

    public boolean hasComposition() {
        return compositionStart != -1;
    }

    /** Replaces [start, end) with replacement; the cursor goes after it and the composition ends. */
    public void replace(int start, int end, CharSequence replacement) {
        text.replace(start, end, replacement.toString());
        selectionStart = selectionEnd = start + replacement.length();
        compositionStart = compositionEnd = -1;
    }

    /** Deletes [start, end); the selection and composing range shift with the text after it. */
    public void delete(int start, int end) {
        text.delete(start, end);
        selectionStart = shift(selectionStart, start, end);
        selectionEnd = shift(selectionEnd, start, end);
        if (hasComposition()) {
            compositionStart = shift(compositionStart, start, end);
            compositionEnd = shift(compositionEnd, start, end);
            if (compositionStart == compositionEnd) {
                compositionStart = compositionEnd = -1;
            }
        }
    }

    private static int shift(int offset, int start, int end) {
        if (offset >= end) return offset - (end - start);
        return Math.min(offset, start);
    }
}
