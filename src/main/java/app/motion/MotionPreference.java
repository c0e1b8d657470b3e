/*
 * Two motion settings: standard animation or reduced motion.
 */
package app.motion;

public enum MotionPreference {
    STANDARD_MOTION,
    REDUCED_MOTION;
}
