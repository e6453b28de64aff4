package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import sdk.maneger.AdsManager;

/**
 * The game's launcher activity; here it only starts the ad layer and reports reward results back to
 * the game.
 */
public class AppActivity extends Activity {

    public static AppActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        AdsManager.adsInit();
    }

    //激励视频奖励成功
    public static void videoAdScucc() {
        AdsManager.doAdsCallback(AdsManager.ADS_TYPE.ADS_VIDEO.ordinal(), AdsManager.AdsIndex, true);
    }

    //激励视频失败
    public static void videoAdFail() {
        AdsManager.doAdsCallback(AdsManager.ADS_TYPE.ADS_VIDEO.ordinal(), AdsManager.AdsIndex, false);
    }
}
