/*
 * Glide transformation that center-crops a bitmap to a square and paints it as an anti-aliased
 * circle, reusing a pooled bitmap for the output when the pool has one. equals, hashCode and
 * updateDiskCacheKey all treat every instance as the same transformation. As a result, Glide's
 * memory and disk caches share results across instances.
 */
package app.api;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CircleCropTransform extends BitmapTransformation {

    public static   String transformId = "com.example.framework.view.CircleImageTransform";
    public static byte[] idBytes = new byte[1];

    static {
        try {
            idBytes = "com.example.framework.view.CircleImageTransform".getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int width, int height) {
        // The requested width and height are ignored. Output size comes from the shorter side of
        // the source.
        return  circleCrop(pool,toTransform);
    }



    /**
     * 圆形裁剪
     */
    public static  Bitmap circleCrop(BitmapPool pool, Bitmap source){
        if (source == null) {
            return null;
        }
        int size = Math.min(source.getWidth(), source.getHeight());

        // These offsets center the square: a 400x300 source gives size 300, x 50 and y 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        // TODO this could be acquired from the pool too

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        // When pool.get returns null, a new ARGB_8888 bitmap is allocated.
        if (result == null){
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints squared's pixels at canvas coordinates, so drawing a circle of radius
        // size/2 at the center keeps only the inscribed disc.
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        return result;
    }


    @Override
    public boolean equals(Object o) {
        return o instanceof CircleCropTransform;
    }
    @Override
    public int hashCode() {
        return transformId.hashCode();
    }
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }
}
