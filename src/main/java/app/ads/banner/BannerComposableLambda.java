/*
 * Compose content lambda that renders a banner: when called with a Composer, it passes the stored
 * host and modifier to CoroutineResultsKt.renderBanner and returns Unit.
 */
package app.ads.banner;

import app.common.CoroutineResultsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerComposableLambda implements Function2 {
    public final int kind;
    public final BannerHost $host;
    public final Modifier $modifier;

    /**
     * The third int argument is not stored; only the fourth is kept, as kind, and it picks the
     * branch in invoke.
     */
    public BannerComposableLambda(BannerHost bannerHost, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.$host = bannerHost;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // Both kind values take the same path, so every kind makes the same render call.
        switch (i) {
            case 0:
                CoroutineResultsKt.renderBanner(this.$host, this.$modifier, composer, c0_2.D(49));
                return Unit.INSTANCE;
            default:
                CoroutineResultsKt.renderBanner(this.$host, this.$modifier, composer, c0_2.D(49));
                return Unit.INSTANCE;
        }
    }
}
