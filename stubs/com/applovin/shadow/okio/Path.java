// Stand-in for the okio Path that AppLovin shades into its own package (AppLovin is not served
// here): a file-system path, shown as its text.
package com.applovin.shadow.okio;

public final class Path {
    private final String path;

    public Path(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
