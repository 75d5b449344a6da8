package org.cocos2dx.javascript;

import android.os.Bundle;

import com.jq.ttsdk.TTSdk;

import org.cocos2dx.lib.Cocos2dxActivity;

/** The game's first screen: the engine starts, then the ad SDK. */
public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs again whenever Android recreates the activity, such as on a configuration change.
        TTSdk.Init(this);
    }
}
