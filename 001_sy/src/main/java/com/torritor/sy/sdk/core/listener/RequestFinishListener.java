/*
 * Told when a request ends, whether it succeeded or failed.
 */
package com.torritor.sy.sdk.core.listener;

public interface RequestFinishListener {
    void finish();
}
