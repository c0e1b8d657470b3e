/*
 * Factory that builds a placeholder view for a banner from a Context. It wraps a size-specific
 * shimmer layout, chosen from the host's current AdSize2, in a new FrameLayout. Kind 0 only
 * returns that container. Any other kind also passes it to the view model's setShimmerContainer
 * when the host is a ViewModelBannerHost.
 */
package app.ads.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.admodel.AdSize2;

import com.landelor.speaklanguage.ailanguagechat.R;

import kotlin.jvm.functions.Function1;

public final class ShimmerViewFactory implements Function1 {
    public final int kind;
    public final BannerHost $host;

    public ShimmerViewFactory(BannerHost bannerHost, int i) {
        this.kind = i;
        this.$host = bannerHost;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Context context = (Context) obj;
        switch (i) {
            case 0:
                // getClass throws on a null Context before any view is built.
                context.getClass();
                FrameLayout frameLayout = new FrameLayout(context);
                LayoutInflater from = LayoutInflater.from(context);
                // The size is read when the factory runs, from the host's current state, and a
                // null size throws on the next line.
                AdSize2 size = this.$host.getState().getSize();
                size.getClass();
                int layoutId;
                // Each of the five known sizes maps to its own shimmer layout; for example
                // LEADERBOARD inflates layout_leaderboard_shimmer, while ADAPTIVE uses the generic
                // layout_banner_shimmer.
                switch (size) {
                    case FULL_BANNER:
                        layoutId = R.layout.layout_full_banner_shimmer;
                        break;
                    case LARGE_BANNER:
                        layoutId = R.layout.layout_large_banner_shimmer;
                        break;
                    case LEADERBOARD:
                        layoutId = R.layout.layout_leaderboard_shimmer;
                        break;
                    case MEDIUM_RECTANGLE:
                        layoutId = R.layout.layout_medium_rectangle_shimmer;
                        break;
                    case ADAPTIVE:
                        layoutId = R.layout.layout_banner_shimmer;
                        break;
                    default:
                        // size outside the known set
                        retrofit2.b_2.p();
                        // Returns null, so no container is produced for such a size.
                        return null;
                }
                // Inflating with the FrameLayout as root but attachToRoot false gives the child
                // FrameLayout-style params without attaching it. addView then attaches it with
                // MATCH_PARENT (-1) both ways, so the shimmer fills the container.
                frameLayout.addView(from.inflate(layoutId, (ViewGroup) frameLayout, false), new FrameLayout.LayoutParams(-1, -1));
                return frameLayout;
            default:
                context.getClass();
                FrameLayout frameLayout2 = new FrameLayout(context);
                LayoutInflater from2 = LayoutInflater.from(context);
                BannerHost bannerHost = this.$host;
                AdSize2 size2 = bannerHost.getState().getSize();
                size2.getClass();
                int layoutId2;
                switch (size2) {
                    case FULL_BANNER:
                        layoutId2 = R.layout.layout_full_banner_shimmer;
                        break;
                    case LARGE_BANNER:
                        layoutId2 = R.layout.layout_large_banner_shimmer;
                        break;
                    case LEADERBOARD:
                        layoutId2 = R.layout.layout_leaderboard_shimmer;
                        break;
                    case MEDIUM_RECTANGLE:
                        layoutId2 = R.layout.layout_medium_rectangle_shimmer;
                        break;
                    case ADAPTIVE:
                        layoutId2 = R.layout.layout_banner_shimmer;
                        break;
                    default:
                        // size outside the known set
                        retrofit2.b_2.p();
                        return null;
                }
                frameLayout2.addView(from2.inflate(layoutId2, (ViewGroup) frameLayout2, false), new FrameLayout.LayoutParams(-1, -1));
                // Only a ViewModelBannerHost exposes a view model, so other hosts such as
                // EmptyBannerHost get the container without any setShimmerContainer call.
                if (bannerHost instanceof ViewModelBannerHost) {
                    ((ViewModelBannerHost) bannerHost).viewModel.setShimmerContainer(frameLayout2);
                }
                return frameLayout2;
        }
    }
}
