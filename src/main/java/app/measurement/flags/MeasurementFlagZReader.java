/*
 * Singleton whose one method returns the int from the measurement library's static a_2.z call,
 * unchanged.
 */
package app.measurement.flags;

public final class MeasurementFlagZReader {
    public static final MeasurementFlagZReader INSTANCE = new MeasurementFlagZReader();

    public final int getMeasurementFlagZ() {
        return com.google.android.gms.measurement.internal.a_2.z();
    }
}
