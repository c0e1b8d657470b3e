/*
 * Immutable screen state holding the selected tab; equality, hash and text form all depend only on
 * that tab.
 */
package main.tabs;

import viewmodel.UiState;

public final class MainState implements UiState {
    public final MainTab selectedTab;

    public MainState(MainTab mainTab) {
        this.selectedTab = mainTab;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainState)) {
            return false;
        }
        // Identity comparison is enough because MainTab is an enum.
        return this.selectedTab == ((MainState) other).selectedTab;
    }

    @Override
    public int hashCode() {
        return this.selectedTab.hashCode();
    }

    @Override
    public String toString() {
        return "MainState(selectedTab=" + this.selectedTab + ')';
    }
}
