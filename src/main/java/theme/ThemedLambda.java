/*
 * Function2 of a Composer and an Integer whose behavior kind selects: kind 0 reruns
 * ThemeScheme.renderThemed with the stored content, and kind 1 invokes the content directly unless
 * the group can be skipped.
 */
package theme;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableContent;

public final class ThemedLambda implements Function2 {
        /**
         * Only 0 or 1, fixed by which constructor ran; the default branch handles 1.
         */
        public final int kind;
        public final ComposableContent content;

        // Restart callback for ThemeScheme.renderThemed; the int argument is not stored.
        public ThemedLambda(ComposableContent content, int i) {
                this.kind = 0;
                this.content = content;
        }

        public ThemedLambda(ComposableContent content) {
                this.kind = 1;
                this.content = content;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
                int kind = this.kind;
                Composer composer = (Composer) obj;
                Integer changed = (Integer) obj2;
                switch (kind) {
                        case 0:
                                changed.getClass();
                                // Passes c0_2.D(7) as flags rather than the changed value, which
                                // is only null-checked.
                                ThemeScheme.renderThemed(this.content, composer, c0_2.D(7));
                                return Unit.INSTANCE;
                        default:
                                int intValue = changed;
                                Composer impl = composer;
                                // Same skip rule as renderThemed: skipped only when changed's low
                                // two bits are 2 and the composer is skipping.
                                if ((intValue & 3) != 2 || !impl.getSkipping()) {
                                        this.content.invoke(impl, 0);
                                } else {
                                        impl.skipToGroupEnd();
                                }
                                return Unit.INSTANCE;
                }
        }
}
