/*
 * Loads and shows reward video ads for the game activity. loadVideo replaces the shared ad object
 * with a new one and clears isShow until the ad reports ready. showVid shows the ad only when the
 * object exists and isShow is set; otherwise it starts a fresh load and shows a toast. A finished
 * reward is reported to AppActivity.videoAdScucc and a load failure to AppActivity.videoAdFail.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.javascript.AppActivity;

import util.FileUtil;

/***
 * 普通激励视频
 */
public class VideoActivity extends Activity {
    private static final String TAG = "VideoActivity";
    public static SurfaceView mView;
    public static UnifiedVivoRewardVideoAd mVivoVideoAd;
    public static View AdView;
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    public static boolean isShow;   // the current ad has loaded and can be shown



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 加载广告
     */
    public static void loadVideo(){
        AdParams.Builder builder;
        builder = new AdParams.Builder( FileUtil.from().getRewardVideoId()
         );

        // Cleared before the new object is created so showVid cannot show an ad that has not
        // reported ready.
        isShow = false;
        mVivoVideoAd = new UnifiedVivoRewardVideoAd(AppActivity.activity, builder.build(), new UnifiedVivoRewardVideoAdListener() {

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                //广告失败回调
                AppActivity.videoAdFail();

            }

            @Override
            public void onAdClick() {
                Log.d(TAG,"onAdClick");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG,"onAdShow");
            }
            @Override
            public void onAdClose() {
                Log.d(TAG,"onAdClose");
            }

            @Override
            public void onRewardVerify() {
                //看完视频的回调
                Log.d(TAG,"onRewardVerify");
                AppActivity.videoAdScucc();
            }

            @Override
            public void onAdReady() {
                // Set only from onAdReady, so showVid waits for this callback before showing
                // anything.
                isShow = true;
            }
        });

        //加载广告
        mVivoVideoAd.loadAd();
    }

    /**
     * 展示广告
     */
    public static void showVid(){
        // For example, a call right after adsInit and before onAdReady finds isShow false, starts
        // a second load that replaces the first, and shows the toast.
        if(mVivoVideoAd != null && isShow){
            mVivoVideoAd.showAd(AppActivity.activity);
            // An ad object is shown at most once, so the next one starts loading now.
            loadVideo();
        }else{
            loadVideo();

            Toast.makeText(AppActivity.activity, "视频加载失败...", Toast.LENGTH_SHORT).show();
        }
    }

}
