/*
 * Shows a GIF in a GifImageView from a small in-memory cache keyed by URL. On a cache miss it
 * starts a GifLoadTask for a resized copy.
 */
package app.api;

import android.os.Build;
import android.util.LruCache;

import androidx.annotation.RequiresApi;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

@RequiresApi(api = Build.VERSION_CODES.HONEYCOMB_MR1)
public class GifLoader {
    // 缓存，LruCache是一个缓存类。存储的变量在被强引用时永远不会被回收，如果缓存的变量在达到了最大内存时，会清除最不常使用的一部分缓存内容。
    public static LruCache<String, GifDrawable> memoryCache = new LruCache<>(5);
    public static void loadGif(final GifImageView imageView, String url, int width, int height, LoadCallback callback) {
        // 优先从内存中取，MAP的key存放的是链接。
        GifDrawable drawable = memoryCache.get(url);
        if (drawable != null) {
            drawable.setLoopCount(0);
            imageView.setImageDrawable(drawable);
        } else {
            // For width 200 and height 100 the request URL gains ...w_200,h_100,... and the
            // callback is handed to the task.
            url += "?x-oss-process=image/resize,m_fill,w_" + width + ",h_" + height + ",limit_0/quality,Q_100";
            GifLoadTask task = new GifLoadTask(imageView);
            task.setCallback(callback);
            task.execute(url);
        }
    }
    public interface LoadCallback {
        void onSuccess(GifDrawable entity);
        void onFailure();
    }
}
