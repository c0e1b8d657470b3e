/*
 * Reads facts from an image header: the Glide image type, an int orientation, and whether a WebP
 * image has alpha. Each query comes in an InputStream form and a ByteBuffer form, and the
 * orientation and alpha queries also take a Glide ArrayPool.
 */
package image.options;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {

    ImageType getType(InputStream inputStream) throws IOException;

    ImageType getType(ByteBuffer byteBuffer) throws IOException;

    int getOrientation(InputStream inputStream, ArrayPool arrayPool) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, ArrayPool arrayPool) throws IOException;

    boolean hasWebpAlpha(InputStream inputStream, ArrayPool arrayPool) throws IOException;

    boolean hasWebpAlpha(ByteBuffer byteBuffer, ArrayPool arrayPool) throws IOException;
}
