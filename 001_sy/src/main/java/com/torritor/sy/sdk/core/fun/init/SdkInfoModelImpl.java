/*
 * Gathers app, channel, network and device identifiers from the shared UtilFactory into one
 * SdkInfo and hands it straight to the caller's callback.
 */
package com.torritor.sy.sdk.core.fun.init;

import android.os.Build;
import android.util.Log;

import com.torritor.sy.sdk.core.factory.UtilFactory;
import com.plugin.sy.base.core.fun.init.SdkInfo;

public class SdkInfoModelImpl implements SdkInfoModel {
    private final UtilFactory utilFactory;

    public SdkInfoModelImpl(UtilFactory utilFactory) {
        this.utilFactory = utilFactory;
    }


    /**
     * There is no failure path: the callback is always called synchronously with true and
     * "success" on the calling thread.
     */
    @Override
    public void getSDkInfo(SdkInfoCallback callback) {
        Log.d("sy-SdkInfoModelImpl", "getSDkInfo: start");
        String oaid = this.utilFactory.base().oaid();
        // Built in one chain of setters. idfv and idfa get the literal string "null", not a Java
        // null, while oaid comes from the value read just above.
        SdkInfo info = new SdkInfo()
                .setAppKey(this.utilFactory.base().appKey())
                .setChannel(this.utilFactory.base().channelId())
                .setInIp(this.utilFactory.http().ip())
                .setDeviceType(Build.MODEL)
                .setNetwork(this.utilFactory.http().netWorkType())
                .setOp(this.utilFactory.http().getOperator())
                .setOs("android")
                .setOsVersion(Build.VERSION.RELEASE)
                .setGameVersion(this.utilFactory.base().getAppVersionName())
                .setSdkVersion(this.utilFactory.base().getSdkVersion())
                .setIdfv("null")
                .setAndroidId(this.utilFactory.base().androidId())
                .setImei(this.utilFactory.base().imei())
                .setIdfa("null")
                .setOaid(oaid);
        Log.i("sy-SdkInfoModelImpl", "getSDkInfo: " + info.toString());
        callback.loadMsg(true, info, "success");
    }
}
