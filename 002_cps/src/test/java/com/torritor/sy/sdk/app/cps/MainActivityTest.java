/*
 * Relies on Robolectric having created CpsApplication, so its onCreate has already loaded the
 * plugin; the test then checks the demo flavor's app key and channel and the type 6 init log.
 */
package com.torritor.sy.sdk.app.cps;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The demo app's start: launches MainActivity with LOG_SERVER on a local MockWebServer, and
 * prints the screen and what the log server received.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsSdkInfoAndSendsInitLog() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // One empty response is queued for the single request this test reads: the init log.
            server.enqueue(new MockResponse());
            // Set before the activity is built, as the init log is sent from MainActivity's init
            // call.
            com.torritor.sy.sdk.wx.BuildConfig.HOST_CONFIG.put("LOG_SERVER", server.url("/").toString());

            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            String screen = ((TextView) content.getChildAt(0)).getText().toString();
            System.out.println("Screen: " + screen);
            // takeRequest gives null after 5 seconds without a request, failing the test with
            // NullPointerException.
            String log = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
            System.out.println("Log server received: " + log);

            assertTrue(screen.contains("\"appKey\":\"demo-app-key\"") && screen.contains("\"channel\":\"2001\""));
            assertTrue(log.contains("&type=6&") && log.contains("app_key=demo-app-key"));
        }
    }
}
