package util;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.cocos2dx.javascript.AppActivity;

/**
 * Reads the ad ids that ship in the app's assets.
 */
public class FileUtil {
    private static final String TAG = "FileUtil";
    // One line: the reward video's position id.
    private static final String REWARD_VIDEO_ID_FILE = "reward_video_id.txt";

    public static FileUtil from() {
        return new FileUtil();
    }

    /**
     * Returns "" when the file can't be read, so that the ad load fails.
     */
    public String getRewardVideoId() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                AppActivity.activity.getAssets().open(REWARD_VIDEO_ID_FILE), StandardCharsets.UTF_8))) {
            String line = reader.readLine();
            return line == null ? "" : line.trim();
        } catch (IOException e) {
            Log.e(TAG, "getRewardVideoId", e);
            return "";
        }
    }
}
