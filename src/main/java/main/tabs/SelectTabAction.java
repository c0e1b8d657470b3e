/*
 * Intent asking the main screen to switch to the carried tab. Two actions are equal exactly when
 * they carry the same tab.
 */
package main.tabs;

public final class SelectTabAction implements MainAction {
    public final MainTab tab;

    public SelectTabAction(MainTab mainTab) {
        this.tab = mainTab;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectTabAction)) {
            return false;
        }
        // Enum constants are singletons, so == compares tabs correctly.
        return this.tab == ((SelectTabAction) other).tab;
    }

    @Override
    public int hashCode() {
        return this.tab.hashCode();
    }

    @Override
    public String toString() {
        return "SelectTab(tab=" + this.tab + ')';
    }
}
