package com.aliyun.player;

import android.content.Context;

import com.aliyun.player.source.UrlSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Aliyun player SDK's list player (the SDK can't be had): a stand-in player that
 * keeps a list of URLs by uid and moves to one of them (prepared at once, started if auto-play).
 */
public class AliListPlayer extends AliPlayer {
    private final Map<String, String> urls = new HashMap<>();

    AliListPlayer(Context context) {
        super(context);
    }

    public void addUrl(String url, String uid) {
        urls.put(uid, url);
    }

    public void moveTo(String uid) {
        UrlSource source = new UrlSource();
        source.setUri(urls.get(uid));
        setDataSource(source);
        prepare();
    }

    public void clear() {
        urls.clear();
    }
}
