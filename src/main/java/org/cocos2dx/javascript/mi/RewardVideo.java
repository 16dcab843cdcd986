/*
 * Loads a rewarded video ad, shows it at once and passes each display event to JavaScript. Call
 * init on the object from getInstance to create the SDK loader. The static loadAd then builds a
 * full-screen request with reward settings on the UI thread and passes it to the shared load
 * listener. On success that listener stores the ad in a MutableLiveData and calls showAd, which
 * attaches an interaction listener and shows the ad in the activity. Each interaction, including
 * the reward grant, becomes a call of cc.TSSDKTool.loadMiAdCallBack with the event name, run on
 * the GL thread.
 */
package org.cocos2dx.javascript.mi;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class RewardVideo {

    private static final String TAG = "RewardVideo";
    private static String AD_TAG_ID = "YOUR_REWARD_VIDEO_AD_TAG_ID";
    private static RewardVideo instance = null;
    /**
     * Holds the ad between loading and display; onAdShown and destroy set it to null.
     */
    private MutableLiveData<MMRewardVideoAd> mAd = new MutableLiveData<>();
    /**
     * Last load error: the SDK's own error, or MMAdError(-100) when a success callback carries no
     * ad.
     */
    private MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    /**
     * Loader created in init and used by every loadAd.
     */
    private MMAdRewardVideo mAdRewardVideo;
    //当前activity的引用
    private Cocos2dxActivity _activity = null;

    public static RewardVideo getInstance() {
        if (instance == null) {
            instance = new RewardVideo();
        }
        return instance;
    }

    public Application getApplication() {
        return this._activity.getApplication();
    }

    /**
     * The loader is created from the Application, while the activity is kept for threading and for
     * showing the ad.
     */
    public void init(Cocos2dxActivity activity) {
        this._activity = activity;
        mAdRewardVideo = new MMAdRewardVideo(getApplication(), AD_TAG_ID);
        mAdRewardVideo.onCreate();
    }

    // 加载激励视频广告
    public static void loadAd() {
        // Calls made before init are ignored.
        if (instance == null || instance._activity == null) {
            return;
        }
        instance._activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MMAdConfig adConfig = new MMAdConfig();
                // 设置是否支持应用宝，浏览器等跳转
                adConfig.supportDeeplink = true;
                // 设置期望拉取的图片宽度(px)
                adConfig.imageWidth = 1080;
                // 设置期望拉取的图片高度(px)
                adConfig.imageHeight = 1920;
                // 激励视频广告容器宽度
                adConfig.viewWidth=1080;
                // 激励视频广告容器高度
                adConfig.viewHeight=1920;
                // 激励视频广告下发的奖励数量
                adConfig.rewardCount=5;
                // 激励视频广告奖励类型
                adConfig.rewardName="金币";
                // 用户id
                adConfig.userId="test1234";
                // The reward count and name set above go to the SDK with the request; the script
                // later receives only the event name "onAdReward", not these values.
                adConfig.setRewardVideoActivity(instance._activity);
                instance.mAdRewardVideo.load(adConfig, instance.mRewardVideoAdListener);
            }
        });

    }

    /**
     * Created with the instance, so one listener serves every load.
     */
    private MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener  =
            new MMAdRewardVideo.RewardVideoAdListener(){

                @Override
                public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
                    if (ad != null) {
                        Log.d(TAG, "xiao mi run: RewardVideo" );
                        mAd.setValue(ad);
                        showAd();
                    } else {
                        // A null ad is logged as error -100; nothing is shown and the script gets
                        // no event.
                        mAdError.setValue(new MMAdError(-100));
                        Log.d(TAG, "xiao mi run: RewardVideo error");
                    }
                }

                @Override
                public void onRewardVideoAdLoadError(MMAdError adError) {
                    // Load errors are only stored and logged; no JS callback is made for a failed
                    // load, whereas a display error reaches JS through onAdError.
                    mAdError.setValue(adError);
                    Log.d(TAG, "xiao mi run: RewardVideo " + adError);
                }
    };
    // 展示激励视频广告
    public static void showAd() {
        Log.d(TAG, "xiao mi showAd: RewardVideo" );

        // No null check, so showAd relies on a preceding successful load, as it has when called
        // from the load listener.
        instance.mAd.getValue().setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            // Clearing the stored ad here means each loaded ad is shown at most once.
            @Override
            public void onAdShown(MMRewardVideoAd rewardVideoAd) {
                // 广告展示了
                instance.mAd.setValue(null);
                instance.evalString("onAdShown");
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd rewardVideoAd) {
                // 激励视频广告，视频播放完成
                instance.evalString("onAdVideoComplete");
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                // 视频被跳过
                instance.evalString("onAdVideoSkipped");

            }
            @Override
            public void onAdClicked(MMRewardVideoAd rewardVideoAd) {
                // 广告被点击
                instance.evalString("onAdClicked");

            }

            @Override
            public void onAdError(MMRewardVideoAd rewardVideoAd, MMAdError adError) {
                instance.evalString("onAdError");
            }

            // The reward details in adReward are not passed on; the script only learns that a
            // reward was granted.
            @Override
            public void onAdReward(MMRewardVideoAd rewardVideoAd, MMAdReward adReward) {
                instance.evalString("onAdReward");
            }

            @Override
            public void onAdClosed(MMRewardVideoAd rewardVideoAd) {
                // 激励视频广告被关闭
                instance.evalString("onAdClosed");
            }
        });
        // The listener is set before the ad is shown, so early events are not missed.
        instance.mAd.getValue().showAd(instance._activity);
    }

    /**
     * Unlike the interstitial's destroy, this only drops the stored reference and calls no release
     * method on the ad.
     */
    public static void destroy(){
        MutableLiveData<MMRewardVideoAd> mAd = instance.mAd;
        if (mAd != null) {
            mAd.setValue(null);
        }
    }

    /**
     * Builds a call such as cc.TSSDKTool.loadMiAdCallBack("onAdReward") and evaluates it on the GL
     * thread; the name is inserted between quotes as it is.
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
