/*
 * Shows native template ads in a container laid over the game activity. initAdParams must run
 * first: it inflates the native layout full-size onto the activity's content and keeps its
 * container, which show and the listener use without null checks. show destroys any earlier ad
 * view, builds parameters and starts a load. expressListener then puts the loaded view into the
 * emptied container, attaches mediaListener, and clears the container when the ad closes. All
 * state is static and shared by every call.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.ky.msyxyz.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.cocos2dx.javascript.AppActivity;

public class VivoNativeActivity extends Activity  {
    private static final String TAG = "VivoNativeActivity";

    /**
     * Set by initAdParams and read by show and expressListener; it stays null until initAdParams
     * runs.
     */
    private static FrameLayout container;
    private static CheckBox autoWidthCkb;
    private static CheckBox autoHeightCkb;
    private static Spinner videoPolicySpn;
    private static EditText widthEdt;
    private static EditText heightEdt;

    private static boolean containerError = false;
    /**
     * True between onVideoPlay and onVideoPause of the current native video.
     */
    private static boolean isPlaying = false;

    /**
     * These flags are private and only set here, so show always sends the fixed size of 400 by 250
     * dp.
     */
    private static boolean autoWidth = false;
    private static boolean autoHeight = false;
    /**
     * Passed unchanged to setVideoPolicy on every show.
     */
    private static int videoPolicy = 0;

    private static String positionId;
    private static UnifiedVivoNativeExpressAd nativeExpressAd;
    private static VivoNativeExpressView nativeExpressView;

    private static VivoNativeActivity activity;


    /**
     * Called by AdsManager.adsInit; each further call adds another copy of the layout and points
     * container at the newest one.
     */
    public static void initAdParams(AppActivity activity){
        //布局params 与 父布局集成的关系相关，这里用的frameLayout
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //初始化设置params，在这里主要用来控制最大 父布局 默认的显示位置
        params.gravity = Gravity.CENTER;

        //把R.layout.activity_native布局变成一个VIEW显示出来，然后把inflate挂载到mainActivity中
        View viewItem = View.inflate(AppActivity.activity, R.layout.activity_native, null);
        // addContentView stacks the layout on top of the existing content instead of replacing it,
        // so the game stays visible underneath.
        AppActivity.activity.addContentView(viewItem,params);

        //取出布局中的广告容器
        container = viewItem.findViewById(R.id.fl_container);
    }

    public static void show(String positionId)  {

        // Only a previously loaded view is destroyed and cleared; the earlier ad object is just
        // replaced when nativeExpressAd is reassigned.
        if (nativeExpressView != null) {
            nativeExpressView.destroy();
            container.removeAllViews();
        }
        // Each show builds new parameters and a new ad object, and nothing is cached between
        // calls.
        AdParams.Builder adBuilder = new AdParams.Builder(positionId);

        //设置播放类型
        adBuilder.setVideoPolicy(videoPolicy);

        // 如果未选择宽度自适应，则需要传入宽度为 广告View 的预估宽，单位为dp
        if (!autoWidth) {
            adBuilder.setNativeExpressWidth(400);
        }
        // 如果未选择高度自适应，则需要传入高度为 广告View 的预估高，单位为dp
        if (!autoHeight) {
            adBuilder.setNativeExpressHegiht(250);
        }

        //构造原生模板广告
        nativeExpressAd = new UnifiedVivoNativeExpressAd(
                AppActivity.activity, adBuilder.build(), expressListener);
        //加载
        nativeExpressAd.loadAd();
    }


    //加载的回调监听
    private static UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "onAdReady................");
            showTip("广告加载成功");
            // A null view leaves nativeExpressView and the container as they were.
            if (vivoNativeExpressView != null) {
                nativeExpressView = vivoNativeExpressView;
                //播放监听器
                nativeExpressView.setMediaListener(mediaListener);
                // Clearing first keeps at most one ad view in the container.
                container.removeAllViews();
                container.addView(vivoNativeExpressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

        }


        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed................");
            showTip("广告加载失败:" + vivoAdError.toString());
            Log.d("zysInterstial1111","广告加载" + vivoAdError.toString());

        }

        @Override
        public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "onAdClick................");
            showTip("广告被点击");
        }

        @Override
        public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "onAdShow................");
            showTip("广告曝光");
        }


        @Override
        public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "onAdClose................");
            showTip("广告被关闭");

            Handler handler = new Handler(Looper.getMainLooper());
            Runnable r = new Runnable() {
                public void run() {
                }
            };
            handler.postDelayed(r, 30000);
            // Closing empties the container but leaves nativeExpressView set, so the next show
            // still destroys that view.
            container.removeAllViews();
        }
        private void showTip(String tip) {
        }
    };


    /**
     * Tracks playback of the native video; only pause and play change state, through isPlaying.
     */
    private static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
            isPlaying = true;
        }

        @Override
        public void onVideoError(VivoAdError errMsg) {
            Log.i(TAG, "onVideoError:" + errMsg.getCode() + "  " + errMsg.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            Log.i(TAG, "onVideoCached................");
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    /**
     * Returns 0 for any input that does not parse, including null. For example, "42" gives 42, and
     * "4x" gives 0 after the stack trace is printed.
     */
    private static int parseInt(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    protected void doInit() {

    }
}
