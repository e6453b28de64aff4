/*
 * Routes ad requests from the game to the banner, interstitial, reward video and store-rating
 * actions in the sibling classes. adsInit must run first. It keeps the activity as context,
 * creates the handler that every sendAds call relies on, starts loading a reward video and mounts
 * the native ad layout. sendAds records the request type and id in static fields and posts a
 * message whose what is the ADS_TYPE ordinal. JniAdsHandler turns that ordinal back into a type
 * and calls the matching open method on the handler's thread. Counters and flags are public
 * statics shared by all callers.
 */
package sdk.maneger;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;

import org.cocos2dx.javascript.AppActivity;

public class AdsManager {

    public static Context context;
    /**
     * The order of the constants matters because sendAds and handleMessage convert between
     * ordinals and types, so index 0 is ADS_OPEN_BANNER and index 6 is ADS_CLOSE_NATIVE.
     */
    public enum ADS_TYPE {
        ADS_OPEN_BANNER,
        ADS_CLOSE_BANNER,
        ADS_PLAQUE,
        ADS_VIDEO,
        ADS_FIVESTAR,
        ADS_NATIVE,
        ADS_CLOSE_NATIVE,
    };
    public static ADS_TYPE AdsType = ADS_TYPE.ADS_OPEN_BANNER;   //当前消息类型
    public static int AdsIndex = -1;     //当前消息类型对应广告id

    public static Handler handler;        // 广告消息处理器
    public static final int MSG_TYPE_ADS = 0;
    public static boolean isShowBanner = true;       //是否显示banner

    public static  int showPlaque = 1;       //插屏展示计数

    public static boolean IsShowVideo =true;
    public static int SendTime= 100;

    public static boolean isshow233Video = true;

    /**
     * Raised by one on each oppenADS_Full_VIDEO call.
     */
    public static int showFullVideo = 0;

    /**
     * Raised by one on each oppenADS_VIDEO call, whether or not a video is ready to show.
     */
    public static int showRewardVideo = 0;

    /**
     * Flipped by oppenADS_JSfullVideo on each call and on each 90-second repeat.
     */
    public static boolean isShowVideow = false;

    /***
     * 广告初始化
     */
    public static void adsInit() {
        // context must be set before the handler, since the ADS_FIVESTAR case starts an activity
        // through it; the handler built next takes no looper argument, so it binds to the looper
        // of the thread running adsInit.
        context = AppActivity.activity;
        // 处理器初始化
        handler = new JniAdsHandler((AppActivity) context);

        // Starts loading a reward video now so that the first showVid call can find it ready.
        VideoActivity.loadVideo();
        //原生广告初始化
        VivoNativeActivity.initAdParams(AppActivity.activity);
    }


    /**
     * 播放广告
     */
    public static void playAds() {
    }
    //banner
    public static void oppenBanner(){
        BannerAdActivity.showBanner();
    }
    //插屏
    public static void oppenADS_PLAQUE(){
        Log.e("oppenADS_PLAQUE","1");
            // Counts each interstitial request before the native ad is requested.
            showPlaque++;
            VivoNativeActivity.show("YOUR_NATIVE_POSITION_ID");
        return;
    }
    //视频
    public static void oppenADS_VIDEO(){


        Log.e("oppenADS_VIDEO","1");

        showRewardVideo++;
        // showVid either shows a loaded video or reloads and shows a toast.
        VideoActivity.showVid();
    }

    //原生广告
    public static void oppenADS_NATIVE(){

    }
    public static native void setNativeAdsPos(int pos, int num);
    //关闭原生广告
    public static void oppenADS_CLOSE_NATIVE(){

    }

    //全屏视频
    public static void oppenADS_Full_VIDEO(){

        Log.e("oppenADS_VIDEO","1");

        showFullVideo++;
    }

    //233激励视频
    public static void oppenADS_233Videoshow(){

    }

    public static void oppenCLOSE_BANNER(){
        BannerAdActivity.closeAD();
    }

    public static void getGameDataFromNetService(){

    }
    public static void oppenADS_JSfullVideo(){


        // Each call toggles the flag and schedules itself again after 90000 ms on the main thread,
        // so the flag keeps flipping every 90 seconds; every extra outside call starts one more
        // such chain.
        if (isShowVideow){
            isShowVideow = false;
        }else {
            isShowVideow = true;
        }
        // 每90秒切换一次状态
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable(){
            public void run() {
                oppenADS_JSfullVideo();
            }
        }, 90000);

    }
    /**
     * 发送广告handler消息
     */
    public static void sendAds(int index, int mindex){
        // Requires adsInit to have set handler, and index must be a valid ADS_TYPE ordinal from 0
        // to 6 or values()[index] throws. For example, sendAds(3, 5) sets AdsType to ADS_VIDEO and
        // AdsIndex to 5, and the handler then calls oppenADS_VIDEO. mindex reaches only AdsIndex,
        // not the message.
        Message msg = new Message();
        msg.what = index;
        AdsType = ADS_TYPE.values()[index];
        AdsIndex = mindex;
        handler.sendMessage(msg);
    }

    /**
     * 内部类
     */
    public static class JniAdsHandler extends Handler {
        /**
         * Holds the activity weakly so the handler does not keep it alive.
         */
        WeakReference<AppActivity> mActivity;

        JniAdsHandler(AppActivity activity) {
            mActivity = new WeakReference<AppActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The type comes from msg.what, not from AdsType, so a later sendAds that overwrites
            // AdsType does not change how an earlier queued message is handled.
            switch (ADS_TYPE.values()[msg.what]) {
                case ADS_OPEN_BANNER:
                    //打开banner广告
                    oppenBanner();
                    break;
                case ADS_CLOSE_BANNER:
                    //关闭banner广告
                    oppenCLOSE_BANNER();
                    break;
                case ADS_PLAQUE:
                    //打开插屏广告
                    oppenADS_PLAQUE();
                    break;
                case ADS_VIDEO:
                    //打开激励视频播放
                    oppenADS_VIDEO();
                    break;
                case ADS_NATIVE:
                    //打开原生广告
                    oppenADS_NATIVE();
                    break;
                case ADS_CLOSE_NATIVE:
                    //关闭原生广告
                    oppenADS_CLOSE_NATIVE();
                    break;
                // Opens the store details page through context, which adsInit set to the activity.
                case ADS_FIVESTAR:
                    //执行游戏五星好评
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse("market://details?id=com.td.jehb.nearme.gamecenter");
                    intent.setData(content_url);
                    context.startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }
    public static native void setAdsSwitch(int index, int mindex, boolean show);
    public static native void setCPSwitchValue(String value);
    public static native void doAdsCallback(int index, int mindex, boolean code);
}
