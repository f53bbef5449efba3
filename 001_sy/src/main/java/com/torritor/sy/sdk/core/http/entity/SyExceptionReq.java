/*
 * An error report for the log server.
 */
package com.torritor.sy.sdk.core.http.entity;

import com.google.gson.annotations.SerializedName;

public class SyExceptionReq {

    @SerializedName("app_key")
    private String appKey;
    @SerializedName("game_version")
    private String gameVersion;
    @SerializedName("sdk_version")
    private String sdkVersion;
    @SerializedName("maven_version")
    private String mavenVersion;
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
    /**
     * In the test, trace starts with the extra line, followed by the exception and its causes:
     * "login\njava.lang.RuntimeException: outer", then "IllegalArgumentException: inner".
     */
    @SerializedName("trace")
    private String trace;
    /**
     * The test finds the outer exception's own message here, "outer", not the message of its
     * cause.
     */
    @SerializedName("msg")
    private String msg;

    /**
     * Each setter returns this. A field left unset stays null, and a default Gson leaves it out of
     * the body.
     */
    public SyExceptionReq setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public SyExceptionReq setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
        return this;
    }

    public SyExceptionReq setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        return this;
    }

    public SyExceptionReq setMavenVersion(String mavenVersion) {
        this.mavenVersion = mavenVersion;
        return this;
    }

    public SyExceptionReq setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public SyExceptionReq setNetwork(String network) {
        this.network = network;
        return this;
    }

    public SyExceptionReq setOp(String op) {
        this.op = op;
        return this;
    }

    public SyExceptionReq setOs(String os) {
        this.os = os;
        return this;
    }

    public SyExceptionReq setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    public SyExceptionReq setTrace(String trace) {
        this.trace = trace;
        return this;
    }

    public SyExceptionReq setMsg(String msg) {
        this.msg = msg;
        return this;
    }
}
