// Stand-in for Xiaomi's game-center SDK (a sign-in service): init has no server to reach, so it
// finishes at once, with no SDK splash to show.
package com.xiaomi.gamecenter.sdk;

import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.ArrayList;

public class MiCommplatform {

    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
        listener.finishInitProcess(new ArrayList<>(), 0);
        listener.onMiSplashEnd();
    }
}
