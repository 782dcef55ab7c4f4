/*
 * Streams a URL into a file under the app's external files directory, on a new thread for each
 * call. It reports progress, the finished file or a failure to one listener.
 */
package app.util;

import com.telvario.magic.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 在后台线程下载文件到应用外部存储的 dir 目录，回调进度、成功与失败
 */
public class FileDownloader {
    private static final FileDownloader INSTANCE = new FileDownloader();

    public static FileDownloader getInstance() {
        return INSTANCE;
    }

    public void download(String url, String dir, DownloadListener listener) {
        // Every callback runs on this background thread, not the main thread, so a listener that
        // touches views must switch threads itself.
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // getExternalFilesDir can return null when external storage is unavailable; the
                // resulting exception is caught below and reported through onFail.
                File folder = App.getInstance().getExternalFilesDir(dir);
                folder.mkdirs();
                // The file name is the text after the last '/', query included. An empty name
                // falls back to "download", and an existing file with that name is overwritten.
                String name = url.substring(url.lastIndexOf('/') + 1);
                File file = new File(folder, name.isEmpty() ? "download" : name);
                // -1 when the server sends no length, and then no progress is reported.
                long total = connection.getContentLength();
                long done = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            // Long arithmetic keeps done * 100 from overflowing; 4096 of 8192
                            // bytes gives 50.
                            listener.onProgress((int) (done * 100 / total));
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                // Runs only after both streams are closed and the connection is released.
                listener.onSuccess(file);
            } catch (IOException | RuntimeException e) {
                // HTTP error statuses also end up here, because getInputStream throws an
                // IOException for them.
                listener.onFail();
            }
        }).start();
    }

    public interface DownloadListener {
        void onSuccess(File file);

        void onProgress(int progress);

        void onFail();
    }
}
