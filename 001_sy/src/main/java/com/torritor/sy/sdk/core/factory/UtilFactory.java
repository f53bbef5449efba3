/*
 * The SDK's shared helpers, made once by the app's start with the Application and the app's
 * platform flavor ("wx" or "yw"), which picks that platform's server addresses and SDK version.
 */
package com.torritor.sy.sdk.core.factory;

import android.app.Application;
import android.os.Process;

import java.util.Map;

public class UtilFactory {

    final Application application;
    final Map<String, String> hostConfig;
    final String sdkVersion;
    private final HttpUtil http;
    private final BaseUtil base;
    private final ActivityUtil activity;

    public UtilFactory(Application application, String platform) {
        this.application = application;
        if ("yw".equals(platform)) {
            hostConfig = com.torritor.sy.sdk.yw.BuildConfig.HOST_CONFIG;
            sdkVersion = com.torritor.sy.sdk.yw.BuildConfig.SDK_VERSION;
        } else {
            hostConfig = com.torritor.sy.sdk.wx.BuildConfig.HOST_CONFIG;
            sdkVersion = com.torritor.sy.sdk.wx.BuildConfig.SDK_VERSION;
        }
        http = new HttpUtil(this);
        base = new BaseUtil(this);
        activity = new ActivityUtil(this);
    }

    public HttpUtil http() {
        return http;
    }

    public BaseUtil base() {
        return base;
    }

    public ActivityUtil activity() {
        return activity;
    }

    public void exitApp(Application application) {
        Process.killProcess(Process.myPid());
    }
}
