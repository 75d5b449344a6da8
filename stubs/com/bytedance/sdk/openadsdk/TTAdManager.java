// Stand-in for the ad SDK (no registry serves it): there is no ad server, it serves one local rewarded video.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context.getApplicationContext());
    }

    /** The permissions the stand-in uses (internet, network state) are granted at install: nothing to ask. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
