/*
 * One shared IOException for the offline case. readResolve swaps any deserialized copy for
 * INSTANCE, and equals accepts any NoInternetException.
 */
package net.ixrino;

import java.io.IOException;

/**
 * Offline error, shared as a single instance.
 */
public final class NoInternetException extends IOException {

    public static final NoInternetException INSTANCE = new NoInternetException("No internet connection");

    private final Object readResolve() {
        return INSTANCE;
    }

    // Data-object pattern: all instances equal, no payload
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof NoInternetException;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats every instance as
        // equal.
        return -1087241646;
    }

    @Override
    public final String toString() {
        return "NoInternetException";
    }

    public NoInternetException(String message) {
        super(message);
    }
}
