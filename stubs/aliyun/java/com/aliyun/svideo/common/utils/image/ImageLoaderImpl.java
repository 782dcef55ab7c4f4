/*
 * Builds one Glide request per loadImage call and keeps it in a field, so listener and into act on
 * the latest loadImage request and need a loadImage before them.
 */
package com.aliyun.svideo.common.utils.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Stand-in for the Aliyun demo module's image loader (the module can't be had): hands the load to
 * Glide with the given options; loadImage(..).listener(..).into(view).
 */
public class ImageLoaderImpl {
    private RequestBuilder<Drawable> request;

    public ImageLoaderImpl loadImage(Context context, String url, ImageLoaderOptions options) {
        request = Glide.with(context).load(url);
        if (options.centerCrop) {
            request = request.centerCrop();
        }
        if (options.crossFade) {
            request = request.transition(DrawableTransitionOptions.withCrossFade());
        }
        if (options.error != 0) {
            request = request.error(options.error);
        }
        return this;
    }

    public ImageLoaderImpl listener(final ImageLoaderRequestListener<Drawable> listener) {
        request = request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return listener.onLoadFailed(e == null ? null : e.getMessage(), isFirstResource);
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                return listener.onResourceReady(resource, isFirstResource);
            }
        });
        return this;
    }

    public void into(ImageView view) {
        request.into(view);
    }
}
