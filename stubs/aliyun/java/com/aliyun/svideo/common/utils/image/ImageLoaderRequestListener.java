package com.aliyun.svideo.common.utils.image;

/** Stand-in for the Aliyun demo module's image-load callback (the module can't be had). */
public interface ImageLoaderRequestListener<R> {
    boolean onLoadFailed(String msg, boolean isFirstResource);

    boolean onResourceReady(R resource, boolean isFirstResource);
}
