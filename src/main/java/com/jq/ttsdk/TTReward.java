/*
 * Drives a single rewarded-video ad slot for a Cocos2d-x game through the ad SDK. All state lives
 * in static fields, so only one loaded ad is held at a time. Init must run first: it keeps the
 * activity, builds the ad loader and starts the first load. showRewardAd shows a loaded ad on the
 * UI thread and then drops it. Closing the ad or a playback error starts the next load, and a
 * verified reward calls back into the game's script on the GL thread, passing the caller's
 * message.
 */
package com.jq.ttsdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jq.Constants;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class TTReward {
    /**
     * Built in Init and used by every loadRewardAd call, so Init must run before any load or show.
     */
    private static TTAdNative mTTAdNative;
    /**
     * Set on the first onDownloadActive so the downloading message is logged once per download;
     * onIdle resets it.
     */
    private static boolean mHasShowDownloadActive = false;
    private static Cocos2dxActivity mContext;
    /**
     * The ad that is ready to show. It is set in onRewardVideoAdLoad and set back to null after it
     * is shown or when a load fails.
     */
    private static TTRewardVideoAd mttRewardVideoAd;
    /**
     * Set when a load fails. The next onRewardVideoCached then shows the ad at once, using the
     * last stored message.
     */
    private static boolean loadAdError;
    /**
     * Keeps a single request in flight. onError and onRewardVideoAdLoad clear it, which lets the
     * next load start.
     */
    private static boolean isLoading;
    /**
     * Message from the latest showRewardAd call. It is handed back to the script when the reward
     * is verified.
     */
    private static String mMsg;

    public static void Init(Cocos2dxActivity context)
    {
        mContext = context;
        //step1:初始化sdk
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        //step2:申请部分权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);

        //step3:创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = ttAdManager.createAdNative(context);

        // Resetting the flags here means a repeated Init is not blocked by the isLoading guard
        // left over from an earlier state.
        loadAdError = false;
        isLoading = false;
        loadRewardAd();
    }

    public static void showRewardAd(String msg) {
        // Stored even when no ad is ready, so the reward callback or an auto-show after a failed
        // load still uses this message.
        mMsg = msg;
        if (mttRewardVideoAd != null) {

            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An earlier queued show may already have shown and cleared the ad.
                    if (mttRewardVideoAd == null) {
                        return;
                    }
                    //step5:在获取到广告后展示
                    //该方法直接展示广告
                    mttRewardVideoAd.showRewardVideoAd(mContext);
                    // Clearing the ad after it is shown stops the same object from being shown
                    // twice. The next ad comes from the reload in onAdClose or onVideoError.
                    mttRewardVideoAd = null;
                }
            });
            // The main Looper's Handler, as the script bridge calls from the render thread, which has none.
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable runnable = new Runnable() {
                @Override
                public void run() {

                }
            };
            handler.postDelayed(runnable, 10000);
        } else {
            Log.e("erro:", "请先加载广告");
            // With no ad ready this only starts a load, so the caller has to call show again once
            // the ad has loaded.
            loadRewardAd();
        }

    }

    public static void loadRewardAd() {
        // A call made while a request is pending is ignored. For example, showing before the first
        // load from Init completes just logs and returns here.
        if (isLoading) {
            Log.e("loadRewardAd:", "" + isLoading);
            return;
        }
        isLoading = true;
        //step4:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
            .setCodeId(Constants.TT_REWARD_CODE_ID) //广告位id
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920)
            .setUserID("jq1234")
            .setMediaExtra("media_extra")
            .setOrientation(1) //广告图片方向
            .build();

        //step5:请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("Error:", message);
                // Clearing isLoading lets a later load retry. The error flag makes that retry's
                // cached callback show the ad without another show call.
                loadAdError = true;
                isLoading = false;
                mttRewardVideoAd = null;
            }

            //视频广告资源缓存完成的回调，之前加载失败时在此补播广告
            @Override
            public void onRewardVideoCached() {
                Log.i("info:", "rewardVideoAd video cached");
                if (loadAdError) {
                    loadAdError = false;
                    showRewardAd(mMsg);
                }
                isLoading = false;
                loadAdError = false;
            }

            //视频广告加载完成的回调
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i("info:", "rewardVideoAd loaded");

                isLoading = false;
                // Once the ad is stored here, showRewardAd can show it without waiting for
                // onRewardVideoCached.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    //视频广告展示
                    @Override
                    public void onAdShow() {
                        Log.i("info:", "rewardVideoAd show");
                    }

                    //视频广告的点击
                    @Override
                    public void onAdVideoBarClick() {
                        Log.i("info:", "rewardVideoAd bar click");
                    }

                    //视频广告关闭回调
                    @Override
                    public void onAdClose() {
                        Log.i("info:", "rewardVideoAd close");
                        // Reloading on close keeps an ad ready for the next show request.
                        loadRewardAd();
                    }

                    //视频广告播放完成的回调
                    @Override
                    public void onVideoComplete() {
                        Log.i("info:", "rewardVideoAd complete");
                    }

                    //视频广告播放失败的回调
                    @Override
                    public void onVideoError() {
                        Log.i("info:", "rewardVideoAd error");
                        loadRewardAd();
                    }

                    //视频广告奖励的回调
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // A reward the SDK failed to verify is not granted.
                        if (!rewardVerify) {
                            return;
                        }
                        // The script call is posted to the GL thread, where the Cocos script
                        // engine runs.
                        mContext.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                // mMsg is spliced into the script source as the raw adFinish
                                // argument, so a string message must carry its own quotes; for
                                // example, the message 'coin' with quotes yields adFinish('coin').
                                Cocos2dxJavascriptJavaBridge.evalString("window['AdControl'].adFinish("+mMsg+")");
                            }
                        });
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.i("info:", "rewardVideoAd has onSkippedVideo");
                    }

                });

                //视频广告下载的监听器
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            Log.i("info:", "下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.i("info:", "下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.i("info:", "下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.i("info:", "下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.i("info:", "安装完成，点击下载区域打开");
                    }
                });

            }
        });
    }
}
