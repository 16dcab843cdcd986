// Stand-in for Xiaomi's ad SDK (an ad service): a banner loader with no server, which answers each
// load at once with one placeholder ad.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {
    /** Set by tests only: loads then answer with their load error. */
    public static boolean failLoads;

    private final Context context;

    public MMAdBanner(Context context, String tagId) {
        this.context = context;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        if (failLoads) {
            listener.onBannerAdLoadError(new MMAdError(-1));
        } else {
            listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(context, config)));
        }
    }

    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError adError);
    }
}
