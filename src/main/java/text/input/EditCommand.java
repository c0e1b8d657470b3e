package text.input;

import com.google.android.material.datepicker.r_2;

/** One edit of a text field's buffer. */
public interface EditCommand {
    void applyTo(r_2 value);
}
