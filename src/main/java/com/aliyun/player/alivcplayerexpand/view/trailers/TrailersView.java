package com.aliyun.player.alivcplayerexpand.view.trailers;

/**
 * The trailer (trial) end panel's callbacks: open VIP, or play the trailer again. The app shows its
 * own limit dialog (PlayActivity.onVipLimitReached), so only the callback type is used.
 */
public class TrailersView {
    public interface OnTrailerViewClickListener {
        void onOpenVipClick();

        void onTrailerPlayAgainClick();
    }
}
