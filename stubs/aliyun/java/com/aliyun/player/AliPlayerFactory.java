package com.aliyun.player;

import android.content.Context;

/** Stand-in for the Aliyun player SDK's factory (the SDK can't be had): makes stand-in players. */
public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer(context);
    }

    public static AliListPlayer createAliListPlayer(Context context) {
        return new AliListPlayer(context);
    }
}
