/*
 * Stand-in for the AppLog SDK's init settings (see AppLog): each setting is logged.
 */
package com.bytedance.applog;

/**
 * Setters keep nothing, unlike the real SDK's InitConfig, which stores each setting for init.
 */
public class InitConfig {

    final String aid;
    final String channel;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public void setUriConfig(int config) {
        AppLog.log("setUriConfig", config);
    }

    public void setEnablePlay(boolean enable) {
        AppLog.log("setEnablePlay", enable);
    }

    public void setImeiEnable(boolean enable) {
        AppLog.log("setImeiEnable", enable);
    }

    public void setMacEnable(boolean enable) {
        AppLog.log("setMacEnable", enable);
    }

    public void setAutoTrackEnabled(boolean enable) {
        AppLog.log("setAutoTrackEnabled", enable);
    }

    public void setLogEnable(boolean enable) {
        AppLog.log("setLogEnable", enable);
    }
}
