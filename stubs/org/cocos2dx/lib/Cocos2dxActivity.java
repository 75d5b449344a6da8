// Stand-in for the Cocos2d-x engine's Java lib (no registry serves it): the activity the game runs in.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    /** There is no GL thread here: the runnable runs at once. */
    public void runOnGLThread(Runnable runnable) {
        // The engine queues it on its GL thread instead.
        runnable.run();
    }
}
