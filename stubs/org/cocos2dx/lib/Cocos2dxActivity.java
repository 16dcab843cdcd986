// Stand-in for the Cocos2d-x engine's activity: there is no GL view here, so no GL thread either.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    /** Runs the Runnable at once on the calling thread, in place of the GL thread. */
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
