/*
 * Shows a banner ad pinned to the bottom centre of the game activity's content view and removes it
 * on request. showBanner builds the ad parameters, replaces any earlier ad object with a new one
 * and starts loading. The listener it passes adds the view once it is loaded and keeps it in
 * adView. closeAD and removeBanner take that view off the screen. All state is static, so every
 * call works on the one banner shared by the app.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import org.cocos2dx.javascript.AppActivity;

import util.SettingSp;

public class BannerAdActivity extends Activity  implements UnifiedVivoBannerAdListener , View.OnClickListener{
    protected static final String TAG = "BannerAdActivity";
    public static UnifiedVivoBannerAd mBannerAd;
    private static ViewGroup mContainer;
    private static FrameLayout mFrameLayout;
    private static View adView;
    private static AdParams adParams;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * 展示广告
     */
    public static void showBanner() {
        // The position id is read from settings and falls back to the default given here when no
        // value is stored; the ad refreshes every 30 seconds.
        AdParams.Builder builder = new AdParams.Builder(SettingSp.getInstance().getStringValue("banner_position_id","YOUR_BANNER_POSITION_ID"));
        builder.setWxAppid("开发者自己的微信appid");
        builder.setRefreshIntervalSeconds(30); // 第三方需要开关刷新的传此参数，否则不用传。单位为秒
        adParams = builder.build();
        // android.R.id.content is the FrameLayout that holds the activity's layout, so the banner
        // is drawn over the game.
        mFrameLayout   = AppActivity.activity.getWindow().getDecorView().findViewById(android.R.id.content);

         // Each call destroys the ad object held in mBannerAd and replaces it with a new one.
         if (mBannerAd != null) {
             mBannerAd.destroy();
         }
         mBannerAd = new UnifiedVivoBannerAd(AppActivity.activity, adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG, "onAdFailed: " + vivoAdError.getMsg());
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdReady(@NonNull View view) {
                // Keeps the ready view so that a later showBanner call can add it again; it takes the
                // place of the banner before it.
                removeBanner();
                adView = view;
                Log.d(TAG, "onAdShow");
                final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                );
                params.gravity = Gravity.BOTTOM | Gravity.CENTER;
                mFrameLayout.addView(view, params);
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
            }


        });

        mBannerAd.loadAd();
        // If an earlier load left a view, it is shown again at once while the new ad loads.
        // removeBanner runs first because a view that already has a parent cannot be added to
        // another one, and addView would throw.
        if (adView != null) {
            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            params.gravity = Gravity.BOTTOM | Gravity.CENTER;
            removeBanner();
            mFrameLayout.addView(adView, params);
        }
    }
    /**
     * Removes the view and destroys the ad but keeps both references, so a later showBanner
     * re-adds the old adView right away and calls destroy on this ad again before replacing it.
     */
    public static void closeAD(){
        removeBanner();
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
    }

    // Takes the banner view off the screen, wherever it was added.
    private static void removeBanner() {
        // A null adView means no ad has been ready yet, and a null parent means the view is
        // already off screen; in both cases nothing happens.
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }

    /**
     * These listener methods belong to the activity instance; showBanner passes its own anonymous
     * listener, so the banner's events do not reach them.
     */
    @Override
    public void onAdShow() {
        Log.i("vivo", "onAdShow");
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {

    }

    @Override
    public void onAdReady(View view) {

    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdClose() {
    }

    private void displayAD() {
    }



    @Override
    public void onClick(View v) {
    }
}
