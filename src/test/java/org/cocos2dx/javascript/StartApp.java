package org.cocos2dx.javascript;

import org.cocos2dx.javascript.mi.Banner;
import org.cocos2dx.javascript.mi.FullScreenInterstitial;
import org.cocos2dx.javascript.mi.RewardVideo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app under Robolectric, which stands in for the device, then makes the
 * game script's calls. Run with mvn test -Dtest=StartApp -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppActivityTest.launch();
        Banner.loadAd();
        FullScreenInterstitial.loadAd();
        RewardVideo.loadAd();
        Banner.destroy();
        FullScreenInterstitial.destroy();
        RewardVideo.destroy();
    }
}
