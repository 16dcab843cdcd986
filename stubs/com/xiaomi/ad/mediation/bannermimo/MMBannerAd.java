// Stand-in for Xiaomi's ad SDK (an ad service): a banner ad whose creative is one solid-colour view.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;

/**
 * Show adds one orange placeholder view to the config's banner container at viewWidth by
 * viewHeight, so that container must be set first; destroy removes the view.
 */
public class MMBannerAd {
    private final MMAdConfig config;
    private final View view;

    MMBannerAd(Context context, MMAdConfig config) {
        this.config = config;
        view = new View(context);
        view.setBackgroundColor(Color.rgb(255, 140, 0));
    }

    public void show(AdBannerActionListener listener) {
        config.getBannerContainer().addView(view,
                new ViewGroup.LayoutParams(config.viewWidth, config.viewHeight));
        listener.onAdShow();
    }

    public void destroy() {
        config.getBannerContainer().removeView(view);
    }

    public interface AdBannerActionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismissed();

        void onAdRenderFail(int errorCode, String message);
    }
}
