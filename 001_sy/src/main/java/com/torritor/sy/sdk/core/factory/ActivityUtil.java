/*
 * Reads the app's manifest meta-data and writes the SDK's own SharedPreferences file, both through
 * the Application that UtilFactory holds. BaseUtil reaches both through the factory.
 */
package com.torritor.sy.sdk.core.factory;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ActivityUtil {

    private final UtilFactory factory;

    ActivityUtil(UtilFactory factory) {
        this.factory = factory;
    }

    /**
     * The application's meta-data value as text (aapt stores a numeric value as a number), or
     * null when the key is missing.
     */
    public String getMetaData(String key) {
        try {
            Bundle metaData = factory.application.getPackageManager().getApplicationInfo(
                    factory.application.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // metaData is null when the manifest declares no meta-data, and this check avoids a
            // NullPointerException. A missing key also gives null, which the two-argument form
            // replaces with its default.
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public String getMetaData(String key, String defaultValue) {
        String value = getMetaData(key);
        return value == null ? defaultValue : value;
    }

    public void putSp(String key, String value) {
        // apply writes to disk in the background, but a following getString on the same file sees
        // the new value at once.
        sp().edit().putString(key, value).apply();
    }

    SharedPreferences sp() {
        // Every caller shares the one "sy_sdk" file, which holds local_uuid and cache_oaid.
        return factory.application.getSharedPreferences("sy_sdk", Context.MODE_PRIVATE);
    }
}
