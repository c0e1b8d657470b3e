package app.text.style;

import androidx.compose.runtime.State;

/**
 * A text style whose color comes from a state holding a graphics.Color; SwitchInvoker kind 1 reads
 * it and hands a specified color to the converter.
 */
public final class TextStyleProvider {
    public final State colorState;
    public final ColorConverter converter;

    public TextStyleProvider(State colorState, ColorConverter converter) {
        this.colorState = colorState;
        this.converter = converter;
    }

    /** Turns a packed Compose color into what the style needs. */
    public interface ColorConverter {
        Object convert(long packedColor);
    }
}
