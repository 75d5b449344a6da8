// Stand-in for the ad SDK (no registry serves it): there is no ad server, it serves one local rewarded video.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    /** The stand-in serves one kind of ad, so a slot's settings are taken and not kept. */
    public static class Builder {
        public Builder setCodeId(String codeId) { return this; }
        public Builder setSupportDeepLink(boolean support) { return this; }
        public Builder setImageAcceptedSize(int width, int height) { return this; }
        public Builder setUserID(String userId) { return this; }
        public Builder setMediaExtra(String extra) { return this; }
        public Builder setOrientation(int orientation) { return this; }
        public AdSlot build() { return new AdSlot(); }
    }
}
