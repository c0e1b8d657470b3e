package com.google.android.material.textfield;

import java.text.BreakIterator;

/** Word boundaries of a text (java.text.BreakIterator): j the next after an offset, k the one before. */
public final class k {
    private final BreakIterator iterator = BreakIterator.getWordInstance();

    public k(CharSequence text) {
        iterator.setText(text.toString());
    }

    /** The boundary after offset, or -1 (BreakIterator.DONE) at the end. */
    public int j(int offset) {
        return iterator.following(offset);
    }

    /** The boundary before offset, or -1 (BreakIterator.DONE) at the start. */
    public int k(int offset) {
        return iterator.preceding(offset);
    }
}
