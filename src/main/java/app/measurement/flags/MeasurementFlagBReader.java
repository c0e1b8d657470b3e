/*
 * Singleton whose one method returns the int from the measurement library's static a_2.b call,
 * unchanged.
 */
package app.measurement.flags;

public final class MeasurementFlagBReader {
    public static final MeasurementFlagBReader INSTANCE = new MeasurementFlagBReader();

    public final int getMeasurementFlagB() {
        return com.google.android.gms.measurement.internal.a_2.b();
    }
}
