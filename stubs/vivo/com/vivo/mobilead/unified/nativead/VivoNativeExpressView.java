/*
 * Stand-in for the vivo ad SDK, which can't be had here (see README): the view of a native express
 * ad. It plays no video, so its media listener is never called.
 */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
    private final UnifiedVivoNativeExpressAd ad;

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAd ad) {
        super(context);
        this.ad = ad;
    }

    public void setMediaListener(MediaListener listener) {
    }

    public void destroy() {
        ad.destroy();
    }
}
