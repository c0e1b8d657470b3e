/*
 * Serialization proxy that keeps only an entry array's enum class; readResolve rebuilds an
 * EnumEntriesList from that class's current constants.
 */
package app.access;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class EnumEntriesSerializer implements Serializable {

    @NotNull
    public final Class enumClass;

    private static final long serialVersionUID = 0;

    public EnumEntriesSerializer(@NotNull Enum[] entries) {
        entries.getClass();
        // For an Enum[] the component type is the enum class itself.
        Class componentType = entries.getClass().getComponentType();
        componentType.getClass();
        this.enumClass = componentType;
    }

    private final Object readResolve() {
        Object[] enumConstants = enumClass.getEnumConstants();
        enumConstants.getClass();
        return new EnumEntriesList((Enum[]) enumConstants);
    }

    @NotNull
    private static final ConstructorAccessor EMPTY = new ConstructorAccessor(null);
}
