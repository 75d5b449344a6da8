package com.jq.ttsdk;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Thin static entry points for the JavaScript bridge; each call goes straight to TTReward.
 */
public class TTSdk {
    /**
     * 必须调用的方法,建议在游戏第一个界面直接调用
     *
     * Call the necessary method,
     * it is recommended to directly call on the first screen of the game.
     *
     * @param context
     */
    public static void Init(Cocos2dxActivity context)
    {
        // 初始化广告
        TTReward.Init(context);
    }

    /**
     * 播放激励视频
     * Play video ad
     */
    public static void showRewardAd(String msg)
    {
        TTReward.showRewardAd(msg);
    }

    /**
     * Show full screen ad (not implemented)
     */
    public static void showFullScreenAd()
    {
    }
    /**
     * Load reward ad
     */
    public static void loadRewardAd()
    {
        TTReward.loadRewardAd();
    }
    /**
     * Banner calls accept their arguments but do nothing.
     */
    public static void loadBannerAd(int width_percent, int bottom){
    }
    public static void closeBannerAd(){
    }
    /**
     * Load interstitial screen ad (not implemented)
     */
    public static void loadInterstitial(){
    }

    /**
     * Load full screen ad (not implemented)
     */
    public static void loadFullScreen()
    {
    }
}
