/*
 * AsyncTask that downloads a GIF with HTTP GET, decodes it into a GifDrawable and shows it in a
 * GifImageView. The view's tag holds the task currently loading into it. onPreExecute cancels the
 * previous task and claims the tag, and onPostExecute clears it. A cancelled task's decoded
 * drawable is put into GifLoader.memoryCache under the URL it fetched.
 */
package app.api;

import android.os.AsyncTask;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GifLoadTask extends AsyncTask<String, Void, GifDrawable> {
    public GifImageView imageView;
    public GifLoader.LoadCallback callback;
    public String url;

    public GifLoadTask(GifImageView imageView) {
        this.imageView = imageView;
    }

    public GifLoadTask setCallback(GifLoader.LoadCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Cancelling with false lets the older download finish. Its result then goes to
        // onCancelled instead of onPostExecute, so it cannot overwrite this task's image.
        GifLoadTask tag = (GifLoadTask) imageView.getTag();
        if (tag != null) {
            tag.cancel(false);
        }
        imageView.setTag(this);
    }

    @Override
    public GifDrawable doInBackground(String... strings) {
        url = strings[0];
        GifDrawable drawable = null;
        HttpURLConnection connection = null;
        try {
            // 创建URL对象
            URL url = new URL(this.url);
            // 打开连接
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            // 得到响应码
            int responseCode = connection.getResponseCode();
            // Any status other than 200 returns null without calling either callback.
            if (responseCode == 200) {
                InputStream inputStream = connection.getInputStream();
                // 将InputStream转换为Drawable
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[10 * 1024];
                int length = 0;
                while ((length = inputStream.read(buffer)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, length);
                }
                inputStream.close();
                byte[] bytes = byteArrayOutputStream.toByteArray();
                drawable = new GifDrawable(bytes);
                if (callback != null) {
                    // Runs on the background thread, before onPostExecute shows the drawable.
                    callback.onSuccess(drawable);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null) {
                // Only an IOException reaches onFailure. GifDrawable's constructor throws
                // IOException for bytes it cannot decode.
                callback.onFailure();
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return drawable;
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB_MR1)
    @Override
    public void onCancelled(GifDrawable drawable) {
        if (drawable != null) {
            // url holds the address doInBackground fetched, including any query GifLoader
            // appended.
            GifLoader.memoryCache.put(url, drawable);
        }
    }


    @Override
    public void onPostExecute(GifDrawable drawable) {
        super.onPostExecute(drawable);
        if (drawable != null) {
            try {
                // A loop count of 0 makes the GIF repeat without end.
                drawable.setLoopCount(0);
                imageView.setImageDrawable(drawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cleared even when drawable is null, so the next task finds no tag to cancel.
        imageView.setTag(null);
    }


}
