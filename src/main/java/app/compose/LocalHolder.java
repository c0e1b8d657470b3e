package app.compose;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.firstopen2.LazyProvider;

/** A composition local with no value until one is provided (its default, LazyProvider kind 27, is null). */
public final class LocalHolder {
    public static final ProvidableCompositionLocal local = CompositionLocalKt.staticCompositionLocalOf(new LazyProvider(27));

    private LocalHolder() {
    }
}
