package image.transform;

import android.graphics.ImageDecoder;
import android.util.Size;

import image.options.Options2;

/**
 * Asks the platform decoder for the requested size, scaled to fit inside it with the source's
 * aspect ratio; a size of Integer.MIN_VALUE (Glide's SIZE_ORIGINAL) keeps the source size.
 */
public final class DecodeSizeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int requestedWidth;
    public final int requestedHeight;
    public final Options2 options;

    public DecodeSizeListener(int requestedWidth, int requestedHeight, Options2 options) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        Size size = info.getSize();
        int sourceWidth = size.getWidth();
        int sourceHeight = size.getHeight();
        int targetWidth = requestedWidth == Integer.MIN_VALUE ? sourceWidth : requestedWidth;
        int targetHeight = requestedHeight == Integer.MIN_VALUE ? sourceHeight : requestedHeight;
        float scale = Math.min(targetWidth / (float) sourceWidth, targetHeight / (float) sourceHeight);
        decoder.setTargetSize(Math.round(sourceWidth * scale), Math.round(sourceHeight * scale));
    }
}
