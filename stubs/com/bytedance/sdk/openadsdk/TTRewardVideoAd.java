// Stand-in for the ad SDK (no registry serves it): there is no ad server, it serves one local rewarded video.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
        void onSkippedVideo();
    }

    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The local video offers no app to download, so the listener is never called. */
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    /** Plays the video through later on the main looper: shown, completed, rewarded (verified only if the ad server can be reached), closed. */
    public void showRewardVideoAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdShow();
            listener.onVideoComplete();
            boolean verified = TTAdNative.connected(activity);
            listener.onRewardVerify(verified, verified ? 1 : 0, "reward");
            listener.onAdClose();
        });
    }
}
