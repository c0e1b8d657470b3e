// Stand-in for the Mintegral ads SDK (not served here): a stream a download reads from; closed
// when done.
package com.mbridge.msdk.config.component.load.downloader.resource.stream;

import java.io.Closeable;

public interface StreamResource extends Closeable {
}
