/*
 * App, channel, network and device identifiers, as SdkInfoModel gathers them.
 */
package com.plugin.sy.base.core.fun.init;

import com.google.gson.Gson;

/**
 * Each setter returns this, so a SdkInfo is filled in one chain. There are no getters, so its
 * values are read back only through the JSON that toString gives.
 */
public class SdkInfo {

    private String appKey;
    private String channel;
    private String inIp;
    private String deviceType;
    private String network;
    private String op;
    private String os;
    private String osVersion;
    private String gameVersion;
    private String sdkVersion;
    private String idfv;
    private String androidId;
    private String imei;
    private String idfa;
    private String oaid;

    public SdkInfo setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public SdkInfo setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public SdkInfo setInIp(String inIp) {
        this.inIp = inIp;
        return this;
    }

    public SdkInfo setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public SdkInfo setNetwork(String network) {
        this.network = network;
        return this;
    }

    public SdkInfo setOp(String op) {
        this.op = op;
        return this;
    }

    public SdkInfo setOs(String os) {
        this.os = os;
        return this;
    }

    public SdkInfo setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    public SdkInfo setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
        return this;
    }

    public SdkInfo setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        return this;
    }

    public SdkInfo setIdfv(String idfv) {
        this.idfv = idfv;
        return this;
    }

    public SdkInfo setAndroidId(String androidId) {
        this.androidId = androidId;
        return this;
    }

    public SdkInfo setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public SdkInfo setIdfa(String idfa) {
        this.idfa = idfa;
        return this;
    }

    public SdkInfo setOaid(String oaid) {
        this.oaid = oaid;
        return this;
    }

    @Override
    public String toString() {
        // A new Gson is made on each call, and the whole object is written as JSON. The test
        // parses this string and checks keys such as "channel", "network" and "oaid".
        return new Gson().toJson(this);
    }
}
