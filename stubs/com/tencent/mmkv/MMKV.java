// Stand-in for the MMKV key-value store (com.tencent.mmkv). The real library keeps its data through a
// native library that cannot load on the JVM, so this keeps the members the app calls and stores the
// values in the application's SharedPreferences (in memory when no application is running).
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Unlike MMKV, this class does not implement SharedPreferences.
 */
public class MMKV {

    private static MMKV defaultInstance;

    private final SharedPreferences prefs;
    /** The application whose preferences these are (a new one gets its own store). */
    private Context owner;
    private final Map<String, Object> memory = new ConcurrentHashMap<>();

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Unlike MMKV, which throws until MMKV.initialize has run, this needs no set-up. With no
     * running application the values live only in the memory map, and a new application gets an
     * empty instance.
     */
    public static synchronized MMKV defaultMMKV() {
        Context context = currentApplication();
        if (defaultInstance == null || defaultInstance.owner != context) {
            defaultInstance = new MMKV(context == null ? null
                    : context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
            defaultInstance.owner = context;
        }
        return defaultInstance;
    }

    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app instanceof Application ? (Application) app : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public boolean encode(String key, boolean value) {
        if (prefs == null) memory.put(key, value); else prefs.edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        if (prefs == null) memory.put(key, value); else prefs.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        if (prefs == null) memory.put(key, value); else prefs.edit().putLong(key, value).apply();
        return true;
    }

    public boolean encode(String key, String value) {
        if (prefs == null) {
            if (value == null) memory.remove(key); else memory.put(key, value);
        } else {
            prefs.edit().putString(key, value).apply();
        }
        return true;
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    /**
     * A value stored under another type gives defaultValue here; MMKV keeps no type with a value.
     */
    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = prefs != null ? prefs.getAll().get(key) : memory.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = prefs != null ? prefs.getAll().get(key) : memory.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = prefs != null ? prefs.getAll().get(key) : memory.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    /** MMKV is also a SharedPreferences. */
    public long getLong(String key, long defaultValue) {
        return decodeLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        Object value = prefs != null ? prefs.getAll().get(key) : memory.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }
}
