/*
 * Stand-in for ByteDance's ad conversion SDK, which no registry serves: init is only logged
 * under the tag "AppLog".
 */
package com.bytedance.ads.convert;

import android.content.Context;

import com.bytedance.applog.AppLog;

public class BDConvert {

    private static final BDConvert INSTANCE = new BDConvert();

    public static BDConvert getInstance() {
        return INSTANCE;
    }

    public void init(Context context, AppLog appLog) {
        AppLog.log("BDConvert.init", context);
    }
}
