/*
 * Switch table that maps each ClassDiscriminatorMode ordinal to a case number from 1 to 3; any
 * ordinal not listed stays 0.
 */
package app.json;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public abstract class ClassDiscriminatorModeMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[ClassDiscriminatorMode.values().length];
        try {
            // Each entry has its own try, so a constant missing at run time leaves only its own
            // slot at 0.
            is[ClassDiscriminatorMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClassDiscriminatorMode.POLYMORPHIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClassDiscriminatorMode.ALL_JSON_OBJECTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
