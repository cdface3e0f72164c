/*
 * Wraps the default SharedPreferences with get and put, which pick the typed accessor from the
 * runtime type of the value. Boolean, Integer, Long and Float map to their own calls, and anything
 * else is stored as its toString. Each put writes with apply.
 */
package student.gotoschool.com.gotoschool.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The older screens' preferences: the app's default SharedPreferences (the store UserPrefs uses,
 * so "token" is the token the requests carry). A value reads back in the type of the default.
 */
public class PrefsHelper {

    private final SharedPreferences sp;

    public PrefsHelper(Context context) {
        sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /**
     * The default picks the type: get("usage_time", 0L) reads a long, while a default of 0 would
     * read an int and throw ClassCastException if a long is stored.
     */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value goes to putString as null, which removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public void putString(String key, String value) {
        put(key, value);
    }
}
