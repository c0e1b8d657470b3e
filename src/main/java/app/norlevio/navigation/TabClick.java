/*
 * Event that carries the index of a tapped tab; equality and hash use that index alone.
 */
package app.norlevio.navigation;

import logging.LogHelper;

public final class TabClick implements TabUiEvent {
    public final int tabIndex;

    public TabClick(int i) {
        this.tabIndex = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TabClick) {
            return this.tabIndex == ((TabClick) obj).tabIndex;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.tabIndex);
    }

    @Override
    public final String toString() {
        // Hands the index, a prefix and a suffix to LogHelper.concat for the text form.
        return LogHelper.concat(this.tabIndex, "OnTabClick(tabIndex=", ")");
    }
}
