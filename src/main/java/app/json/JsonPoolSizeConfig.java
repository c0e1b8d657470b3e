/*
 * Reads the pool size once, at class load, from the kotlinx.serialization.json.pool.size system
 * property.
 */
package app.json;

import kotlin.Result;
import kotlin.text.StringsKt;


public abstract class JsonPoolSizeConfig {
    public static final int poolSize;

    static {
        Object obj;
        try {
            Result.Companion unitResult = Result.Companion;
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                obj = StringsKt.toIntOrNull(property);
            } else {
                obj = null;
            }
        } catch (Throwable failure) {
            Result.Companion unitResult2 = Result.Companion;
            obj = new Result.Failure(failure);
        }
        // A missing property, a value that is not an integer (for example "2MB") or a failed read
        // all give the default of 2097152.
        Integer num2 = (Integer) (!(obj instanceof Result.Failure) ? obj : null);
        poolSize = num2 != null ? num2.intValue() : 2097152;
    }
}
