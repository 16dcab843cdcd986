/*
 * Extends the Cocos2d-x activity so that, once the base onCreate has run, it hands itself to the
 * init of four singletons in a fixed order: SplashHor, Banner, FullScreenInterstitial, then
 * RewardVideo.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.mi.Banner;
import org.cocos2dx.javascript.mi.FullScreenInterstitial;
import org.cocos2dx.javascript.mi.RewardVideo;
import org.cocos2dx.javascript.mi.SplashHor;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashHor.getInstance().init(this);
        Banner.getInstance().init(this);
        FullScreenInterstitial.getInstance().init(this);
        RewardVideo.getInstance().init(this);
    }
}
