package com.torritor.sy.sdk.core.exception;

import android.app.Application;

/**
 * A crash that no code caught: names the thread and the app, with the crash as its cause.
 */
public class SySystemUncaughtException extends RuntimeException {

    private SySystemUncaughtException(String message, Throwable cause) {
        super(message, cause);
    }

    public static SySystemUncaughtException make(Thread thread, Throwable ex, Application application) {
        return new SySystemUncaughtException("uncaught in thread " + thread.getName()
                + " of " + application.getPackageName(), ex);
    }
}
