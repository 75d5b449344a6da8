// Stand-in for the ad SDK (no registry serves it): there is no ad server, it serves one local rewarded video.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
    }

    /** How long the stand-in's ad request takes, as a request to an ad server would. */
    private static final long REQUEST_MILLIS = 300;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** Answers on the main looper once the request is done: an error with no connected network, else the ad, then its video cached. */
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!connected(context)) {
                listener.onError(-1, "no network connection");
                return;
            }
            listener.onRewardVideoAdLoad(new TTRewardVideoAd());
            listener.onRewardVideoCached();
        }, REQUEST_MILLIS);
    }

    /** Whether a network is connected: the ad server can be reached. */
    static boolean connected(Context context) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
