/*
 * Reads the direct entries of one directory into a list and closes the directory stream whether
 * the copy succeeds or fails.
 */
package files;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class DirectoryLister extends BaseImpl {
    public DirectoryLister() {
        super(0);
    }

    public static List<Path> listFiles(Path path) throws IOException {
        // Throws NullPointerException for a null path before the file system is touched.
        path.getClass();
        DirectoryStream<Path> stream = Files.newDirectoryStream(path, "*");
        List<Path> listFiles;
        try {
            stream.getClass();
            // toList copies every entry, so the returned list stays usable after the stream
            // closes; entry order is whatever the stream yields.
            listFiles = CollectionsKt.toList(stream);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(stream, e);
            }
        }
        // Reached only on success; on failure the catch hands the stream to closeFinally and rethrows.
        stream.close();
        return listFiles;
    }
}
