/*
 * Sets up the game-center SDK when the Android application is created, using an app-info object
 * built from an app id and key. The SDK's init listener logs when init finishes and sets the
 * static miSplashEnd flag when its splash ends. Other code can read appInfo and that flag once
 * onCreate has run.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class MiAppApplication extends Application {
    public static   MiAppInfo appInfo;

    public static boolean miSplashEnd;



    @Override
    public void onCreate() {
        super.onCreate();
        appInfo = new MiAppInfo();
        appInfo.setAppId("YOUR_MI_APP_ID");
        appInfo.setAppKey("YOUR_MI_APP_KEY");
        MiCommplatform.Init(this, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> list, int i) {
                Log.i("Demo", "Init success");
            }
            @Override
            public void onMiSplashEnd() {
                // Only this callback writes the flag, and nothing here sets it back to false.
                miSplashEnd = true;
            }
        });
    }


}
