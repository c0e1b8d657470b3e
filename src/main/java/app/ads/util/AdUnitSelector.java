/*
 * Wraps one ad unit from a list in AdUnits.Single: the only element of a one-item list, else the
 * second (index 1), so an empty list throws IndexOutOfBoundsException.
 */
package app.ads.util;

import com.ads.control.ads.AdUnit;
import com.ads.control.ads.AdUnits;

import java.util.List;

public abstract class AdUnitSelector {
    public static final AdUnits.Single selectSingle(List list) {
        if (list.size() == 1) {
            return new AdUnits.Single((AdUnit) list.get(0));
        }
        return new AdUnits.Single((AdUnit) list.get(1));
    }
}
