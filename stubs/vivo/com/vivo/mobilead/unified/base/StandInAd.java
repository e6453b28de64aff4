/*
 * Stand-in for the vivo ad SDK, which can't be had here (see README): what its ads share. A load is
 * answered later on the main looper, never inside loadAd(): with an empty position id or no active
 * network it fails, otherwise the ad is ready. Once destroyed, an ad answers nothing more.
 */
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

public abstract class StandInAd {
    protected static final int NO_POSITION_ID = 1;
    protected static final int NO_NETWORK = 2;
    protected static final int NOT_READY = 3;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected final Activity activity;
    protected final AdParams adParams;
    protected boolean destroyed;

    protected StandInAd(Activity activity, AdParams adParams) {
        this.activity = activity;
        this.adParams = adParams;
    }

    public void loadAd() {
        answerLater(() -> {
            VivoAdError error = loadError();
            if (error != null) {
                onLoadFailed(error);
            } else {
                onLoaded();
            }
        });
    }

    protected abstract void onLoaded();

    protected abstract void onLoadFailed(VivoAdError error);

    protected void answerLater(Runnable answer) {
        mainHandler.post(() -> {
            if (!destroyed) {
                answer.run();
            }
        });
    }

    // The placeholder that shows in place of the ad's content: its position id on a solid colour.
    protected TextView placeholder(int color) {
        TextView view = new TextView(activity);
        view.setText(adParams.getPositionId());
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 12, 24, 12);
        return view;
    }

    private VivoAdError loadError() {
        if (TextUtils.isEmpty(adParams.getPositionId())) {
            return new VivoAdError(NO_POSITION_ID, "empty position id");
        }
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return new VivoAdError(NO_NETWORK, "no active network");
        }
        return null;
    }
}
