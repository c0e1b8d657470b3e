/*
 * Immutable pair of a level and an enabled flag. PRIMARY has level 1 and SECONDARY level 0, and
 * both are enabled.
 */
package ad.views;

public final class LayoutFlags {
    public static final LayoutFlags PRIMARY = new LayoutFlags(1, true);
    public static final LayoutFlags SECONDARY = new LayoutFlags(0, true);
    public final boolean enabled;
    public final int level;

    public LayoutFlags(int i, boolean z) {
        this.level = i;
        this.enabled = z;
    }
}
