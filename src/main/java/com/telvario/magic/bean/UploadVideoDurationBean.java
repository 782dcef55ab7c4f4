/*
 * Holds a single long time value for an uploaded video, set and read through plain accessors.
 */
package com.telvario.magic.bean;

public class UploadVideoDurationBean {
    private long uploadViodeTime;

    public long getUploadViodeTime() {
        return uploadViodeTime;
    }

    public void setUploadViodeTime(long uploadViodeTime) {
        this.uploadViodeTime = uploadViodeTime;
    }
}
