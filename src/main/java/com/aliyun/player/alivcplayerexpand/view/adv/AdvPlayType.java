/*
 * Ad playback kinds; AdvBean only ever yields Video or Image.
 */
package com.aliyun.player.alivcplayerexpand.view.adv;

public enum AdvPlayType {
    Video, Image,Idle
}
