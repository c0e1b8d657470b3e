package app.parcel;

import java.util.Locale;

/** Normalizes the ids DownloadRequest stores, so equal ids in any letter case compare equal. */
public final class Identifiers {
    private Identifiers() {}

    /** The id in lower case; null stays null. */
    public static String normalize(String id) {
        return id == null ? null : id.toLowerCase(Locale.ROOT);
    }
}
