/*
 * Checks the rewarded-ad flow under Robolectric. Each test launches the game through
 * StartGame.launch, which starts the activity the launch intent names and so the ad SDK. It then
 * advances the main looper with idle, so that the delayed ad request and the posted playback run.
 * Results are read back from the log: loads counts the load message under the "info:" tag, and
 * rewards counts adFinish scripts sent to the script bridge. freshLaunch resets TTReward's static
 * fields before each test, so no ad or flag carries over from the previous one.
 */
package com.jq.ttsdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Executors;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.StartGame;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RewardAdTest {
    @Before
    public void freshLaunch() throws IllegalAccessException {
        // TTReward's state is static: clear it as a new process would find it.
        for (Field field : TTReward.class.getDeclaredFields()) {
            // The fields may be private, so access checks are lifted before each write.
            field.setAccessible(true);
            // A null receiver works because these fields are static; a boolean field goes back to
            // false and any other to null.
            field.set(null, field.getType() == boolean.class ? false : null);
        }
    }

    /**
     * Only messages equal to the given one count, so a load logged twice gives 2.
     */
    private static long logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(message)).count();
    }

    private static long loads() {
        return logged("info:", "rewardVideoAd loaded");
    }

    private static long rewards(String msg) {
        // Matches the exact script for a finished ad: msg "5" gives
        // window['AdControl'].adFinish(5), with the message inserted unquoted.
        return logged("Cocos2dxJavascriptJavaBridge", "window['AdControl'].adFinish(" + msg + ")");
    }

    private static void idle() {
        // One simulated second covers the stub's 300 ms ad request and any playback posted after
        // it, so a single idle lets a load or a show finish.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void launchLoadsARewardAd() throws Exception {
        assertTrue(StartGame.launch() instanceof AppActivity);
        // The request is still waiting on the looper, so nothing has loaded before idle.
        assertEquals(0, loads());
        idle();
        assertEquals(1, loads());
    }

    @Test
    public void rewardIsEvaluatedOnceAndANewAdLoadsAfterTheClose() throws Exception {
        StartGame.launch();
        idle();
        TTSdk.showRewardAd("5");
        idle();
        assertEquals(1, rewards("5"));
        // The second load is the request made once the first ad closes.
        assertEquals(2, loads());
    }

    @Test
    public void twoShowsFromTheRenderThreadPlayTheAdOnce() throws Exception {
        StartGame.launch();
        idle();
        // The script bridge calls from the render thread, which has no Looper.
        Executors.newSingleThreadExecutor().submit(() -> {
            TTSdk.showRewardAd("5");
            TTSdk.showRewardAd("5");
        }).get();
        idle();
        assertEquals(1, rewards("5"));
    }

    @Test
    public void noRewardWhenTheRewardIsNotVerified() throws Exception {
        StartGame.launch();
        idle();
        // With no active network, the playback reports the reward as not verified, so no adFinish
        // must reach the script.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        TTSdk.showRewardAd("5");
        idle();
        assertEquals(0, rewards("5"));
    }

    @Test
    public void showBeforeTheAdIsReadyEvaluatesNothingAndStartsNoSecondRequest() throws Exception {
        StartGame.launch();
        // The show comes while the first request is still in flight, and so does loadRewardAd;
        // afterwards there must be no script and a single load.
        TTSdk.showRewardAd("5");
        TTSdk.loadRewardAd();
        idle();
        assertTrue(ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").isEmpty());
        assertEquals(1, loads());
    }

    @Test
    public void showAfterAFailedLoadLoadsThenPlaysThePendingShow() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The network is kept so it can be restored after the offline launch.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Launching offline makes the first load fail with an error and no ad.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        StartGame.launch();
        idle();
        assertEquals(0, loads());
        // Back online, the show itself must start a new request and then play the ad once it
        // loads.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        TTSdk.showRewardAd("7");
        idle();
        assertEquals(1, rewards("7"));
    }
}
