/*
 * Robolectric tests of the SDK core, with a MockWebServer acting as the log server. They cover
 * crash handling, error reports, SdkInfo gathering and SdkConfig parsing. setUp points the wx
 * platform's LOG_SERVER at the server before any UtilFactory is built, because HttpUtil reads that
 * address only once. tearDown restores the default uncaught-exception handler, so one test's
 * handler does not carry over into the next.
 */
package com.torritor.sy.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.torritor.sy.sdk.core.factory.UtilFactory;
import com.torritor.sy.sdk.core.fun.error.exce.SyErrorImpl;
import com.torritor.sy.sdk.core.fun.init.SdkInfoModelImpl;
import com.torritor.sy.sdk.core.http.entity.SdkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

@RunWith(RobolectricTestRunner.class)
public class SdkCoreTest {

    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();
    private final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();

    @Before
    public void setUp() throws Exception {
        QueueDispatcher dispatcher = new QueueDispatcher();
        // With setFailFast, any request beyond the empty queue gets this empty 200 response, so
        // every report is answered instead of waiting.
        dispatcher.setFailFast(new MockResponse());
        server.setDispatcher(dispatcher);
        server.start();
        // HOST_CONFIG is a static, mutable map, so this setting lasts across tests until something
        // overwrites it.
        com.torritor.sy.sdk.wx.BuildConfig.HOST_CONFIG.put("LOG_SERVER", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler(handler);
        server.shutdown();
    }

    private JsonObject report() throws InterruptedException {
        // takeRequest waits up to 5 s and returns null on timeout. A missing report therefore
        // fails here with NullPointerException instead of hanging.
        return new Gson().fromJson(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8(), JsonObject.class);
    }

    @Test
    public void crashIsReportedToastedAndHandedToEarlierHandlerThenProcessEnds() throws Exception {
        // "yw" reads its own platform's LOG_SERVER.
        com.torritor.sy.sdk.wx.BuildConfig.HOST_CONFIG.put("LOG_SERVER", "http://127.0.0.1:1/");
        com.torritor.sy.sdk.yw.BuildConfig.HOST_CONFIG.put("LOG_SERVER", server.url("/").toString());
        CountDownLatch earlier = new CountDownLatch(1);
        // Installed before syErrorInitApplication, so it is the handler already in place when
        // SyErrorImpl sets up its own.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> earlier.countDown());
        // The "yw" factory reads yw's HOST_CONFIG, so the report can reach the mock server only
        // through that map.
        SyGlobalUtils.init(new UtilFactory(app, "yw"));
        new SyErrorImpl(SyGlobalUtils.syUtil()).syErrorInitApplication(app);

        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        // The earlier handler has not run yet when the call returns; the test waits for it further
        // down.
        assertEquals(1, earlier.getCount());

        String trace = report().get("trace").getAsString();
        assertTrue(trace, trace.contains("uncaught in thread") && trace.contains("IllegalStateException: boom"));
        // Polls for up to 50 × 20 ms = 1 s, because the toast appears asynchronously.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
        }
        assertEquals("很抱歉,程序出现异常,即将退出.", ShadowToast.getTextOfLatestToast());
        assertTrue(earlier.await(5, TimeUnit.SECONDS));
        // Polls the same way. Robolectric's ShadowProcess records the kill, so the test JVM keeps
        // running.
        for (int i = 0; i < 50 && !ShadowProcess.wasKilled(android.os.Process.myPid()); i++) {
            Thread.sleep(20);
        }
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void throwErrSendsTraceWithExtraAndCausesAndFinishesOnceEitherWay() throws Exception {
        SyErrorImpl error = new SyErrorImpl(new UtilFactory(app, "wx"));
        AtomicInteger finished = new AtomicInteger();
        CountDownLatch answered = new CountDownLatch(1);
        error.throwErr("login", new RuntimeException("outer", new IllegalArgumentException("inner")), () -> {
            finished.incrementAndGet();
            answered.countDown();
        });

        JsonObject report = report();
        // The extra line comes first, then a newline, then the outer exception's toString.
        assertTrue(report.get("trace").getAsString().startsWith("login\njava.lang.RuntimeException: outer"));
        assertTrue(report.get("trace").getAsString().contains("IllegalArgumentException: inner"));
        assertEquals("outer", report.get("msg").getAsString());
        assertEquals("test-key", report.get("app_key").getAsString());
        assertEquals("2.0", report.get("game_version").getAsString());
        assertTrue(answered.await(5, TimeUnit.SECONDS));

        // Shutting the server down makes the second report fail, which checks that the listener
        // still fires on failure.
        server.shutdown();
        CountDownLatch failed = new CountDownLatch(1);
        error.throwErr(null, new RuntimeException("x"), () -> {
            finished.incrementAndGet();
            failed.countDown();
        });
        assertTrue(failed.await(5, TimeUnit.SECONDS));
        // A 200 ms pause gives a duplicate finish() time to show up. A count of 2 means each
        // request finished exactly once.
        Thread.sleep(200);
        assertEquals(2, finished.get());
    }

    @Test
    public void sdkInfoComesFromManifestSettingsAndOaid() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");
        UtilFactory factory = new UtilFactory(app, "wx");
        // The cached OAID is stored before any OAID is handed in, so oaid() falls back to it.
        factory.activity().putSp("cache_oaid", "cached-oaid-1");
        JsonObject[] info = new JsonObject[1];
        SdkInfoModelImpl model = new SdkInfoModelImpl(factory);
        // The assertions on info[0] run right after this call, so the test depends on getSDkInfo
        // calling back before it returns.
        model.getSDkInfo((success, sdkInfo, msg) -> {
            assertTrue(success);
            assertEquals("success", msg);
            info[0] = new Gson().fromJson(sdkInfo.toString(), JsonObject.class);
        });

        assertEquals("test-key", info[0].get("appKey").getAsString());
        assertEquals("1001", info[0].get("channel").getAsString());
        assertEquals("2.0", info[0].get("gameVersion").getAsString());
        assertEquals("5.6.12", info[0].get("sdkVersion").getAsString());
        assertEquals("android-1", info[0].get("androidId").getAsString());
        assertEquals("MOBILE", info[0].get("network").getAsString());
        assertEquals("cached-oaid-1", info[0].get("oaid").getAsString());

        // An OAID handed in by the channel comes before the cached one.
        factory.base().invokeOiad("handed-oaid");
        model.getSDkInfo((success, sdkInfo, msg) -> assertTrue(sdkInfo.toString().contains("\"oaid\":\"handed-oaid\"")));
    }

    @Test
    public void sdkConfigBindsServerKeys() {
        // Snake-case keys such as "p_name" bind to SdkConfig's fields, and "float_bubble" becomes
        // an AirBubble.
        SdkConfig config = new Gson().fromJson("{\"p_name\":\"demo\",\"use_ysdk_day_status\":true,"
                + "\"box_status\":2,\"screen_orientation\":1,\"float_bubble\":{\"status\":1}}", SdkConfig.class);
        assertEquals("demo", config.getpName());
        assertTrue(config.getUseYSdkDayStatus());
        assertEquals(Integer.valueOf(2), config.getBoxStatus());
        assertEquals(Integer.valueOf(1), config.getScreenOrientation());
        assertEquals(Integer.valueOf(1), config.getAirBubble().getStatus());
        // A key missing from the JSON leaves its boxed field null.
        assertNull(config.getLoginType());

        // A number where the boolean field expects true or false makes Gson throw
        // JsonSyntaxException.
        assertThrows(JsonSyntaxException.class, () -> new Gson().fromJson("{\"use_ysdk_day_status\":1}", SdkConfig.class));
    }
}
