/*
 * Stream helpers for the downloader: a buffered copy that counts bytes, and a close that swallows
 * errors.
 */
package in.ralnedex.filedownloader;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class IOUtils {

    static long copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        long count = 0;
        // Returns the total bytes copied; neither stream is closed here.
        for (int n; (n = input.read(buffer)) != -1; count += n) {
            output.write(buffer, 0, n);
        }
        return count;
    }

    static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }
}
