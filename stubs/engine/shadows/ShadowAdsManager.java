/*
 * Stand-in for the game engine's native side, which can't be had here (see README): a Robolectric
 * shadow that receives AdsManager's native call and records it, for the tests and the launcher.
 */
package shadows;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sdk.maneger.AdsManager;

@Implements(value = AdsManager.class, isInAndroidSdk = false)
public class ShadowAdsManager {
    // What the game got, e.g. "doAdsCallback(3, 0, true)"; nothing clears it but its reader.
    public static final List<String> calls = new ArrayList<>();

    @Implementation
    protected static void doAdsCallback(int index, int mindex, boolean code) {
        calls.add("doAdsCallback(" + index + ", " + mindex + ", " + code + ")");
    }
}
