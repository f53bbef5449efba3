package com.torritor.sy.sdk.core.fun.error.exce;

import android.app.Application;

import com.torritor.sy.sdk.core.listener.RequestFinishListener;

public interface SyErrorEvent {

    void syErrorInitApplication(Application application);

    void throwErr(String extra, Throwable t, RequestFinishListener listener);

    /** Reports with no extra line, and no one to tell when the request ends. */
    default void throwErr(Throwable t) {
        throwErr(null, t, () -> { });
    }
}
