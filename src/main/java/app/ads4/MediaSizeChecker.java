/*
 * A Runnable whose behaviour is fixed by kind at construction. Built from an AdManager and a
 * NativeAdView (kind 0), it logs the native media view size and shows a toast when either side is
 * under 120 dp. Built from a Runnable and a DisposableHandle (kind 1), it runs the task and then
 * disposes the handle.
 */
package app.ads4;

import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.cache.SharedAdState;
import kotlinx.coroutines.DisposableHandle;

public final class MediaSizeChecker implements Runnable {

  // 0 checks the native media size, otherwise the task is run and its handle disposed
  public final int kind;
  public final Object subject;
  public final Object owner;

  public MediaSizeChecker(Runnable subject, DisposableHandle owner) {
    this.kind = 1;
    this.subject = subject;
    this.owner = owner;
  }

  public MediaSizeChecker(AdManager adManager, NativeAdView nativeAdView) {
    this.kind = 0;
    this.owner = adManager;
    this.subject = nativeAdView;
  }

  public void run() {
    switch (kind) {
      case 0: {
        NativeAdView adView = (NativeAdView) this.subject;
        AdManager manager = (AdManager) this.owner;
        // Nothing is checked without an application, which supplies the display metrics and the
        // toast context, or when SharedAdState.enabled is false.
        if (manager.application == null || !SharedAdState.enabled) {
          return;
        }
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 120 dp in pixels. At density 2.0
        // sizeMin is 240, and a 300x200 px media view triggers the toast because its height is
        // below 240.
        float sizeMin = TypedValue.applyDimension(1, 120.0f,
            manager.application.getResources().getDisplayMetrics());
        Log.e("ElrinoAdmob", "Native sizeMin: " + sizeMin);
        Log.e("ElrinoAdmob", "Native w/h media : " + adView.getMediaView().getWidth()
            + "/" + adView.getMediaView().getHeight());
        if (adView.getMediaView().getWidth() < sizeMin || adView.getMediaView().getHeight() < sizeMin) {
          Toast.makeText(manager.application, "Size media native not valid", Toast.LENGTH_SHORT).show();
        }
        return;
      }
      default: {
        DisposableHandle handle = (DisposableHandle) this.owner;
        // finally disposes the handle even if the task throws; the exception still propagates to
        // the caller of run.
        try {
          ((Runnable) this.subject).run();
        } finally {
          handle.dispose();
        }
        return;
      }
    }
  }
}
