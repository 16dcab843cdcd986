/*
 * Loads a full-screen interstitial ad for a Cocos2d-x activity and shows it as soon as it arrives.
 * Call init on the object from getInstance to create the SDK loader. The static loadAd then builds
 * a request on the UI thread and passes it to a shared load listener. That listener stores the
 * loaded ad in a MutableLiveData and calls showAd, which attaches a logging interaction listener
 * and clears the stored ad once it has been shown. Load failures go into a second MutableLiveData
 * and are logged.
 */
package org.cocos2dx.javascript.mi;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class FullScreenInterstitial  {
    private static final String TAG = "FullScreenInterstitial";
    // 插屏广告tag
    private static String HOR_AD_TAG_ID = "YOUR_INTERSTITIAL_AD_TAG_ID";
    //当前activity的引用
    private Cocos2dxActivity _activity = null;
    /**
     * SDK loader created in init and reused by every loadAd.
     */
    private MMAdFullScreenInterstitial mHorInterstitialAd;
    private static FullScreenInterstitial instance = null;
    /**
     * Holds the ad from the load callback until showAd; onAdShown sets it back to null.
     */
    private MutableLiveData<MMFullScreenInterstitialAd> mAd = new MutableLiveData<>();
    /**
     * Last load error: either the SDK's own error, or an MMAdError(-100) built here when the SDK
     * reports success with a null ad.
     */
    private MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();

    public static FullScreenInterstitial getInstance() {
        if (instance == null) {
            instance = new FullScreenInterstitial();
        }
        return instance;
    }

    public Application getApplication() {
        return this._activity.getApplication();
    }

    /**
     * The loader is created from the Application; the activity is kept for the UI thread, for
     * setInsertActivity and for showing the ad.
     */
    public void init(Cocos2dxActivity activity) {
        this._activity = activity;
        mHorInterstitialAd = new MMAdFullScreenInterstitial(getApplication(), HOR_AD_TAG_ID);
        mHorInterstitialAd.onCreate();
    }

    // 加载插屏广告
    public static void loadAd(){
        // Calls made before init are dropped.
        if (instance == null || instance._activity == null) {
            return;
        }
        instance._activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "xiao mi run: loadAd");
                MMAdConfig adConfig = new MMAdConfig();
                // 设置是否支持应用宝，浏览器等跳转
                adConfig.supportDeeplink = true;
                // 设置期望拉取的图片高度
                adConfig.imageHeight = 1920;
                // 设置期望拉取的图片宽度
                adConfig.imageWidth = 1080;
                // 设置期望拉取的广告尺寸
                adConfig.viewWidth = 450;
                adConfig.viewHeight = 300;
                adConfig.setInsertActivity(instance._activity);
                // Results arrive in mFullScreenInterstitialAdListener, one field shared by all
                // loads.
                instance.mHorInterstitialAd.load(adConfig,instance.mFullScreenInterstitialAdListener);
            }
        });
    }

    /**
     * Although declared after loadAd, this field is set when the instance is constructed, so it
     * exists before any load can run.
     */
    private MMAdFullScreenInterstitial.FullScreenInterstitialAdListener mFullScreenInterstitialAdListener =
            new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
                @Override
                public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                    Log.d(TAG, "xiao mi run: AdListener");
                    if (ad == null) {
                        // A success callback without an ad is recorded as error -100, and nothing
                        // is shown.
                        mAdError.setValue(new MMAdError(-100));
                        Log.d(TAG, "xiao mi run: " + new MMAdError(-100));
                    } else {
                        mAd.setValue(ad);
                        // The ad is shown right after it loads, so each successful loadAd displays
                        // one ad.
                        showAd();
                    }
                }
                @Override
                public void onFullScreenInterstitialAdLoadError(MMAdError adError) {
                    mAdError.setValue(adError);
                    Log.d(TAG, "xiao mi run: " + adError);
                }
            };
    // 展示插屏广告
    public static void showAd() {
        Log.d(TAG, "xiao mi run: showAd");
        // Reads the stored ad without a null check, so showAd must follow a successful load, as it
        // does when the load listener calls it.
        instance.mAd.getValue().setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {

            // Clearing the stored ad as soon as it is displayed means destroy then has nothing to
            // release, and another showing needs a new loadAd.
            @Override
            public void onAdShown(MMFullScreenInterstitialAd ad) {
                // 广告显示了
                instance.mAd.setValue(null);
                Log.d(TAG, "xiao mi run: onAdShown");
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
                // 广告视频播放完成
                Log.d(TAG, "xiao mi run: onAdVideoComplete");

            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd ad) {
                // 广告被点了
                Log.d(TAG, "xiao mi run: onAdClicked");
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd ad) {
                // 广告被关闭了
                Log.d(TAG, "xiao mi run: onAdClosed");

            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
                // 视频被跳过
                Log.d(TAG, "xiao mi run: onAdVideoSkipped");

            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd ad, int errorCode, String message) {
                Log.d(TAG, "xiao mi run: onAdRenderFail");
            }
        });
        // The listener is attached before showAd, so the shown callback is caught even if it fires
        // during this call.
        instance.mAd.getValue().showAd(instance._activity);
    }

    /**
     * Calls onDestroy only on an ad that was loaded but not yet shown, because onAdShown clears
     * mAd; the loader is left in place.
     */
    public static void destroy(){
        MutableLiveData<MMFullScreenInterstitialAd> mAd = instance.mAd;
        if (mAd != null && mAd.getValue() != null) {
            mAd.getValue().onDestroy();
        }
    }

    /**
     * Evaluates cc.TSSDKTool.loadMiAdCallBack with the given name, wrapped in quotes, on the GL
     * thread, in the same way as the other ad classes.
     */
    private void evalString(String argv) {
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
