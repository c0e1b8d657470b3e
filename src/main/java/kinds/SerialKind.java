package kinds;

import kotlinx.serialization.descriptors.StructureKind;

/** The descriptor kinds of kotlinx.serialization used by the app's descriptors. */
public final class SerialKind {
    public static final kotlinx.serialization.descriptors.SerialKind OBJECT = StructureKind.OBJECT.INSTANCE;

    private SerialKind() {
    }
}
