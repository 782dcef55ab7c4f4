package com.aliyun.player.source;

/** Stand-in for the Aliyun player SDK's vid + play-auth source (the SDK can't be had). */
public class VidAuth {
}
