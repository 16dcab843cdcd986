/*
 * Loads one banner ad, shows it at the bottom of a Cocos2d-x activity and passes its events to
 * JavaScript. Call init on the object from getInstance first: it creates the SDK banner loader and
 * adds an empty bottom-aligned FrameLayout that later loads fill. The static loadAd then clears
 * that container on the UI thread, requests an ad, keeps the first ad returned and shows it. Load
 * errors and show events become calls of cc.TSSDKTool.loadMiAdCallBack on the GL thread. All state
 * sits in the lazily created singleton that the static methods reach.
 */
package org.cocos2dx.javascript.mi;

import android.app.Application;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Banner {

    private static final String TAG = "Banner";
    // banner广告tag
    private static String AD_TAG_ID = "YOUR_BANNER_AD_TAG_ID";
    //当前activity的引用
    private Cocos2dxActivity _activity = null;
    /**
     * SDK loader created in init; each loadAd calls load on it again.
     */
    private MMAdBanner mAdBanner;
    private static Banner instance = null;
    /**
     * Container the SDK renders the banner into; loadAd empties it first so the view from an
     * earlier load is removed.
     */
    private FrameLayout vg;
    /**
     * Latest ad kept by onBannerAdLoaded; showAd and destroy work on it.
     */
    private MMBannerAd mBannerAd;
    /**
     * Creates the shared instance on first call; the static methods use only this instance, so
     * init must be called on it before loadAd.
     */
    public static Banner getInstance() {
        if (instance == null) {
            instance = new Banner();
        }
        return instance;
    }

    public Application getApplication() {
        return this._activity.getApplication();
    }

    /**
     * Each call creates a new loader and adds another WRAP_CONTENT container, pinned to the bottom
     * edge, to the activity's content.
     */
    public void init(Cocos2dxActivity activity) {
        this._activity = activity;
        mAdBanner = new MMAdBanner(getApplication(), AD_TAG_ID);
        mAdBanner.onCreate();
        vg = new FrameLayout(_activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        _activity.addContentView(vg, lp);
    }


    // 加载Banner广告
    public static void loadAd() {
        Log.d(TAG, "xiao mi run: loadAd");
        // A call made before init has no activity to post to, so it returns without doing
        // anything.
        if (instance == null || instance._activity == null) {
            return;
        }
        instance._activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "xiao mi run: loadAd2");
                instance.vg.removeAllViews();
                MMAdConfig adConfig = new MMAdConfig();
                // 设置是否支持应用宝，浏览器等跳转
                adConfig.supportDeeplink = true;
                // 设置期望拉取的图片宽度
                adConfig.imageWidth = 640;
                // 设置期望拉取的图片高度
                adConfig.imageHeight = 320;
                // 设置期望拉取的广告尺寸，宽
                adConfig.viewWidth = 600;
                // 设置期望拉取的广告尺寸，高
                adConfig.viewHeight = 90;

                // The banner is drawn into vg, so it appears wherever init placed that container.
                adConfig.setBannerContainer(instance.vg);
                adConfig.setBannerActivity(instance._activity);
                instance.mAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
                    @Override
                    public void onBannerAdLoaded(List<MMBannerAd> ads) {
                        Log.d(TAG, "xiao mi run: onBannerAdLoaded "+(ads == null ? 0 : ads.size()));
                        // A null or empty list ends here with no JS callback, unlike the error
                        // path below.
                        if (ads == null || ads.size() <= 0) {
                            return;
                        }
                        // Only the first ad in the list is kept and shown.
                        instance.mBannerAd = ads.get(0);
                        showAd();
                    }

                    @Override
                    public void onBannerAdLoadError(MMAdError adError) {
                        Log.d(TAG, "xiao mi run: Banner " + adError);
                        // The JS is run with runOnGLThread so it executes on the engine's GL
                        // thread; the argument "no" tells the script the load failed.
                        instance._activity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                String js = "cc.TSSDKTool.loadMiAdCallBack(\"" + "no" + "\")";
                                Cocos2dxJavascriptJavaBridge.evalString(js);
                            }
                        });
                    }
                });
            }
        });

    }

    // 展示Banner广告
    public static void showAd() {
        Log.d(TAG, "xiao mi : showAd ");
        // Relies on mBannerAd having been set by onBannerAdLoaded. Each event name becomes the
        // callback argument; a click, for example, runs
        // cc.TSSDKTool.loadMiAdCallBack("onAdClicked").
        instance.mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdClicked() {
                instance.evalString("onAdClicked");
            }

            @Override
            public void onAdShow() {
                instance.evalString("onAdShow");
            }

            @Override
            public void onAdDismissed() {
                instance.evalString("onAdDismissed");
            }

            @Override
            public void onAdRenderFail(int errorCode, String message) {
                instance.evalString("onAdRenderFail");
            }
        });
    }

    /**
     * Releases only the current ad; the loader and container stay, and mBannerAd still refers to
     * the released ad.
     */
    public static void destroy(){
        MMBannerAd bannerAd = instance.mBannerAd;
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    /**
     * 执行js方法
     */
    private void evalString(String argv) {
        // Builds a one-argument call such as loadMiAdCallBack("onAdShow") and evaluates it on the
        // GL thread; the argument is placed between quotes as it is, and every caller here passes
        // a fixed event name.
        instance._activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "xiao mi loadMiAdCallBack: "+ argv);

                String js = "cc.TSSDKTool.loadMiAdCallBack(\"" + argv + "\")";
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }
}
