/*
 * Drives the ad layer as the game does, by calling sendAds(type, index) and then idling the main
 * looper, and checks what lands on screen, in the counters and in the calls the game receives.
 * Type 0 opens the bottom banner and 1 closes it, 2 shows a native ad in fl_container, 3 plays a
 * reward video and 4 opens a store page.
 */
package sdk.maneger;

import static org.cocos2dx.javascript.AppLauncher.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ky.msyxyz.vivo.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppLauncher;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shadows.ShadowAdsManager;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    private AppActivity activity;

    @Before
    public void start() {
        // Static state carries over between tests of one sandbox.
        AdsManager.handler = null;
        // These are nulled so that startApp must build new ones, which startSetsUpTheAdLayer
        // relies on when it asserts they are set.
        VideoActivity.mVivoVideoAd = null;
        BannerAdActivity.mBannerAd = null;
        activity = AppLauncher.startApp();
        // Drops whatever the start itself sent to the game; nothing else empties this list, so
        // each test sees only its own calls.
        ShadowAdsManager.calls.clear();
    }

    // The views of the content frame.
    private List<View> screen() {
        // After start, the first child is the overlay holding fl_container; an open banner is
        // added to this same frame.
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            views.add(content.getChildAt(i));
        }
        return views;
    }

    /**
     * Banner placeholders are TextViews placed straight in the content frame, so counting them
     * counts the open banners.
     */
    private List<TextView> banners() {
        List<TextView> banners = new ArrayList<>();
        for (View view : screen()) {
            if (view instanceof TextView) {
                banners.add((TextView) view);
            }
        }
        return banners;
    }

    @Test
    public void startSetsUpTheAdLayer() {
        assertSame(activity, AppActivity.activity);
        assertSame(activity, AdsManager.context);
        assertNotNull(AdsManager.handler);
        assertNotNull(VideoActivity.mVivoVideoAd);
        View overlay = (View) activity.findViewById(R.id.fl_container).getParent();
        assertSame(activity.findViewById(android.R.id.content), overlay.getParent());
    }

    @Test
    public void openBannerShowsTheSettingsPositionAtTheBottom() {
        // commit() writes at once, so the banner load that send(0, 0) triggers reads this id, and
        // the placeholder then shows it as its text.
        activity.getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                .putString("banner_position_id", "BANNER_1").commit();
        send(0, 0);
        List<TextView> banners = banners();
        assertEquals(1, banners.size());
        assertEquals("BANNER_1", banners.get(0).getText().toString());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, ((FrameLayout.LayoutParams) banners.get(0).getLayoutParams()).gravity);
    }

    @Test
    public void closeBannerTakesOnlyTheBannerAwayAndItOpensAgain() {
        View overlay = screen().get(0);
        // Closing with no banner open must change nothing; after that, every open must leave
        // exactly one banner, even a second open in a row.
        send(1, 0);
        assertEquals(Collections.singletonList(overlay), screen());
        send(0, 0);
        send(1, 0);
        assertEquals(Collections.singletonList(overlay), screen());
        send(0, 0);
        assertEquals(1, banners().size());
        send(0, 0);
        assertEquals(1, banners().size());
        send(1, 0);
        assertEquals(Collections.singletonList(overlay), screen());
    }

    @Test
    public void interstitialReplacesTheNativeAdAndItsCloseClearsIt() {
        int before = AdsManager.showPlaque;
        // Two interstitials bump showPlaque twice but leave one ad in fl_container, so the second
        // replaces the first.
        send(2, 0);
        send(2, 0);
        assertEquals(before + 2, AdsManager.showPlaque);
        ViewGroup container = activity.findViewById(R.id.fl_container);
        assertEquals(1, container.getChildCount());
        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        TextView content = (TextView) ad.getChildAt(0);
        // The size is asked for in dp: 400 by 250 dp at density 1.5 comes to 600 by 375 px.
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals("YOUR_NATIVE_POSITION_ID", content.getText().toString());
        assertEquals(Math.round(400 * density), content.getLayoutParams().width);
        assertEquals(Math.round(250 * density), content.getLayoutParams().height);
        // Child 1 is the placeholder's close button; its click reaches onAdClose, which must empty
        // the container.
        ad.getChildAt(1).performClick();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void rewardVideoRewardGoesBackToTheGame() {
        int before = AdsManager.showRewardVideo;
        send(3, 7);
        send(3, 8);
        assertEquals(before + 2, AdsManager.showRewardVideo);
        assertEquals(Arrays.asList("doAdsCallback(3, 7, true)", "doAdsCallback(3, 8, true)"), ShadowAdsManager.calls);
    }

    @Test
    public void rewardVideoWithNoneReadyShowsToastAndFailedLoadTellsTheGame() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        send(3, 0); // the preloaded video plays; loading the next one fails
        ShadowAdsManager.calls.clear();
        send(3, 5);
        // No video is ready, so this toast is shown and the game is told false, with index 5.
        assertEquals("视频加载失败...", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("doAdsCallback(3, 5, false)"), ShadowAdsManager.calls);
    }

    @Test
    public void fiveStarOpensTheStorePage() {
        send(4, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.td.jehb.nearme.gamecenter", intent.getDataString());
    }

    @Test
    public void eachRequestRunsTheActionOfItsOwnType() {
        // Both requests are queued before the looper runs, so the shared fields hold only the last
        // one (type 3, index 2). Yet after idling, the banner of the first request still opens, so
        // each queued action must keep its own type.
        AdsManager.sendAds(0, 1);
        AdsManager.sendAds(3, 2);
        assertEquals(AdsManager.ADS_TYPE.ADS_VIDEO, AdsManager.AdsType);
        assertEquals(2, AdsManager.AdsIndex);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, banners().size());
        assertEquals(Collections.singletonList("doAdsCallback(3, 2, true)"), ShadowAdsManager.calls);
    }

    @Test
    public void fullVideoCountsEachCall() {
        int before = AdsManager.showFullVideo;
        // The count rises at once, with no looper run needed.
        AdsManager.oppenADS_Full_VIDEO();
        assertEquals(before + 1, AdsManager.showFullVideo);
    }

    @Test
    public void jsFullVideoFlipsNowAndEveryNinetySeconds() {
        boolean before = AdsManager.isShowVideow;
        // In looper time, if before is false the flag is true at once, still true at 89 s and
        // false again at 90 s.
        AdsManager.oppenADS_JSfullVideo();
        assertEquals(!before, AdsManager.isShowVideow);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(89));
        assertEquals(!before, AdsManager.isShowVideow);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(before, AdsManager.isShowVideow);
    }
}
