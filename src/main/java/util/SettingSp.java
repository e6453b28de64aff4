/*
 * Reads string settings from the activity's private preferences file through one shared, eagerly
 * built instance, so AppActivity.activity must be set before the first read.
 */
package util;

import android.content.Context;

import org.cocos2dx.javascript.AppActivity;

/**
 * The app's settings, kept in the SharedPreferences file "setting".
 */
public class SettingSp {
    private static final String NAME = "setting";
    private static final SettingSp instance = new SettingSp();

    public static SettingSp getInstance() {
        return instance;
    }

    /**
     * A key that is absent returns defValue.
     */
    public String getStringValue(String key, String defValue) {
        return AppActivity.activity.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
