// Stand-in for the Cocos2d-x engine's Java lib (no registry serves it): the bridge into the game's script.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    /** There is no script engine here: the script is written to the log. */
    public static void evalString(String script) {
        // The engine's bridge evaluates the script instead.
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
