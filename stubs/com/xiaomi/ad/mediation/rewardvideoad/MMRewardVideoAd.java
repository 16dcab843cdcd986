// Stand-in for Xiaomi's ad SDK (an ad service): a rewarded video that the viewer watches to the end.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {
    private RewardVideoAdInteractionListener listener;

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Reports all four events at once and plays nothing; the real SDK plays the video before
     * completion and reward.
     */
    public void showAd(Activity activity) {
        listener.onAdShown(this);
        listener.onAdVideoComplete(this);
        listener.onAdReward(this, new MMAdReward());
        listener.onAdClosed(this);
    }

    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd rewardVideoAd);

        void onAdVideoComplete(MMRewardVideoAd rewardVideoAd);

        void onAdVideoSkipped(MMRewardVideoAd rewardVideoAd);

        void onAdClicked(MMRewardVideoAd rewardVideoAd);

        void onAdError(MMRewardVideoAd rewardVideoAd, MMAdError adError);

        void onAdReward(MMRewardVideoAd rewardVideoAd, MMAdReward adReward);

        void onAdClosed(MMRewardVideoAd rewardVideoAd);
    }
}
