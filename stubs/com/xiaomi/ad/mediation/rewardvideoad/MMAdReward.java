// Stand-in for Xiaomi's ad SDK (an ad service): the reward that a watched video earns.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
