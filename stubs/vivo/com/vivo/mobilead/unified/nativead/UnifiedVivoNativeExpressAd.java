/*
 * Stand-in for the vivo ad SDK, which can't be had here (see README): a native express ad. Once
 * loaded it hands over a placeholder of the size asked for (in dp) that shows its position id, with
 * a close button, then tells that it shows.
 */
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd extends StandInAd {
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams adParams, UnifiedVivoNativeExpressAdListener listener) {
        super(activity, adParams);
        this.listener = listener;
    }

    void destroy() {
        destroyed = true;
    }

    @Override
    protected void onLoaded() {
        VivoNativeExpressView view = new VivoNativeExpressView(activity, this);
        float density = activity.getResources().getDisplayMetrics().density;
        TextView content = placeholder(Color.rgb(46, 125, 50));
        view.addView(content, new FrameLayout.LayoutParams(
                Math.round(adParams.getNativeExpressWidth() * density),
                Math.round(adParams.getNativeExpressHeight() * density)));
        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(v -> {
            if (!destroyed) {
                listener.onAdClose(view);
            }
        });
        view.addView(close, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        listener.onAdReady(view);
        listener.onAdShow(view);
    }

    @Override
    protected void onLoadFailed(VivoAdError error) {
        listener.onAdFailed(error);
    }
}
