/*
 * Switch table that maps the LIST, MAP, POLY_OBJ and OBJ WriteMode ordinals to cases 1 to 4; every
 * other mode keeps 0.
 */
package app.json;

import kotlinx.serialization.json.internal.WriteMode;

public abstract class JsonKindMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[WriteMode.values().length];
        try {
            // One try per entry, so a constant missing at run time leaves only that slot at 0.
            is[WriteMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WriteMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[WriteMode.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[WriteMode.OBJ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
