/*
 * Window-inset listener that sets a view's top padding to a fixed extra amount plus a top inset,
 * keeping its other padding. Kind 1 also takes the larger of two inset types and logs every value
 * it used. The padding is assigned, not added, on each dispatch, so repeated inset passes do not
 * keep growing it. The insets are returned as received.
 */
package app.interstitial;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import logging.LogHelper;

public final class SafeAreaInsetsListener implements OnApplyWindowInsetsListener {

   /**
    * Holds the kind that selects the branch. The constructor takes padding first and kind second.
    */
   public final int owner;
   /**
    * Extra pixels added on top of the chosen inset, independent of the view's current top padding.
    */
   public final int setDevicePadding;


    public SafeAreaInsetsListener(int padding, int kind) {
        this.owner = kind;
        this.setDevicePadding = padding;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        switch (this.owner) {
            case 0: {
                int setDevicePadding = this.setDevicePadding;
                Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Kind 0 and the default branch compute the same result: padding 16 with a
                // system-bar top of 63 gives top padding 79.
                v.setPadding(v.getPaddingLeft(), setDevicePadding + systemBars.top, v.getPaddingRight(), v.getPaddingBottom());
                return windowInsets;
            }
            case 1: {
                int setDevicePadding2 = this.setDevicePadding;
                WindowInsetsCompat insetsImpl = windowInsets;

                Insets systemBarsIgnoringVisibility = insetsImpl.getInsets(1);

                Insets cutoutInsets = insetsImpl.getInsets(128);

                int statusBarTop = systemBarsIgnoringVisibility.top;
                int cutoutTop = cutoutInsets.top;
                boolean statusBarVisible = insetsImpl.isVisible(1);
                // The larger of the mask-1 and mask-128 top insets wins, e.g. 63 and 80 with
                // padding 16 give 80 + 16 = 96.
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

                // Only finalTopPadding reaches the view; the log text above has no effect on
                // layout.
                v.setPadding(v.getPaddingLeft(), finalTopPadding, v.getPaddingRight(), v.getPaddingBottom());
                return windowInsets;
            }
            default: {
                int setDevicePadding3 = this.setDevicePadding;

                Insets systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

                v.setPadding(v.getPaddingLeft(), systemBarsInsets.top + setDevicePadding3, v.getPaddingRight(), v.getPaddingBottom());

                return windowInsets;
            }
        }
    }
}
