/*
 * Wraps composable content in material3's MaterialTheme, taking the color scheme and shapes out of
 * their holders.
 */
package material;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** material3's MaterialTheme around a composable content. */
public final class ThemeWrapper {
    private ThemeWrapper() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void provide(ColorSchemeData colorScheme, ShapeSet shapes, Typography typography, Function2 content,
            Composer composer, int changed) {
        // The last 0 marks no parameter as defaulted, so the given scheme, shapes and typography
        // are all used.
        MaterialThemeKt.MaterialTheme(colorScheme.colorScheme, shapes.shapes, typography, content, composer, changed, 0);
    }
}
