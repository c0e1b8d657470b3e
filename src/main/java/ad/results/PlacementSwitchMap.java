/*
 * Builds a table indexed by InterstitialOrder ordinal that gives INTER_BEFORE_NATIVE 1,
 * NATIVE_BEFORE_INTER 2, ONLY_INTER 3 and ONLY_NATIVE 4 as switch case numbers.
 */
package ad.results;

import ads.config.InterstitialOrder;

public abstract class PlacementSwitchMap {
    public static final int[] $SwitchMap$config$AdShowOrder;

    static {
        int[] showOrders = new int[InterstitialOrder.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0 while the other slots still fill.
        try {
            showOrders[InterstitialOrder.INTER_BEFORE_NATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            showOrders[InterstitialOrder.NATIVE_BEFORE_INTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            showOrders[InterstitialOrder.ONLY_INTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            showOrders[InterstitialOrder.ONLY_NATIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$config$AdShowOrder = showOrders;
    }
}
