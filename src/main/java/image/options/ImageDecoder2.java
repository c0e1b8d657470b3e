/*
 * Decoder contract: handles tests a source under the given options, and decode turns a source into
 * a Glide Resource.
 */
package image.options;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ImageDecoder2 {

    boolean handles(Object object, Options2 options2) throws IOException;

    Resource decode(Object object, int i, int i2, Options2 options) throws IOException;
}
