package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.time.Duration;

import com.jq.ttsdk.TTSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command (README): launches the game as the launcher does, lets the ad load, then plays it
 * as the game's script does with -Dmsg, printing the log.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
    @Test
    public void start() throws Exception {
        // Sends each log line to standard output as it is written.
        ShadowLog.stream = System.out;
        launch();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The message comes from -Dmsg on the command line, and is 5 when unset.
        TTSdk.showRewardAd(System.getProperty("msg", "5"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Starts the activity that the package manager's launch intent names. */
    public static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> activity = Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the activity's onCreate has run on return.
        return Robolectric.buildActivity(activity.asSubclass(Activity.class), intent).setup().get();
    }
}
