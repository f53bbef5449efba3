/*
 * Base for CPS plugins, which CpsLoader wraps. It keeps the Application and Activity handed to
 * initApplication and init, supplies empty logout and lifecycle handlers, and exposes the SDK's
 * shared helpers. sdkLog posts a form to the log server with the app key and local UUID from
 * BaseUtil and the channel type from the subclass's @Cps.
 */
package com.torritor.sy.sdk.core.plugin.cps;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.torritor.auto.service.channel.Cps;
import com.torritor.sy.sdk.core.SyGlobalUtils;
import com.torritor.sy.sdk.core.factory.ActivityUtil;
import com.torritor.sy.sdk.core.factory.BaseUtil;
import com.torritor.sy.sdk.core.factory.UtilFactory;
import com.torritor.sy.sdk.core.http.EntityCallback;
import com.torritor.sy.sdk.core.plugin.CpsFactory;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * The base of CPS plugins: keeps the Application and Activity, and sends the plugin's SDK logs.
 */
public abstract class AbstractCpsFactory implements CpsFactory {

    /**
     * Read when the plugin is constructed, so SyGlobalUtils.init must run before CpsLoader.load
     * iterates the providers. Otherwise this field stays null for the plugin's whole life.
     */
    protected final UtilFactory utilFactory = SyGlobalUtils.syUtil();
    private final Gson gson = new Gson();
    private Application application;
    private Activity activity;

    @Override
    public void initApplication(Application application) {
        this.application = application;
    }

    @Override
    public void init(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void logoutEvent() {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    protected ActivityUtil activity() {
        return utilFactory.activity();
    }

    protected BaseUtil base() {
        return utilFactory.base();
    }

    protected Gson gson() {
        return gson;
    }

    protected Application application() {
        return application;
    }

    protected void reportPatchOrder2SdkLog(int type, String orderSn) {
        // Order logs always go out with active set to false and with the order sn.
        sdkLog(type, false, orderSn);
    }

    /** Sends one SDK log of the type, with the channel type of the plugin's @Cps. */
    public void sdkLog(int type, boolean active, String orderSn) {
        // getClass() is the concrete plugin, so @Cps must be on that class. Without it
        // getAnnotation returns null, and this line throws NullPointerException.
        int channelType = getClass().getAnnotation(Cps.class).sdkLogChannelType();
        // enqueue runs the request off the calling thread. The response is ignored, and a failure
        // is only logged under the plugin's tag.
        utilFactory.http().log()
                .sdkLog(base().appKey(), base().localUUID(), type, channelType, active, orderSn)
                .enqueue(new EntityCallback<ResponseBody>() {
                    @Override
                    public void onResponse(ResponseBody entity) {
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.w(tag(), "sdk log " + type + " failed", t);
                    }
                });
    }
}
