package com.torritor.sy.sdk.core.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.plugin.sy.base.core.fun.report.Report;
import com.plugin.sy.base.core.model.RoleMessage;
import com.torritor.sy.sdk.core.SyGlobalUtils;
import com.torritor.sy.sdk.core.factory.UtilFactory;
import com.torritor.sy.sdk.core.http.entity.AdSDKPayReportResp;
import com.torritor.sy.sdk.core.plugin.cps.CpsLoginSuccess;
import com.torritor.sy.sdk.core.plugin.cps.CpsPaySuccessInfo;
import com.torritor.sy.sdk.core.plugin.cps.CpsRegisterSuccess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

@RunWith(RobolectricTestRunner.class)
public class CpsTtTest {

    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private UtilFactory utilFactory;
    private CpsFactory cps;

    @Before
    public void setUp() throws Exception {
        QueueDispatcher dispatcher = new QueueDispatcher();
        // Nothing is ever enqueued, so with fail-fast each request is answered at once with this
        // empty response instead of waiting for one.
        dispatcher.setFailFast(new MockResponse());
        server.setDispatcher(dispatcher);
        server.start();
        com.torritor.sy.sdk.wx.BuildConfig.HOST_CONFIG.put("LOG_SERVER", server.url("/").toString());
        utilFactory = new UtilFactory(app, "wx");
        SyGlobalUtils.init(utilFactory);
        cps = CpsLoader.load();
        cps.initApplication(app);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("applog.oaid");
        server.shutdown();
    }

    /** What the AppLog stand-in was called with, and clears it. */
    private String appLog() {
        String calls = ShadowLog.getLogsForTag("AppLog").stream().map(l -> l.msg).collect(Collectors.joining("\n"));
        ShadowLog.clear();
        return calls;
    }

    private String sdkLog() throws InterruptedException {
        // After 5 seconds without a request, takeRequest gives null and this throws
        // NullPointerException, which fails the test.
        return server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
    }

    @Test
    public void initSetsUpAppLogFromMetaDataAndSendsSdkLog6() throws Exception {
        String uuid = utilFactory.base().localUUID();
        cps.init(activity);
        String calls = appLog();
        assertTrue(calls, calls.contains("init[1234, 1001]") && calls.contains("setLogEnable[true]"));
        assertTrue(calls.contains("setUserUniqueID[" + uuid + "]"));
        // Init's SDK log is type 6; assertEquals pins the whole body, field order included.
        assertEquals("app_key=test-key&uuid=" + uuid + "&type=6&channel_type=2&active=true", sdkLog());

        // Writes TT_LOG "TRUE" into the app's meta-data; the next init then logs
        // setLogEnable[false], the reverse of the first init's true. That init's SDK log is never
        // taken.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData.putString("TT_LOG", "TRUE");
        cps.init(activity);
        assertTrue(appLog().contains("setLogEnable[false]"));
    }

    @Test
    public void oaidIsHandedOnAndOnlyLongOnesCached() {
        // An 8-character OAID reaches base().oaid() and oaidIntercept returns true, but it is not
        // cached; the 9-character one below is stored under "cache_oaid" in the "sy_sdk"
        // preferences.
        System.setProperty("applog.oaid", "12345678");
        assertTrue(cps.oaidIntercept(utilFactory.base()));
        assertEquals("12345678", utilFactory.base().oaid());
        assertFalse(app.getSharedPreferences("sy_sdk", 0).contains("cache_oaid"));

        System.setProperty("applog.oaid", "123456789");
        // The caching happens even when the observer given does nothing.
        cps.oaidIntercept(oaid -> { });
        assertEquals("123456789", app.getSharedPreferences("sy_sdk", 0).getString("cache_oaid", null));
    }

    @Test
    public void accountEventsReachAppLogAndSdkLog() throws Exception {
        cps.registerSuccess(new CpsRegisterSuccess());
        assertTrue(appLog().contains("onEventRegister[wechat, true]"));
        assertTrue(sdkLog().contains("&type=2&"));

        cps.loginSuccess(new CpsLoginSuccess().setUserId(7));
        assertTrue(appLog().contains("onEventV3[log_in, {}]"));
        assertTrue(sdkLog().contains("&type=1&"));

        cps.logoutEvent();
        // assertEquals shows logout makes no other AppLog call; no SDK log is taken for it.
        assertEquals("setUserUniqueID[null]", appLog());
    }

    @Test
    public void purchasesAreReportedInWholeYuan() throws Exception {
        // Price is in fen: 650.0 / 100 = 6.5 is cut to 6 in the last argument, and the product is
        // used as both type and name; 1999 becomes 19 the same way below.
        cps.paySuccess(new CpsPaySuccessInfo().setPrice(650.0).setProduct("gems").setProductId("p1"));
        assertEquals("onEventPurchase[gems, gems, p1, 1, wechat, ¥, true, 6]", appLog());
        assertTrue(sdkLog().contains("&type=3&"));

        cps.patchOrder2Cps(new AdSDKPayReportResp.BaseOrderInfo().setMoney(1999).setGoods_name("gold").setGoods_id("g1").setOrder_sn("sn-9"));
        assertTrue(appLog().contains("onEventPurchase[gold, gold, g1, 1, wechat, ¥, true, 19]"));
        String log = sdkLog();
        // patchOrder2Cps's purchase log is type 3 like paySuccess's, but ends with the order_sn.
        assertTrue(log, log.contains("&type=3&") && log.endsWith("&order_sn=sn-9"));
    }

    @Test
    public void gameEventsWithTheirFallbacksAndSdkLogs() throws Exception {
        // The setters return the RoleMessage, so role is changed in place and later reports see
        // setQuestId("") and setSectionId("x").
        RoleMessage role = new RoleMessage().setRoleId("r1").setGameRoleSum(2).setLevel(5).setLevelItemType("hero")
                .setSectionId("12").setSectionName("s").setShopId("shop1");
        cps.reportedData(Report.CREATE_ROLE, role);
        // create_gamerole takes gamerole_id from roleId and gamerole_sum from gameRoleSum; its SDK
        // log is type 4.
        assertTrue(appLog().contains("onEventV3[create_gamerole, {\"gamerole_id\":\"r1\",\"gamerole_sum\":2}]"));
        assertTrue(sdkLog().contains("&type=4&"));
        cps.reportedData(Report.UPGRADE_LEVEL, role);
        assertTrue(appLog().contains("onEventV3[update_level, {\"level\":5,\"item_type\":\"hero\",\"item_id\":\"r1\"}]"));
        assertTrue(sdkLog().contains("&type=5&"));

        cps.reportedData(Report.TUTORIAL_FINISH, role);
        cps.reportedData(Report.LEVEL_FINISH, role);
        cps.reportedData(Report.QUEST_FINISH, role.setQuestId(""));
        cps.reportedData(Report.OPEN_MALL, role);
        String calls = appLog();
        assertTrue(calls.contains("onEventV3[complete_tutorial, {\"is_success\":true}]"));
        // The section id "12" is sent as the number 12.
        assertTrue(calls.contains("onEventV3[complete_section, {\"section_name\":\"s\",\"section_id\":12}]"));
        // With questId "" and no quest type, value or name set, the event carries quest_type "1",
        // quest_value 0 and empty strings.
        assertTrue(calls.contains("onEventV3[quest, {\"quest_type\":\"1\",\"quest_value\":0,\"quest_id\":\"\",\"quest_name\":\"\"}]"));
        assertTrue(calls.contains("onEventV3[open_shop, {\"shop_id\":\"shop1\"}]"));
        // None of those four sent an SDK log: the next one is register's.
        cps.registerSuccess(new CpsRegisterSuccess());
        assertTrue(sdkLog().contains("&type=2&"));

        // A section id that is no number skips complete_section.
        cps.reportedData(Report.LEVEL_FINISH, role.setSectionId("x"));
        assertFalse(appLog().contains("complete_section"));
        // The plugin's own exception reaches the caller as it is.
        assertThrows(NullPointerException.class, () -> cps.reportedData(Report.CREATE_ROLE, null));
    }

    @Test
    public void lifecycleReachesAppLogOnlyAfterInit() {
        // Before init these two calls reach no AppLog method.
        cps.onResume(activity);
        cps.onPause(activity);
        assertFalse(appLog().contains("onResume"));
        cps.init(activity);
        appLog();
        cps.onResume(activity);
        cps.onPause(activity);
        String calls = appLog();
        // startsWith shows onResume is logged first, then onPause.
        assertTrue(calls, calls.startsWith("onResume[") && calls.contains("\nonPause["));
    }
}
