/*
 * Gathers the app and device identifiers that the SDK's reports carry. The app key and channel
 * come from manifest meta-data through ActivityUtil, and the versions come from the package and
 * the factory. OAID, Android ID, IMEI and a local UUID come from the device or the SDK's
 * preferences. An OAID stored through invokeOiad takes precedence over the cached copy that oaid()
 * falls back to.
 */
package com.torritor.sy.sdk.core.factory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.torritor.sy.sdk.core.plugin.CpsFactory;

import java.util.UUID;

/**
 * App and device identifiers. It is the OaidIntercept that the CPS plugin hands each OAID to.
 */
public class BaseUtil implements CpsFactory.OaidIntercept {

    private final UtilFactory factory;
    /**
     * The field is volatile, so an OAID stored on one thread is seen by oaid() called on another.
     */
    private volatile String oaid;

    BaseUtil(UtilFactory factory) {
        this.factory = factory;
    }

    @Override
    public void invokeOiad(String oaid) {
        this.oaid = oaid;
    }

    public String appKey() {
        return factory.activity().getMetaData("SY_APP_KEY");
    }

    public String channelId() {
        return factory.activity().getMetaData("SY_CHANNEL_ID");
    }

    public String getAppVersionName() {
        try {
            return factory.application.getPackageManager()
                    .getPackageInfo(factory.application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string instead of throwing when the package lookup fails.
            return "";
        }
    }

    public String getSdkVersion() {
        return factory.sdkVersion;
    }

    /** The OAID handed in, else the one cached under "cache_oaid". */
    public String oaid() {
        // An empty stored value counts as absent too, so after invokeOiad("") the cached value is
        // used. With nothing cached, the result is "" rather than null.
        return !TextUtils.isEmpty(oaid) ? oaid : factory.activity().sp().getString("cache_oaid", "");
    }

    @SuppressLint("HardwareIds")
    public String androidId() {
        return Settings.Secure.getString(factory.application.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Empty where the app may not read it. */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public String imei() {
        try {
            TelephonyManager tm = (TelephonyManager) factory.application.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getImei();
            // A null IMEI becomes "", so callers always get a String back.
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    /** Made once, then kept in the SDK's SharedPreferences. */
    public synchronized String localUUID() {
        // The method is synchronized, so two threads cannot both see null here and store two
        // different UUIDs. Once stored, the same UUID is returned for as long as the preferences
        // file is kept.
        String uuid = factory.activity().sp().getString("local_uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            factory.activity().putSp("local_uuid", uuid);
        }
        return uuid;
    }
}
