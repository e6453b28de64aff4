/*
 * Stand-in for the vivo ad SDK, which can't be had here (see README): a native ad's video events.
 * The stand-in's placeholders play no video, so nothing calls it.
 */
package com.vivo.mobilead.unified.base.callback;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface MediaListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoPlay();

    void onVideoError(VivoAdError error);

    void onVideoCompletion();

    void onVideoCached();
}
