/*
 * Builds the UtilFactory for the flavor's platform and registers it with SyGlobalUtils, installs
 * SyErrorImpl on the app, then loads the channel plugin, runs its application-level init and hooks
 * its OAID interception to the factory's base; the plugin is kept for the activities.
 */
package com.torritor.sy.sdk.app.cps;

import android.app.Application;

import com.torritor.sy.sdk.core.SyGlobalUtils;
import com.torritor.sy.sdk.core.factory.UtilFactory;
import com.torritor.sy.sdk.core.fun.error.exce.SyErrorImpl;
import com.torritor.sy.sdk.core.plugin.CpsFactory;
import com.torritor.sy.sdk.core.plugin.CpsLoader;

/**
 * Starts the SDK: the shared UtilFactory, the crash handler and the tt channel plugin.
 */
public class CpsApplication extends Application {

    private CpsFactory cps;

    @Override
    public void onCreate() {
        super.onCreate();
        UtilFactory utilFactory = new UtilFactory(this, BuildConfig.FLAVOR_platfrom);
        SyGlobalUtils.init(utilFactory);
        new SyErrorImpl(utilFactory).syErrorInitApplication(this);
        cps = CpsLoader.load();
        cps.initApplication(this);
        cps.oaidIntercept(utilFactory.base());
    }

    public CpsFactory cps() {
        return cps;
    }
}
