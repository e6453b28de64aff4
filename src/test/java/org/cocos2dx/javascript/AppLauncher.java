package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sdk.maneger.AdsManager;
import shadows.ShadowAdsManager;

/**
 * Starts the app under Robolectric and plays the game's part: each ad type of -Dads goes through
 * AdsManager.sendAds(type, 0), then what resulted is printed. Not run by plain `mvn test`:
 * mvn -q test -Dtest=AppLauncher -Dads=0,2,3,4
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /**
     * Starts the launcher activity of the manifest as Android does, and lets the main looper run.
     */
    public static AppActivity startApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        AppActivity activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Sends an ad request as the game does, and lets the main looper run it.
     */
    public static void send(int type, int index) {
        AdsManager.sendAds(type, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() {
        AppActivity activity = startApp();
        ShadowAdsManager.calls.clear();
        for (String type : System.getProperty("ads", "").split(",")) {
            if (!type.trim().isEmpty()) {
                send(Integer.parseInt(type.trim()), 0);
            }
        }
        System.out.println("content frame:");
        print(activity.findViewById(android.R.id.content), "  ");
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("started: " + intent.getAction() + " " + intent.getData());
        }
        System.out.println("latest toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("game got: " + ShadowAdsManager.calls);
    }

    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text + " at [" + view.getLeft() + ","
                + view.getTop() + "][" + view.getRight() + "," + view.getBottom() + "]");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
