/*
 * Shows a splash ad over the whole Cocos2d-x activity as soon as init is called. init stores the
 * activity, creates the SDK splash loader with it, adds a full-size horizontal LinearLayout as the
 * ad container and then calls requestAd. requestAd builds a 1080x1920 request with the timeout
 * field as the splash timeout and loads it into that container. The interaction listener only logs
 * skips, errors, shows, clicks and dismissals.
 */
package org.cocos2dx.javascript.mi;

import android.app.Application;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

import org.cocos2dx.lib.Cocos2dxActivity;

public class SplashHor {
    private static final String TAG = "SplashHor";
    // 横屏开屏广告tag
    private static String AD_TAG_ID = "YOUR_SPLASH_AD_TAG_ID";
    private MMAdSplash mAdSplash;
    //当前activity的引用
    private Cocos2dxActivity _activity = null;
    private static SplashHor instance = null;
    /**
     * Full-size container handed to the SDK as the splash container.
     */
    private LinearLayout vg;
    /**
     * Passed as splashAdTimeOut; a change affects only loads started afterwards.
     */
    private int timeout = 1000;

    public static SplashHor getInstance() {
        if (instance == null) {
            instance = new SplashHor();
        }
        return instance;
    }

    public Application getApplication() {
        return this._activity.getApplication();
    }

    public void init(Cocos2dxActivity activity) {
        this._activity = activity;
        // Unlike the other ad classes, this loader takes the activity itself rather than the
        // Application.
        mAdSplash = new MMAdSplash(_activity, AD_TAG_ID);
        mAdSplash.onCreate();
        vg = new LinearLayout(_activity);
        vg.setOrientation(LinearLayout.HORIZONTAL);
        _activity.addContentView(vg, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Loading starts inside init, so calling init is what shows the splash; there is no
        // separate static load method.
        requestAd();
    }

    private void requestAd() {
        // The guard checks the static instance, so init has to be called on the object from
        // getInstance for the load to go ahead.
        if (instance == null || instance._activity == null) {
            return;
        }
        MMAdConfig adConfig = new MMAdConfig();
        // 设置是否支持应用宝，浏览器等跳转
        adConfig.supportDeeplink = true;
        // 设置期望拉取的图片高度
        adConfig.imageHeight = 1920;
        // 设置期望拉取的图片宽度
        adConfig.imageWidth = 1080;
        // 设置期望拉取的广告尺寸
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        // 开屏广告超时时间
        adConfig.splashAdTimeOut = timeout;
        // 开屏广告的Activity
        adConfig.setSplashActivity(_activity);
        // 开屏广告容器
        adConfig.setSplashContainer(vg);

        // None of these callbacks reach JavaScript or remove vg; they only log.
        mAdSplash.load(adConfig, new MMAdSplash.SplashAdInteractionListener() {
            @Override
            public void onAdSkip() {
                Log.d(TAG, "onAdSkip: ");
            }

            @Override
            public void onError(MMAdError adError) {
                Log.d(TAG, "onError: "+adError);

            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow: ");

            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked: ");

            }

            @Override
            public void onAdDismissed() {
                Log.d(TAG, "onAdDismissed: ");

            }
        });

    }

}
