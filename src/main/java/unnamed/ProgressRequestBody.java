package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Upload body of one file that reports how much of it has been sent. The listener is called on
 * the main thread, so it may set LiveData values directly.
 */
public class ProgressRequestBody extends RequestBody {

    public interface ProgressListener {
        /** Percent of the file sent so far, 0 to 100; called each time the percent changes. */
        void onProgressUpdate(int percent);

        /** Reading the file or writing to the connection failed. */
        void onError();

        /** The whole file has been written. */
        void onFinish();
    }

    private static final int SEGMENT_SIZE = 8 * 1024;

    private final File file;
    private final String contentType;
    private final ProgressListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(File file, String contentType, ProgressListener listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long uploaded = 0;
        int lastPercent = -1;
        Source source = null;
        try {
            source = Okio.source(file);
            long read;
            while ((read = source.read(sink.buffer(), SEGMENT_SIZE)) != -1) {
                // Flushed piece by piece, so the percent follows what has gone to the connection.
                sink.flush();
                uploaded += read;
                int percent = total > 0 ? (int) (uploaded * 100 / total) : 100;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    postProgress(percent);
                }
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFinish();
                }
            });
        } catch (IOException e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError();
                }
            });
            throw e;
        } finally {
            Util.closeQuietly(source);
        }
    }

    private void postProgress(final int percent) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onProgressUpdate(percent);
            }
        });
    }
}
