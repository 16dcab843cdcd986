// Stand-in for the Cocos2d-x engine's script bridge: there is no JS VM, so each script line is logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "JSBridge";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
