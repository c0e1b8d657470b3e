package imaging;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Steps of a bitmap decode: before bounds are read, and after the bitmap is made. */
public interface DecoderCallbacks {
    void onObtainBounds();

    void onDecodeComplete(Bitmap bitmap, BitmapPool pool) throws java.io.IOException;
}
