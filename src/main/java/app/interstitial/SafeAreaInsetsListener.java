package app.interstitial;

import android.util.Log;
import android.view.View;

import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity;

import app.graphics.EdgeInsets;
import app.insets.InsetsListener;
import app.insets.WindowInsetsHolder;
import app.insets.WindowInsetsImpl;
import logging.LogHelper;

/**
 * Top padding is always the stored base plus an inset, never the view's current padding, so
 * repeated inset passes do not pile up. Left, right and bottom are kept.
 */
public final class SafeAreaInsetsListener implements InsetsListener {

   public final int owner;
   public final int setDevicePadding;


    /**
     * The padding comes first and the kind second.
     */
    public SafeAreaInsetsListener(int padding, int kind) {
        this.owner = kind;
        this.setDevicePadding = padding;
    }

    @Override // app.insets.InsetsListener
    public WindowInsetsHolder onApplyInsets(View v, WindowInsetsHolder windowInsets) {
        switch (this.owner) {
            case 0: {
                int i = InterstitialNativeAdActivity.defaultFlag;
                int setDevicePadding = this.setDevicePadding;
                EdgeInsets systemBars = windowInsets.impl.getInsets(16);
                v.setPadding(v.getPaddingLeft(), setDevicePadding + systemBars.top, v.getPaddingRight(), v.getPaddingBottom());
                return windowInsets;
            }
            case 1: {
                int setDevicePadding2 = this.setDevicePadding;
                WindowInsetsImpl insetsImpl = windowInsets.impl;

                EdgeInsets systemBarsIgnoringVisibility = insetsImpl.getInsets(1);

                EdgeInsets cutoutInsets = insetsImpl.getInsets(128);

                int statusBarTop = systemBarsIgnoringVisibility.top;
                int cutoutTop = cutoutInsets.top;
                // Only logged; it does not change the padding.
                boolean statusBarVisible = insetsImpl.isVisible(1);
                // Takes the larger of the bar and cutout tops, e.g. bar 24, cutout 32, base 8
                // gives 40.
                int statusInset = Math.max(statusBarTop, cutoutTop);
                int finalTopPadding = statusInset + setDevicePadding2;

                StringBuilder sb = new StringBuilder("onApplyInsets | statusBar.visible=");
                sb.append(statusBarVisible);
                sb.append(" | statusBar.top=");
                sb.append(statusBarTop);
                sb.append(" | cutout=[t=");
                sb.append(cutoutTop);
                sb.append(",l=");
                sb.append(cutoutInsets.left);
                sb.append(",r=");
                sb.append(cutoutInsets.right);
                sb.append(",b=");
                LogHelper.appendLogFields(sb, cutoutInsets.bottom, "] | chosenTopInset=", statusInset, " | originalPaddingTop=");
                sb.append(setDevicePadding2);
                sb.append(" | finalPaddingTop=");
                sb.append(finalTopPadding);
                Log.d("FO_SafeArea", sb.toString());

                v.setPadding(v.getPaddingLeft(), finalTopPadding, v.getPaddingRight(), v.getPaddingBottom());
                return windowInsets;
            }
            default: {
                // Same result as kind 0.
                int setDevicePadding3 = this.setDevicePadding;

                EdgeInsets systemBarsInsets = windowInsets.impl.getInsets(16);

                v.setPadding(v.getPaddingLeft(), systemBarsInsets.top + setDevicePadding3, v.getPaddingRight(), v.getPaddingBottom());

                return windowInsets;
            }
        }
    }
}
