/*
 * One shared ShapeSet built from CornerShapes.rounded with 8, 12 and 16; ThemeScheme passes it on.
 */
package theme;

import material.ShapeSet;

import shapes.CornerShapes;

public abstract class ShapeDefaults {
        public static final ShapeSet defaultCornerShape = new ShapeSet(CornerShapes.rounded(8), CornerShapes.rounded(12), CornerShapes.rounded(16), 17);
}
