package platform;

/** A library's name and version, as the user agent lists it. */
public final class VersionEntry {
    public final String libraryName;
    public final String version;

    public VersionEntry(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }

    @Override
    public String toString() {
        return libraryName + "/" + version;
    }
}
