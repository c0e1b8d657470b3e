/*
 * Same as JsonKindMap but without OBJ: LIST, MAP and POLY_OBJ map to 1 to 3, while OBJ and every
 * other mode stay 0.
 */
package app.json;

import kotlinx.serialization.json.internal.WriteMode;

public abstract class JsonKindSubsetMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[WriteMode.values().length];
        try {
            is[WriteMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WriteMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[WriteMode.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
