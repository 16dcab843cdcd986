/*
 * Starts the app under Robolectric through its manifest and checks what the activity's inits and
 * the static loadAd and destroy calls do against the stubbed SDKs, judging by logged lines and
 * added views. Script callbacks are read back from the log under the bridge stub's TAG. Each test
 * launches first.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;

import org.cocos2dx.javascript.mi.Banner;
import org.cocos2dx.javascript.mi.FullScreenInterstitial;
import org.cocos2dx.javascript.mi.RewardVideo;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /** Starts the app as Android does: the manifest's launcher activity, in the manifest's Application. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, resume and visible, so all work that onCreate starts has
        // run when this returns.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /**
     * Gives the messages logged under tag, in the order they were logged, or an empty list when
     * nothing used that tag.
     */
    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Builds the line the bridge stub logs for an event; for example, script("no") gives
     * cc.TSSDKTool.loadMiAdCallBack("no").
     */
    private static String script(String event) {
        return "cc.TSSDKTool.loadMiAdCallBack(\"" + event + "\")";
    }

    @After
    public void loadsSucceed() {
        // failLoads is static and outlives a test, so without this reset a test that sets it would
        // make later banner loads fail.
        MMAdBanner.failLoads = false;
    }

    @Test
    public void startInitsGameCenterAndRequestsSplash() throws Exception {
        ViewGroup content = launch().findViewById(android.R.id.content);
        assertTrue(RuntimeEnvironment.getApplication() instanceof MiAppApplication);
        assertNotNull(MiAppApplication.appInfo);
        assertTrue(logged("Demo").contains("Init success"));
        assertTrue(MiAppApplication.miSplashEnd);
        assertTrue(logged("SplashHor").contains("onAdShow: "));
        // SplashHor inits first, so its splash container is the first view on the activity's content.
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
    }

    @Test
    public void bannerShowsOneAdAtTheBottomUntilDestroyed() throws Exception {
        ViewGroup content = launch().findViewById(android.R.id.content);
        // The banner container is taken to be the last view on content, which assumes that no init
        // after Banner adds a view.
        ViewGroup container = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        Banner.loadAd();
        Banner.loadAd();
        // One child after two loads: a repeated load must not stack a second ad.
        assertEquals(1, container.getChildCount());
        assertTrue(logged(Cocos2dxJavascriptJavaBridge.TAG).contains(script("onAdShow")));
        Banner.destroy();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannerLoadErrorSendsNoToScript() throws Exception {
        launch();
        // Set after launch, so only the load below fails; the stub then answers with MMAdError
        // code -1.
        MMAdBanner.failLoads = true;
        Banner.loadAd();
        // Comparing the whole list also checks that launch sent nothing to the script.
        assertEquals(List.of(script("no")), logged(Cocos2dxJavascriptJavaBridge.TAG));
    }

    @Test
    public void interstitialShowsAsSoonAsItLoads() throws Exception {
        launch();
        FullScreenInterstitial.loadAd();
        assertTrue(logged("FullScreenInterstitial").contains("xiao mi run: onAdShown"));
        FullScreenInterstitial.destroy();
    }

    @Test
    public void rewardVideoReportsEachEventToScript() throws Exception {
        launch();
        RewardVideo.loadAd();
        RewardVideo.destroy();
        // This is the order in which the reward stub's showAd fires its callbacks, and destroy
        // must add no line.
        assertEquals(List.of(script("onAdShown"), script("onAdVideoComplete"), script("onAdReward"),
                script("onAdClosed")), logged(Cocos2dxJavascriptJavaBridge.TAG));
    }
}
