// Stand-in for the ad SDK (no registry serves it): there is no ad server, it serves one local rewarded video.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
