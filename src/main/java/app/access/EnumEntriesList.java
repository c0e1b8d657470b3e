/*
 * Exposes an enum's constant array as a read-only list that finds entries by ordinal rather than
 * by scanning. Serialization goes through EnumEntriesSerializer, which keeps only the enum class
 * and rebuilds the list from that class's constants when read back.
 */
package app.access;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import kotlin.collections.g_2;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public final class EnumEntriesList extends g_2 implements EnumEntries, Serializable {

    @NotNull
    public final Enum[] entries;

    public EnumEntriesList(@NotNull Enum[] entries) {
        super(0);
        entries.getClass();
        this.entries = entries;
    }

    @Override
    public int getSize() {
        return entries.length;
    }

    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        // Direct deserialization is refused, so instances only come back through the proxy that
        // writeReplace produces.
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new EnumEntriesSerializer(entries);
    }

    @Override
    public Object get(int index) {
        kotlin.collections.c_2 companion = g_2.Companion;
        Enum[] values = entries;
        int length = values.length;
        companion.getClass();
        kotlin.collections.c_2.b(index, length);
        // An index outside 0 to length minus 1 makes this array access throw.
        return values[index];
    }

    @Override
    public boolean contains(Object element) {
        if (!(element instanceof Enum)) return false;
        Enum entry = (Enum) element;
        Enum[] entries = this.entries;
        // An entry counts as present only if the slot at its ordinal holds that same instance;
        // getOrNull returns null past the end, so ordinal 5 against three entries yields false.
        return ArraysKt.getOrNull(entries, entry.ordinal()) == entry;
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Enum)) return -1;
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        Enum[] values = entries;
        int index = ordinal;
        // lastIndexOf repeats this lookup because each enum constant occupies exactly one slot.
        return ArraysKt.getOrNull(values, index) == entry ? index : -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) return -1;
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        Enum[] values = entries;
        int index = ordinal;
        return ArraysKt.getOrNull(values, index) == entry ? index : -1;
    }
}
