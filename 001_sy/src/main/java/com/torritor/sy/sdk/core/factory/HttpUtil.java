/*
 * Network helpers for the SDK's reports. They are a lazily built Retrofit client for the log
 * server, the connection type, the carrier name and the first local IPv4 address.
 */
package com.torritor.sy.sdk.core.factory;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.torritor.sy.sdk.core.http.LogApi;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtil {

    private final UtilFactory factory;
    /**
     * The client is made on first use; access goes only through the synchronized log().
     */
    private LogApi log;

    HttpUtil(UtilFactory factory) {
        this.factory = factory;
    }

    /** The log server's API, on the platform's LOG_SERVER as it reads when first called. */
    public synchronized LogApi log() {
        // The client is built once, so a later change to LOG_SERVER in hostConfig does not reach
        // this HttpUtil. Retrofit requires the base URL to end in "/", or building fails.
        if (log == null) {
            log = new Retrofit.Builder()
                    .baseUrl(factory.hostConfig.get("LOG_SERVER"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(LogApi.class);
        }
        return log;
    }

    /** "WIFI", "MOBILE" for any other connection, or "NONE". */
    @SuppressWarnings("deprecation")
    public String netWorkType() {
        ConnectivityManager cm = (ConnectivityManager) factory.application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // info is null when no network is active, so a missing network and a connecting one both
        // give "NONE".
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Only TYPE_WIFI counts as Wi-Fi, so an ethernet connection, for example, is reported as
        // "MOBILE".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    public String getOperator() {
        TelephonyManager tm = (TelephonyManager) factory.application.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getNetworkOperatorName();
    }

    /** The first IPv4 address that is not a loopback one, or empty. */
    public String ip() {
        try {
            // Interfaces and addresses are walked in the order the system lists them, and the
            // first match wins. IPv6 addresses are skipped even when no IPv4 one exists.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException ignored) {
        }
        // Reached when no interface has a non-loopback IPv4 address, or when listing the
        // interfaces throws SocketException.
        return "";
    }
}
