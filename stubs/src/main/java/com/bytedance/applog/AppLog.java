/*
 * Stand-in for the ByteDance AppLog SDK, which no registry serves: every call is only logged,
 * with its arguments, under the tag "AppLog". setOaidObserver hands the observer the device's
 * OAID, read from the system property "applog.oaid", when one is set.
 */
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.Arrays;

public class AppLog {

    private static final AppLog INSTANCE = new AppLog();

    public interface OaidObserver {
        void onOaidLoaded(Oaid oaid);
    }

    public static class Oaid {
        public final String id;

        public Oaid(String id) {
            this.id = id;
        }
    }

    public static void log(String call, Object... args) {
        Log.i("AppLog", call + Arrays.toString(args));
    }

    public static AppLog getInstance() {
        return INSTANCE;
    }

    public static void setEncryptAndCompress(boolean enable) {
        log("setEncryptAndCompress", enable);
    }

    public static void init(Context context, InitConfig config) {
        log("init", config.aid, config.channel);
    }

    public static void setUserUniqueID(String id) {
        log("setUserUniqueID", id);
    }

    public static void onEventV3(String event, JSONObject params) {
        log("onEventV3", event, params);
    }

    public static void onResume(Context context) {
        log("onResume", context);
    }

    public static void onPause(Context context) {
        log("onPause", context);
    }

    public static void setOaidObserver(OaidObserver observer) {
        log("setOaidObserver");
        String oaid = System.getProperty("applog.oaid");
        if (oaid != null) {
            observer.onOaidLoaded(new Oaid(oaid));
        }
    }
}
