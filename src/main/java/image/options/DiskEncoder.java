/*
 * Contract for encoding an object into a file under given options.
 */
package image.options;

import java.io.File;

public interface DiskEncoder {

    boolean encode(Object object, File file, Options2 options2);
}
