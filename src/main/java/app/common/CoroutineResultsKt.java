package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.ads.banner.BannerHost;
import app.ads.banner.ShimmerViewFactory;

import kotlin.ResultKt;

/**
 * A banner size request sent to a BannerHost: PrimaryRequest or AlternateRequest. Also holds the
 * banner coroutines' result check.
 */
public abstract class CoroutineResultsKt {

    /** A resumed coroutine result that carries a failure throws it; any other value passes. */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * The banner slot of host laid out by modifier: the loading placeholder for the banner's size,
     * handed to the host, which shows the loaded banner in it (as com.bumptech.glide.d_2.b).
     */
    public static void renderBanner(BannerHost host, Modifier modifier, Composer composer, int changed) {
        // $default 4: the update block keeps its default.
        AndroidView_androidKt.AndroidView(new ShimmerViewFactory(host, 1), modifier, null, composer, 0, 4);
    }
}
