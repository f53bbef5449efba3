/*
 * Shows one TextView, runs the plugin's init with this activity, and fills the view once
 * SdkInfoModelImpl reports the SDK info; resume and pause are passed on to the same plugin, which
 * CpsApplication created and holds.
 */
package com.torritor.sy.sdk.app.cps;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.torritor.sy.sdk.core.SyGlobalUtils;
import com.torritor.sy.sdk.core.fun.init.SdkInfoModelImpl;

/**
 * Inits the tt channel and shows the SDK info.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        setContentView(text);
        cps().init(this);
        new SdkInfoModelImpl(SyGlobalUtils.syUtil()).getSDkInfo((success, info, msg) -> text.setText(info.toString()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        cps().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        cps().onPause(this);
    }

    private com.torritor.sy.sdk.core.plugin.CpsFactory cps() {
        // The cast holds only when the running Application is a CpsApplication; otherwise it
        // throws ClassCastException.
        return ((CpsApplication) getApplication()).cps();
    }
}
