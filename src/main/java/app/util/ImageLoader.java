/*
 * Wraps Glide loads into image views and view backgrounds. Each method builds RequestOptions with
 * full disk caching, no animation, normal priority and a placeholder that also serves as the error
 * image. An empty or null URL becomes a null model, so no fetch is made and the error image is
 * shown. Several methods also store the requested URL or resource and the placeholder as keyed
 * view tags, which this class never reads back. Every request gets a DefaultRequestListener.
 * loadImage and loadUrlWithPlaceholderSwapped only forward to other methods with their arguments
 * reordered.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.api.CircleCropTransform;
import com.telvario.magic.tv.R;

/**
 * 图片加载
 */
public class ImageLoader {
    /**
     * Shared options for round avatars: centre-crop followed by a circle crop, a preference for
     * RGB_565 decoding (2 bytes per pixel instead of 4), and default_head as both placeholder and
     * error image.
     */
    public static com.bumptech.glide.request.RequestOptions DEFAULT_OPTIONS =
            new com.bumptech.glide.request.RequestOptions()
                    .centerCrop()
                    .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
                    .placeholder(R.mipmap.default_head)
                    .error(R.mipmap.default_head)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .priority(com.bumptech.glide.Priority.NORMAL)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .transform(new CircleCropTransform());

    /**
     * Loads a local drawable resource with the same centre-crop and circle-crop style as
     * DEFAULT_OPTIONS, but uses the resource itself as placeholder and error image. While loading
     * or after a failure, the view therefore shows that resource without the crop.
     */
    public static void loadResource(com.bumptech.glide.RequestManager glide, ImageView imageView, int resourceId) {
        com.bumptech.glide.request.RequestOptions options =
                new com.bumptech.glide.request.RequestOptions()
                        .centerCrop()
                        .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
                        .placeholder(resourceId)
                        .error(resourceId)
                        .skipMemoryCache(false)
                        .dontAnimate()
                        .priority(com.bumptech.glide.Priority.NORMAL)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .transform(new CircleCropTransform());
        // The options are rebuilt on every call because the placeholder and error image depend on
        // the resourceId argument.
        com.bumptech.glide.RequestBuilder<Drawable> drawableTypeRequest =
                glide.load(resourceId).apply(options);
        drawableTypeRequest.listener(new DefaultRequestListener<Drawable>());
        drawableTypeRequest.into(imageView);
    }

    /**
     * Loads a round avatar from a URL using DEFAULT_OPTIONS, and tags the view with the
     * default_head placeholder but not with the URL.
     */
    public static void loadUrl(com.bumptech.glide.RequestManager glide, ImageView imageView, String url) {
        imageView.setTag(R.id.placeholder, R.mipmap.default_head);
        // TextUtils.isEmpty treats null and "" the same way. Both become a null model, for which
        // Glide makes no fetch and, since no fallback is set, shows the error drawable.
        com.bumptech.glide.RequestBuilder<Drawable> drawableTypeRequest =
                glide.load(
                        TextUtils.isEmpty(url) ? null : url)
                        .apply(DEFAULT_OPTIONS);
        drawableTypeRequest.listener(new DefaultRequestListener<Drawable>());
        drawableTypeRequest.into(imageView);
    }

    /**
     * Sets a drawable resource as a view's background through a custom target instead of an
     * ImageView, with no crop or transform applied.
     */
    public static void loadBackground(com.bumptech.glide.RequestManager glide, View view, int resourceId) {
        com.bumptech.glide.request.RequestOptions options =
                new com.bumptech.glide.request.RequestOptions()
                        .skipMemoryCache(false)
                        .dontAnimate()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .priority(com.bumptech.glide.Priority.NORMAL)
                        .error(resourceId)
                        .placeholder(resourceId);

        com.bumptech.glide.request.target.SimpleTarget<Drawable> contentViewTarget =
                new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        // The background changes only when a load succeeds; the transition
                        // argument is ignored, which matches dontAnimate.
                        view.setBackground(resource);
                    }
                };
        com.bumptech.glide.RequestBuilder<Drawable> drawableTypeRequest =
                glide.load(resourceId).apply(options);
        drawableTypeRequest.listener(new DefaultRequestListener<Drawable>());
        drawableTypeRequest.into(contentViewTarget);
    }

    /**
     * Same background loading as loadBackground but from a URL, with the caller's placeholder used
     * as the error image; an empty URL becomes a null model.
     */
    public static void loadBackgroundWithFallback(
            com.bumptech.glide.RequestManager glide, View view, int rPadding, int bPadding, String url, int placeholder) {
        com.bumptech.glide.request.RequestOptions options =
                new com.bumptech.glide.request.RequestOptions()
                        .skipMemoryCache(false)
                        .dontAnimate()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .priority(com.bumptech.glide.Priority.NORMAL)
                        .error(placeholder)
                        .placeholder(placeholder);

        com.bumptech.glide.request.target.SimpleTarget<Drawable> contentViewTarget =
                new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        view.setBackground(resource);
                    }
                };
        com.bumptech.glide.RequestBuilder<Drawable> drawableTypeRequest =
                glide.load(TextUtils.isEmpty(url) ? null : url).apply(options);
        drawableTypeRequest.listener(new DefaultRequestListener<Drawable>());
        drawableTypeRequest.into(contentViewTarget);
    }

    /**
     * Loads a resource into an ImageView with no crop or circle transform. The view is tagged
     * under img_url with the Integer resource id, so the same tag key holds an Integer here and a
     * String in the URL methods.
     */
    public static void loadResourceWithTag(com.bumptech.glide.RequestManager glide, ImageView imageView, int resourceId) {
        com.bumptech.glide.request.RequestOptions options =
                new com.bumptech.glide.request.RequestOptions()
                        .skipMemoryCache(false)
                        .dontAnimate()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .priority(com.bumptech.glide.Priority.NORMAL)
                        .error(resourceId)
                        .placeholder(resourceId);

        imageView.setTag(R.id.img_url, resourceId);
        com.bumptech.glide.RequestBuilder<Drawable> drawableTypeRequest =
                glide.load(resourceId).apply(options);
        drawableTypeRequest.listener(new DefaultRequestListener<Drawable>());
        drawableTypeRequest.into(imageView);
    }

    /**
     * Loads a URL with no transform and uses default_fang as placeholder and error image. The
     * img_url tag stores the argument as given, so an empty string stays "" in the tag even though
     * a null model is loaded.
     */
    public static void loadUrlWithFallback(com.bumptech.glide.RequestManager glide, ImageView imageView, String url) {
        com.bumptech.glide.request.RequestOptions options =
                new com.bumptech.glide.request.RequestOptions()
                        .skipMemoryCache(false)
                        .dontAnimate()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .priority(com.bumptech.glide.Priority.NORMAL)
                        .error(R.mipmap.default_fang)
                        .placeholder(R.mipmap.default_fang);

        imageView.setTag(R.id.img_url, url);
        imageView.setTag(R.id.placeholder, R.mipmap.default_fang);
        com.bumptech.glide.RequestBuilder<Drawable> drawableTypeRequest =
                glide.load(
                        TextUtils.isEmpty(url) ? null : url)
                        .apply(options);
        drawableTypeRequest.listener(new DefaultRequestListener<Drawable>());
        drawableTypeRequest.into(imageView);
    }

    /**
     * Works like loadUrlWithFallback but takes a placeholder resource from the caller, and also
     * stores that placeholder as the view's placeholder tag.
     */
    public static void loadUrlWithPlaceholder(
            com.bumptech.glide.RequestManager glide, ImageView imageView, String url, int placeholder) {
        com.bumptech.glide.request.RequestOptions options =
                new com.bumptech.glide.request.RequestOptions()
                        .skipMemoryCache(false)
                        .dontAnimate()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .priority(com.bumptech.glide.Priority.NORMAL)
                        .error(placeholder)
                        .placeholder(placeholder);

        imageView.setTag(R.id.img_url, url);
        imageView.setTag(R.id.placeholder, placeholder);
        com.bumptech.glide.RequestBuilder<Drawable> drawableTypeRequest =
                glide.load(
                        TextUtils.isEmpty(url) ? null : url)
                        .apply(options);
        drawableTypeRequest.listener(new DefaultRequestListener<Drawable>());
        drawableTypeRequest.into(imageView);
    }

    public static void loadUrlWithPlaceholderId(
            com.bumptech.glide.RequestManager glide,
            ImageView imageView,
            String url,
            int placeholder,
            int width,
            int height) {
        com.bumptech.glide.request.RequestOptions options =
                new com.bumptech.glide.request.RequestOptions()
                        .skipMemoryCache(false)
                        .dontAnimate()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .priority(com.bumptech.glide.Priority.NORMAL)
                        .error(placeholder)
                        .placeholder(placeholder);

        imageView.setTag(R.id.img_url, url);
        imageView.setTag(R.id.placeholder, placeholder);
        com.bumptech.glide.RequestBuilder<Drawable> drawableTypeRequest;
        // An empty URL is set to null only for the load. The img_url tag keeps the original value
        // written a few lines above, and for a non-empty URL the same value is written again.
        if (TextUtils.isEmpty(url)) {
            url = null;
        } else {
            imageView.setTag(R.id.img_url, url);
        }
        drawableTypeRequest = glide.load(url).apply(options);
        drawableTypeRequest.listener(new DefaultRequestListener<Drawable>());
        drawableTypeRequest.into(imageView);
    }

    /**
     * Identical to loadUrlWithFallback, except that the URL comes before the view in the parameter
     * list.
     */
    public static void loadUrlFallbackSwapped(com.bumptech.glide.RequestManager glide, String url, ImageView imageView) {
        com.bumptech.glide.request.RequestOptions options =
                new com.bumptech.glide.request.RequestOptions()
                        .skipMemoryCache(false)
                        .dontAnimate()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .priority(com.bumptech.glide.Priority.NORMAL)
                        .error(R.mipmap.default_fang)
                        .placeholder(R.mipmap.default_fang);

        imageView.setTag(R.id.img_url, url);
        imageView.setTag(R.id.placeholder, R.mipmap.default_fang);
        com.bumptech.glide.RequestBuilder<Drawable> drawableTypeRequest =
                glide.load(
                        TextUtils.isEmpty(url) ? null : url)
                        .apply(options);
        drawableTypeRequest.listener(new DefaultRequestListener<Drawable>());
        drawableTypeRequest.into(imageView);
    }

    /**
     * Alias for loadUrlFallbackSwapped with the same argument order.
     */
    public static void loadImage(com.bumptech.glide.RequestManager glide, String url, ImageView imageView) {
        loadUrlFallbackSwapped(glide, url, imageView);
    }

    /**
     * Forwards to loadUrlWithPlaceholder, with url and imageView in reversed order.
     */
    public static void loadUrlWithPlaceholderSwapped(
            com.bumptech.glide.RequestManager glide, String url, ImageView imageView, int placeholder) {
        loadUrlWithPlaceholder(glide, imageView, url, placeholder);
    }

    /**
     * Both callbacks return false, which tells Glide the event was not consumed, so Glide itself
     * puts the loaded resource or the error drawable into the target. The class adds no behaviour
     * of its own; it gives every load one shared listener type.
     */
    public static class DefaultRequestListener<R> implements com.bumptech.glide.request.RequestListener<R> {
        @Override
        public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<R> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(
                R resource, Object model, com.bumptech.glide.request.target.Target<R> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    }
}
