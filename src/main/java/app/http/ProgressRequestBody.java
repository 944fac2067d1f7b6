/*
 * A request body that streams a file to the sink in 1024-byte chunks and reports upload percentage
 * to a listener on the main thread. Both contentLength and the percentage use file.length() at the
 * moment they are called.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {
    private File file;
    private String mediaType;
    private int bufferSize = 1024;
    private ProgressListener listener;

    public ProgressRequestBody(File file, String mediaType, ProgressListener listener) {
        this.file = file;
        this.mediaType = mediaType;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(mediaType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[bufferSize];
        FileInputStream in = new FileInputStream(file);
        long uploaded = 0;
        try {
            int read;
            Handler handler = new Handler(Looper.getMainLooper());

            // Each post carries the byte count from before the current chunk. For a 2500-byte
            // file, the listener gets 0, 40 and 81, computed as 100 * uploaded / total with
            // integer truncation.
            while ((read = in.read(buffer)) != -1) {

                // update progress on UI thread
                handler.post(new ProgressUpdater(uploaded, fileLength));

                uploaded += read;
                sink.write(buffer, 0, read);
            }
        } finally {
            // The file stream is closed even if a read or a sink write throws.
            in.close();
        }
    }

    public interface ProgressListener {
        void onProgressUpdate(int percentage);
    }

    private class ProgressUpdater implements Runnable {
        private long mUploaded;
        private long mTotal;

        public ProgressUpdater(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run() {
            // This runs later on the main looper, so the listener can be called after writeTo has
            // already returned.
            listener.onProgressUpdate((int)(100 * mUploaded / mTotal));
        }
    }
}
