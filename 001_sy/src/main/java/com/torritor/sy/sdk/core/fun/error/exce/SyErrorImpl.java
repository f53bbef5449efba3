/*
 * Installs a process-wide crash handler and sends error reports to the SDK's log endpoint.
 * syErrorInitApplication should run once, early, because it wraps whatever default handler exists
 * at that moment. On a crash it reports through throwErr and shows a toast on a looper thread of
 * its own. After three seconds it passes control to the earlier handler and calls exitApp. throwErr
 * flattens a throwable and its causes into one trace string, adds app, device and network fields
 * from the shared UtilFactory, and queues the request, calling the listener when the request ends.
 */
package com.torritor.sy.sdk.core.fun.error.exce;

import android.app.Application;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.torritor.sy.sdk.core.SyGlobalUtils;
import com.torritor.sy.sdk.core.exception.SySystemUncaughtException;
import com.torritor.sy.sdk.core.factory.UtilFactory;
import com.torritor.sy.sdk.core.http.EntityCallback;
import com.torritor.sy.sdk.core.http.entity.SyExceptionReq;
import com.torritor.sy.sdk.core.listener.RequestFinishListener;

import java.io.PrintWriter;
import java.io.StringWriter;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SyErrorImpl implements SyErrorEvent {

    public static final String TAG = "sy-err";

    /**
     * Supplies the app key, versions and network details for every report, plus the HTTP log
     * client that sends it.
     */
    private final UtilFactory utilFactory;

    public SyErrorImpl(UtilFactory utilFactory) {
        this.utilFactory = utilFactory;
    }


    @Override
    public void syErrorInitApplication(final Application application) {
        // Read before the new handler is installed so the chain can reach the previous handler;
        // reading it afterwards would return this lambda and recurse.
        final Thread.UncaughtExceptionHandler defHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> {
            Log.e(TAG, "system Uncaught Exception", ex);
            throwErr(SySystemUncaughtException.make(thread, ex, application));
            // The main looper may be the crashing thread, so the toast gets a looper of its own.
            new Thread(() -> {
                Looper.prepare();
                Toast.makeText(application, "很抱歉,程序出现异常,即将退出.", Toast.LENGTH_LONG).show();
                Looper.loop();
            }).start();
            // The wait runs on a new thread, so the crashing thread is not held. The delay gives
            // the toast and the queued report time before the earlier handler runs and exitApp is
            // called.
            new Thread(() -> {
                // 等待三秒
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (null != defHandler) {
                    defHandler.uncaughtException(thread, ex);
                }
                SyGlobalUtils.syUtil().exitApp(application);
            }).start();
        });
    }

    @Override
    public void throwErr(String extra, Throwable t, RequestFinishListener listener) {
        try {
            String msg = t.getMessage();
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            t.printStackTrace(pw);
            Throwable cause = t.getCause();
            // Walks getCause until it is null, printing each cause in full after t's own trace.
            while (cause != null) {
                cause.printStackTrace(pw);
                cause = cause.getCause();
            }
            pw.close();
            // With extra "login" the trace is "login", a newline, then the stack text; a null or
            // empty extra gives just the stack text.
            String trace = "";
            if (!TextUtils.isEmpty(extra)) {
                trace = extra + "\n";
            }
            trace = trace + sw.toString();
            // The request is queued rather than sent here. listener.finish is called on both
            // response and failure, so a queued report always ends in exactly one callback.
            utilFactory.http().log()
                    .throwErr(new SyExceptionReq()
                            .setAppKey(utilFactory.base().appKey())
                            .setGameVersion(utilFactory.base().getAppVersionName())
                            .setSdkVersion(utilFactory.base().getSdkVersion())
                            .setMavenVersion("4.3.05_2")
                            .setDeviceType(Build.MODEL)
                            .setNetwork(utilFactory.http().netWorkType())
                            .setOp(utilFactory.http().getOperator())
                            .setOs("android")
                            .setOsVersion(Build.VERSION.RELEASE)
                            .setTrace(trace)
                            .setMsg(msg))
                    .enqueue(new EntityCallback<ResponseBody>() {
                        @Override
                        public void onResponse(ResponseBody entity) throws Exception {
                            listener.finish();
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            listener.finish();
                        }
                    });

        } catch (Throwable throwable) {
            // Any error while building or queueing the report is printed and swallowed, so
            // throwErr never throws; on this path the listener is never called.
            throwable.printStackTrace();
        }
    }
}
