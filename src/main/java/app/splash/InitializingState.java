/*
 * Splash UI state that always means initializing: all instances are equal, share one hash code and
 * print as State(isInitializing=true).
 */
package app.splash;

import viewmodel.UiState;

public final class InitializingState implements UiState {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitializingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "State(isInitializing=true)";
    }
}
