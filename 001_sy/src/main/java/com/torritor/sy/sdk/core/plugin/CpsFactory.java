package com.torritor.sy.sdk.core.plugin;

import android.app.Activity;
import android.app.Application;

import com.plugin.sy.base.core.fun.report.Report;
import com.plugin.sy.base.core.model.RoleMessage;
import com.torritor.sy.sdk.core.http.entity.AdSDKPayReportResp;
import com.torritor.sy.sdk.core.plugin.cps.CpsLoginSuccess;
import com.torritor.sy.sdk.core.plugin.cps.CpsPaySuccessInfo;
import com.torritor.sy.sdk.core.plugin.cps.CpsRegisterSuccess;

/**
 * A CPS (ad attribution) channel plugin, as the SDK calls it. CpsLoader loads it.
 */
public interface CpsFactory {

    void initApplication(Application application);

    void init(Activity activity);

    void active(Activity activity);

    void registerSuccess(CpsRegisterSuccess success);

    void loginSuccess(CpsLoginSuccess successMessage);

    void logoutEvent();

    void paySuccess(CpsPaySuccessInfo successMessage);

    void patchOrder2Cps(AdSDKPayReportResp.BaseOrderInfo order);

    void reportedData(Report key, RoleMessage value);

    void onResume(Activity activity);

    void onPause(Activity activity);

    String tag();

    /** Hands the channel's OAID to intercept; returns whether the channel gives one. */
    boolean oaidIntercept(OaidIntercept intercept);

    interface OaidIntercept {
        void invokeOiad(String oaid);
    }
}
