/*
 * Stand-in for the vivo ad SDK, which can't be had here (see README): a banner. Once loaded it hands
 * over a placeholder view that shows its position id, then tells that it shows.
 */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd extends StandInAd {
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        super(activity, adParams);
        this.listener = listener;
    }

    public void destroy() {
        destroyed = true;
    }

    @Override
    protected void onLoaded() {
        listener.onAdReady(placeholder(Color.rgb(21, 101, 192)));
        listener.onAdShow();
    }

    @Override
    protected void onLoadFailed(VivoAdError error) {
        listener.onAdFailed(error);
    }
}
