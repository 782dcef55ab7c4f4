package com.aliyun.player.alivcplayerexpand.view.more;

/**
 * Play speeds offered by the player controls, with the rate each gives. PlayControlView maps its
 * 0.5x button to OneQuartern and reads the rate back through getCurrentSpeed, snapping [0.5, 1.0)
 * to 0.5x, so OneQuartern is 0.5.
 */
public enum SpeedValue {
    OneQuartern(0.5f), One(1.0f), OneAndQuartern(1.25f), OneHalf(1.5f), Twice(2.0f);

    private final float rate;

    SpeedValue(float rate) {
        this.rate = rate;
    }

    public float getRate() {
        return rate;
    }
}
