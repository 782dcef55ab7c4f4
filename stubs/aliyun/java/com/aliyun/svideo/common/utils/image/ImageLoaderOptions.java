/*
 * Builder flags are copied once at build(); an error id of 0 means no error drawable.
 */
package com.aliyun.svideo.common.utils.image;

/** Stand-in for the Aliyun demo module's image-load options (the module can't be had). */
public class ImageLoaderOptions {
    final boolean crossFade;
    final boolean centerCrop;
    final int error;

    private ImageLoaderOptions(Builder builder) {
        crossFade = builder.crossFade;
        centerCrop = builder.centerCrop;
        error = builder.error;
    }

    public static class Builder {
        private boolean crossFade;
        private boolean centerCrop;
        private int error;

        public Builder crossFade() {
            crossFade = true;
            return this;
        }

        public Builder centerCrop() {
            centerCrop = true;
            return this;
        }

        public Builder error(int drawableRes) {
            error = drawableRes;
            return this;
        }

        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(this);
        }
    }
}
