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
    public static d.a.a.q.f_2 DEFAULT_OPTIONS =
            new d.a.a.q.f_2()
                    .f()
                    .p(d.a.a.m.b.PREFER_RGB_565)
                    .b0(R.mipmap.default_head)
                    .o(R.mipmap.default_head)
                    .k0(false)
                    .k()
                    .d0(d.a.a.f_2.NORMAL)
                    .l(d.a.a.m.p.j_2.a_3)
                    .l0(new CircleCropTransform());

    public static void loadResource(d.a.a.i_2 glide, ImageView imageView, int resourceId) {
        d.a.a.q.f_2 options =
                new d.a.a.q.f_2()
                        .f()
                        .p(d.a.a.m.b.PREFER_RGB_565)
                        .b0(resourceId)
                        .o(resourceId)
                        .k0(false)
                        .k()
                        .d0(d.a.a.f_2.NORMAL)
                        .l(d.a.a.m.p.j_2.a_3)
                        .l0(new CircleCropTransform());
        d.a.a.h_2<Drawable> drawableTypeRequest =
                glide.i(resourceId).b(options);
        drawableTypeRequest.E0(new DefaultRequestListener<Drawable>());
        drawableTypeRequest.C0(imageView);
    }

    public static void loadUrl(d.a.a.i_2 glide, ImageView imageView, String url) {
        imageView.setTag(R.id.placeholder, R.mipmap.default_head);
        d.a.a.h_2<Drawable> drawableTypeRequest =
                glide.k(
                        TextUtils.isEmpty(url) ? null : url)
                        .b(DEFAULT_OPTIONS);
        drawableTypeRequest.E0(new DefaultRequestListener<Drawable>());
        drawableTypeRequest.C0(imageView);
    }

    public static void loadBackground(d.a.a.i_2 glide, View view, int resourceId) {
        d.a.a.q.f_2 options =
                new d.a.a.q.f_2()
                        .k0(false)
                        .k()
                        .l(d.a.a.m.p.j_2.a_3)
                        .d0(d.a.a.f_2.NORMAL)
                        .o(resourceId)
                        .b0(resourceId);

        d.a.a.q.j.h_2<Drawable> contentViewTarget =
                new d.a.a.q.j.h_2<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, d.a.a.q.k.f_2<? super Drawable> transition) {
                        view.setBackground(resource);
                    }
                };
        d.a.a.h_2<Drawable> drawableTypeRequest =
                glide.i(resourceId).b(options);
        drawableTypeRequest.E0(new DefaultRequestListener<Drawable>());
        drawableTypeRequest.z0(contentViewTarget);
    }

    public static void loadBackgroundWithFallback(
            d.a.a.i_2 glide, View view, int rPadding, int bPadding, String url, int placeholder) {
        d.a.a.q.f_2 options =
                new d.a.a.q.f_2()
                        .k0(false)
                        .k()
                        .l(d.a.a.m.p.j_2.a_3)
                        .d0(d.a.a.f_2.NORMAL)
                        .o(placeholder)
                        .b0(placeholder);

        d.a.a.q.j.h_2<Drawable> contentViewTarget =
                new d.a.a.q.j.h_2<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, d.a.a.q.k.f_2<? super Drawable> transition) {
                        view.setBackground(resource);
                    }
                };
        d.a.a.h_2<Drawable> drawableTypeRequest =
                glide.k(TextUtils.isEmpty(url) ? null : url).b(options);
        drawableTypeRequest.E0(new DefaultRequestListener<Drawable>());
        drawableTypeRequest.z0(contentViewTarget);
    }

    public static void loadResourceWithTag(d.a.a.i_2 glide, ImageView imageView, int resourceId) {
        d.a.a.q.f_2 options =
                new d.a.a.q.f_2()
                        .k0(false)
                        .k()
                        .l(d.a.a.m.p.j_2.a_3)
                        .d0(d.a.a.f_2.NORMAL)
                        .o(resourceId)
                        .b0(resourceId);

        imageView.setTag(R.id.img_url, resourceId);
        d.a.a.h_2<Drawable> drawableTypeRequest =
                glide.i(resourceId).b(options);
        drawableTypeRequest.E0(new DefaultRequestListener<Drawable>());
        drawableTypeRequest.C0(imageView);
    }

    public static void loadUrlWithFallback(d.a.a.i_2 glide, ImageView imageView, String url) {
        d.a.a.q.f_2 options =
                new d.a.a.q.f_2()
                        .k0(false)
                        .k()
                        .l(d.a.a.m.p.j_2.a_3)
                        .d0(d.a.a.f_2.NORMAL)
                        .o(R.mipmap.default_fang)
                        .b0(R.mipmap.default_fang);

        imageView.setTag(R.id.img_url, url);
        imageView.setTag(R.id.placeholder, R.mipmap.default_fang);
        d.a.a.h_2<Drawable> drawableTypeRequest =
                glide.k(
                        TextUtils.isEmpty(url) ? null : url)
                        .b(options);
        drawableTypeRequest.E0(new DefaultRequestListener<Drawable>());
        drawableTypeRequest.C0(imageView);
    }

    public static void loadUrlWithPlaceholder(
            d.a.a.i_2 glide, ImageView imageView, String url, int placeholder) {
        d.a.a.q.f_2 options =
                new d.a.a.q.f_2()
                        .k0(false)
                        .k()
                        .l(d.a.a.m.p.j_2.a_3)
                        .d0(d.a.a.f_2.NORMAL)
                        .o(placeholder)
                        .b0(placeholder);

        imageView.setTag(R.id.img_url, url);
        imageView.setTag(R.id.placeholder, placeholder);
        d.a.a.h_2<Drawable> drawableTypeRequest =
                glide.k(
                        TextUtils.isEmpty(url) ? null : url)
                        .b(options);
        drawableTypeRequest.E0(new DefaultRequestListener<Drawable>());
        drawableTypeRequest.C0(imageView);
    }

    public static void loadUrlWithPlaceholderId(
            d.a.a.i_2 glide,
            ImageView imageView,
            String url,
            int placeholder,
            int width,
            int height) {
        d.a.a.q.f_2 options =
                new d.a.a.q.f_2()
                        .k0(false)
                        .k()
                        .l(d.a.a.m.p.j_2.a_3)
                        .d0(d.a.a.f_2.NORMAL)
                        .o(placeholder)
                        .b0(placeholder);

        imageView.setTag(R.id.img_url, url);
        imageView.setTag(R.id.placeholder, placeholder);
        d.a.a.h_2<Drawable> drawableTypeRequest;
        if (TextUtils.isEmpty(url)) {
            url = null;
        } else {
            imageView.setTag(R.id.img_url, url);
        }
        drawableTypeRequest = glide.k(url).b(options);
        drawableTypeRequest.E0(new DefaultRequestListener<Drawable>());
        drawableTypeRequest.C0(imageView);
    }

    public static void loadUrlFallbackSwapped(d.a.a.i_2 glide, String url, ImageView imageView) {
        d.a.a.q.f_2 options =
                new d.a.a.q.f_2()
                        .k0(false)
                        .k()
                        .l(d.a.a.m.p.j_2.a_3)
                        .d0(d.a.a.f_2.NORMAL)
                        .o(R.mipmap.default_fang)
                        .b0(R.mipmap.default_fang);

        imageView.setTag(R.id.img_url, url);
        imageView.setTag(R.id.placeholder, R.mipmap.default_fang);
        d.a.a.h_2<Drawable> drawableTypeRequest =
                glide.k(
                        TextUtils.isEmpty(url) ? null : url)
                        .b(options);
        drawableTypeRequest.E0(new DefaultRequestListener<Drawable>());
        drawableTypeRequest.C0(imageView);
    }

    public static void loadUrlWithPlaceholderSwapped(
            d.a.a.i_2 glide, String url, ImageView imageView, int placeholder) {
        loadUrlWithPlaceholder(glide, imageView, url, placeholder);
    }

    public static class DefaultRequestListener<R> implements d.a.a.q.e_2<R> {
        @Override
        public boolean onLoadFailed(@Nullable d.a.a.m.p.q e, Object model, d.a.a.q.j.j_2<R> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(
                R resource, Object model, d.a.a.q.j.j_2<R> target, d.a.a.m.a dataSource, boolean isFirstResource) {
            return false;
        }
    }
}
