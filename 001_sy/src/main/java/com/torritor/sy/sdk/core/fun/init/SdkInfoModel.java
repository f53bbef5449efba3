/*
 * Asks for an SdkInfo, which is handed to SdkInfoCallback with a success flag and a message.
 */
package com.torritor.sy.sdk.core.fun.init;

import com.plugin.sy.base.core.fun.init.SdkInfo;

public interface SdkInfoModel {

    void getSDkInfo(SdkInfoCallback callback);

    interface SdkInfoCallback {
        void loadMsg(boolean success, SdkInfo info, String msg);
    }
}
