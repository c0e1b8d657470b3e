/*
 * Sends one applyTo call to every wrapped EditCommand in array order, so that several commands act
 * as one on the same value.
 */
package app.holder;

import com.google.android.material.datepicker.r_2;

import text.input.EditCommand;

public final class CompositeListener implements EditCommand {
    public final EditCommand[] listeners;

    public CompositeListener(EditCommand[] listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void applyTo(r_2 value) {
        for (EditCommand listener : this.listeners) {
        	listener.applyTo(value);
        }
    }
}
