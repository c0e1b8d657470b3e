package com.google.android.material.datepicker;

/** The text that an EditCommand edits (a text field's edit buffer), under its obfuscated name. */
public final class r_2 {
    public final StringBuilder text;

    public r_2(CharSequence text) {
        this.text = new StringBuilder(text);
    }
}
