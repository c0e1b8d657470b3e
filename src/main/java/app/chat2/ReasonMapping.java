/*
 * Numbers the four listed Accuracy constants 1 to 4 by ordinal, and the slot of any other constant
 * stays 0.
 */
package app.chat2;

import app.chat3.Accuracy;

// Maps each Accuracy ordinal to the case number used when switching on it.
public abstract class ReasonMapping {
    public static final int[] $SwitchMap$app$chat3$Accuracy;

    static {
        int[] mapping = new int[Accuracy.values().length];
        // Each lookup is guarded separately, so a constant missing at run time raises
        // NoSuchFieldError and leaves only its own slot at 0.
        try {
            mapping[Accuracy.Inaccurate.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Accuracy.Offensive.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Accuracy.NotRelevant.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Accuracy.Other.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$chat3$Accuracy = mapping;
    }
}
