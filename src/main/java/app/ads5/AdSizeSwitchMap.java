/*
 * Builds a table indexed by AdSize2 ordinal that maps ADAPTIVE, FULL_BANNER, LEADERBOARD,
 * MEDIUM_RECTANGLE and LARGE_BANNER to case numbers 1 through 5, so a switch can branch on them.
 * Any of these constants missing at run time is skipped by its NoSuchFieldError catch, and its
 * slot stays 0. A second table is filled the same way for BannerPosition.
 */
package app.ads5;

import app.admodel.BannerPosition;
import app.admodel.AdSize2;

public abstract class AdSizeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[AdSize2.values().length];
        try {
            iArr[AdSize2.ADAPTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdSize2.FULL_BANNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdSize2.LEADERBOARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdSize2.MEDIUM_RECTANGLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdSize2.LARGE_BANNER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] positions = new int[BannerPosition.values().length];
        try {
            positions[BannerPosition.Bottom.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            positions[BannerPosition.Top.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
