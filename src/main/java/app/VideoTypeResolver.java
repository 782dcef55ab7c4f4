/*
 * Maps a video's type string to a corner-badge colour and to the text shown when its trial ends;
 * getLimitMessage reuses the colour lookup, so only the five known paid types get a message.
 */
package app;

/**
 * 视频类型（videoType）对应的角标背景与试看结束提示
 */
public class VideoTypeResolver {

    /**
     * 角标背景：每种收费类型一种颜色，免费视频无角标
     */
    public static int getBackgroundResource(String videoType) {
        // A null type has no badge, which also keeps the switch below from throwing on null.
        if (videoType == null) {
            return 0;
        }
        switch (videoType) {
            case "VIPVIDEO":
                return android.R.color.holo_orange_dark;
            case "PAYVIDEO":
                return android.R.color.holo_red_dark;
            case "TICKETVIDEO":
                return android.R.color.holo_purple;
            case "FIRSTVIDEO":
                return android.R.color.holo_blue_dark;
            case "EXCVIDEO":
                return android.R.color.holo_green_dark;
            default:
                return 0;
        }
    }

    /**
     * 试看结束提示，格式为 “提示-按钮文字”，免费视频为空
     */
    public static String getLimitMessage(String videoType) {
        // A zero badge means a null or unknown type, so the switch below never sees null. VIPVIDEO
        // has no case of its own and reaches the default branch; "EXCVIDEO", for example, gets its
        // own text.
        if (getBackgroundResource(videoType) == 0) {
            return "";
        }
        switch (videoType) {
            case "PAYVIDEO":
                return "付费视频，试看已结束-开通会员";
            case "TICKETVIDEO":
                return "观影券视频，试看已结束-开通会员";
            case "FIRSTVIDEO":
                return "会员抢先看，试看已结束-开通会员";
            case "EXCVIDEO":
                return "会员独播，试看已结束-开通会员";
            default:
                return "会员专享，试看已结束-开通会员";
        }
    }
}
