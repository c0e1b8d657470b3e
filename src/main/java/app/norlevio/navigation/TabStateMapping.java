/*
 * Filled once when the class loads; with the current enum, COMPLETED maps to 1, CURRENT to 2 and
 * UPCOMING to 3.
 */
package app.norlevio.navigation;

/** Maps each TabState ordinal to its switch case number. */
public abstract class TabStateMapping {
    public static final int[] $SwitchMap$app$norlevio$navigation$TabState;

    static {
        int[] mapping = new int[TabState.values().length];
        // Each store has its own catch, so a constant missing at run time leaves its slot at 0
        // while the others are still filled.
        try {
            mapping[TabState.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TabState.CURRENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TabState.UPCOMING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$norlevio$navigation$TabState = mapping;
    }
}
