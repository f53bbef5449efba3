/*
 * App, channel, network and device identifiers, as SdkInfoModel gathers them.
 */
package com.plugin.sy.base.core.fun.init;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class SdkInfo {

    @SerializedName("app_key")
    private String appKey;
    @SerializedName("channel")
    private String channel;
    @SerializedName("in_ip")
    private String inIp;
    @SerializedName("device_type")
    private String deviceType;
    @SerializedName("network")
    private String network;
    @SerializedName("op")
    private String op;
    @SerializedName("os")
    private String os;
    @SerializedName("os_version")
    private String osVersion;
    @SerializedName("game_version")
    private String gameVersion;
    @SerializedName("sdk_version")
    private String sdkVersion;
    @SerializedName("idfv")
    private String idfv;
    @SerializedName("android_id")
    private String androidId;
    @SerializedName("imei")
    private String imei;
    @SerializedName("idfa")
    private String idfa;
    @SerializedName("oaid")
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
        return new Gson().toJson(this);
    }
}
