/*
 * Bridges the game SDK's lifecycle and reporting callbacks to the ByteDance AppLog, BDConvert and
 * GameReportHelper libraries for one promotion channel. ttInit, run from init or from
 * oaidIntercept, builds an InitConfig from manifest metadata and the base channel id, hooks up
 * conversion tracking, starts AppLog and sets the local UUID as the user id. Once ttInit finishes
 * it raises isInit, and only then do onResume and onPause forward to AppLog. Register, login,
 * logout, pay and role events become GameReportHelper calls or onEventV3 events with JSON
 * payloads, and patchOrder2Cps replays server order records as purchases.
 */
package com.torritor.sy.yw.sdk.channel.cps.tt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.bytedance.ads.convert.BDConvert;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.game.GameReportHelper;
import com.torritor.auto.service.channel.Cps;
import com.torritor.sy.sdk.core.http.entity.AdSDKPayReportResp;
import com.torritor.sy.sdk.core.plugin.CpsFactory;
import com.torritor.sy.sdk.core.plugin.cps.AbstractCpsFactory;
import com.torritor.sy.sdk.core.plugin.cps.CheckReport;
import com.torritor.sy.sdk.core.plugin.cps.CpsLoginSuccess;
import com.torritor.sy.sdk.core.plugin.cps.CpsPaySuccessInfo;
import com.torritor.sy.sdk.core.plugin.cps.CpsRegisterSuccess;
import com.torritor.sy.sdk.core.plugin.cps.MoneyType;
import com.torritor.sy.sdk.core.plugin.cps.SdkLog;
import com.plugin.sy.base.core.fun.report.Report;
import com.plugin.sy.base.core.model.RoleMessage;

import org.json.JSONException;
import org.json.JSONObject;

@Cps(sdkLogChannelType = 2, checkReportChannel = 5)
public class CpsTt extends AbstractCpsFactory {

  /**
   * Written at the end of ttInit and read by lifecycle callbacks; volatile makes the write visible
   * across threads.
   */
  private volatile boolean isInit = false;

  /**
   * Currency symbol sent with every purchase report from paySuccess and patchOrder2Cps.
   */
  public static final String CURRENCY = "¥";

  @Override
  public void initApplication(Application application) {
    super.initApplication(application);
  }

  @CheckReport(CheckReport.ReportType.ACTIVE)
  @SdkLog(value = 6, active = true)
  @Override
  public void init(Activity activity) {
    super.init(activity);
    ttInit(activity);
  }

  /**
   * TT_ID becomes the AppLog app id and the base channelId becomes the AppLog channel; the context
   * is used for both the BDConvert and the AppLog initialisation.
   */
  private void ttInit(Context context) {
    String ttId = activity().getMetaData("TT_ID");
    String tt_name = activity().getMetaData("TT_NAME");
    String channelId = base().channelId();
    InitConfig config = new InitConfig(ttId, channelId);
    Log.d(TAG, "Info " + ttId + "\n" + tt_name + " \njh_channel" + channelId);
    config.setUriConfig(0);

    /* 开启游戏时长 */
    config.setEnablePlay(true);

    /* 关闭 imei 和 mac 相关采集 */
    config.setImeiEnable(false);
    config.setMacEnable(false);

    /* 开启自动打点 */
    config.setAutoTrackEnabled(true);

    // The metadata defaults to "false", and only the exact string "true" turns SDK logging on, so
    // a value such as "TRUE" leaves it off.
    String isDebugLog = utilFactory.activity().getMetaData("TT_LOG", "false");
    if (!isDebugLog.equals("true"))
      config.setLogEnable(false);
    else
      config.setLogEnable(true);

    /* 关闭加密和压缩传输上报的数据 */
    AppLog.setEncryptAndCompress(false);
    /* 配置 ApplicationContext 和 AppLog 实例，完成集成 */
    BDConvert.getInstance().init(context, AppLog.getInstance());

    AppLog.init(context, config);

    Log.w(TAG, "ttInit uuid : " + base().localUUID());
    // The user id is the local UUID rather than the account id; loginSuccess sets the same value
    // again and logoutEvent clears it.
    AppLog.setUserUniqueID(base().localUUID());
    // Set last, so lifecycle forwarding starts only after AppLog.init has returned.
    isInit = true;
  }

  @CheckReport(CheckReport.ReportType.REGISTER)
  @SdkLog(2)
  @Override
  public void registerSuccess(CpsRegisterSuccess success) {
    // 推广渠道
    String channel = "wechat";
    // 注册成功上报
    GameReportHelper.onEventRegister(channel, true);
  }

  @SdkLog(1)
  @Override
  public void loginSuccess(CpsLoginSuccess successMessage) {
    // The account id is only logged; AppLog still gets the local UUID.
    Integer userId = successMessage.getUserId();
    AppLog.setUserUniqueID(base().localUUID());
    Log.d(TAG, "setUserUniqueID：" + userId + "\n" + base().localUUID());
    AppLog.onEventV3("log_in", new JSONObject());
    Log.i(TAG, "log_in");
  }

  @Override
  public void logoutEvent() {
    super.logoutEvent();
    // Clears the user id set by ttInit and loginSuccess.
    AppLog.setUserUniqueID(null);
  }

  @CheckReport(CheckReport.ReportType.PAY_MONEY)
  @MoneyType(MoneyType.Type.RMB_YUAN)
  @SdkLog(3)
  @Override
  public void paySuccess(CpsPaySuccessInfo successMessage) {
    // intValue drops any fractional part, so a price of 6.5 is reported as 6.
    int price = successMessage.getPrice().intValue();
    Log.d(TAG, "paySuccess: 上报支付 " + price);
    // 支付渠道
    String payWay = "wechat";
    // The product name fills both the content type and the content name, with quantity 1 and a
    // success flag of true.
    GameReportHelper.onEventPurchase(
      successMessage.getProduct(),
      successMessage.getProduct(),
      successMessage.getProductId(),
      1,
      payWay,
      CURRENCY,
      true,
      price);
  }

  @SdkLog(reportType = {
    @SdkLog.ReportType(type = 4, report = Report.CREATE_ROLE),
    @SdkLog.ReportType(type = 5, report = Report.UPGRADE_LEVEL)
  })
  @CheckReport
  @Override
  public void reportedData(Report key, RoleMessage value) {
    Log.d(TAG, "reportedData: " + key + "\n" + gson().toJson(value));
    // Report keys not listed here fall through the switch and send nothing.
    switch (key) {
      case CREATE_ROLE:
        JSONObject data = new JSONObject();
        try {
          data.put("gamerole_id", value.getRoleId());
          data.put("gamerole_sum", value.getGameRoleSum());
        } catch (JSONException e) {
          e.printStackTrace();
        }
        Log.i(TAG, "create_gamerole: " + data);
        AppLog.onEventV3("create_gamerole", data);
        break;
      case UPGRADE_LEVEL:
        JSONObject jsonUpgrade = new JSONObject();
        try {
          jsonUpgrade.put("level", value.getLevel());
          jsonUpgrade.put("item_type", value.getLevelItemType());
          // item_id falls back to the role id when the level item id is null or an empty string.
          setReportJsonObj(jsonUpgrade, "item_id", value.getLevelItemId(), value.getRoleId());
        } catch (JSONException e) {
          e.printStackTrace();
        }
        Log.i(TAG, "update_level" + jsonUpgrade);
        AppLog.onEventV3("update_level", jsonUpgrade);

        break;
      case TUTORIAL_FINISH:
        JSONObject completeTutorial = new JSONObject();
        try {
          completeTutorial.put("is_success", true);
        } catch (JSONException e) {
          e.printStackTrace();
        }
        Log.i(TAG, "complete_tutorial: " + completeTutorial);
        AppLog.onEventV3("complete_tutorial", completeTutorial);
        break;
      case LEVEL_FINISH:
        JSONObject levelFinish = new JSONObject();
        try {

          levelFinish.put("section_type", value.getSectionType());
          levelFinish.put("main_section_no", value.getMainSectionNo());
          levelFinish.put("section_value", value.getSectionValue());
          levelFinish.put("section_name", value.getSectionName());
          // A section id that is not a decimal integer string is caught below like a JSONException.
          levelFinish.put("section_id", Integer.parseInt(value.getSectionId()));
          levelFinish.put("section_sum", value.getSectionSum());
        } catch (JSONException | NumberFormatException e) {
          e.printStackTrace();
          Log.i(TAG, "complete_section Exception");
          // This break leaves the switch, so a malformed section is logged but not sent, unlike
          // CREATE_ROLE, which still sends its partial object after a JSONException.
          break;
        }
        Log.i(TAG, "complete_section: " + levelFinish);
        AppLog.onEventV3("complete_section", levelFinish);
        break;
      case QUEST_FINISH:
        JSONObject quest = new JSONObject();
        try {
          // The defaults are quest_type "1", quest_value 0, and empty strings for the id and name,
          // used when the value is null or an empty string.
          setReportJsonObj(quest, "quest_type", value.getQuestType(), "1");
          setReportJsonObj(quest, "quest_value", value.getQuestValue(), 0);
          setReportJsonObj(quest, "quest_id", value.getQuestId(), "");
          setReportJsonObj(quest, "quest_name", value.getQuestName(), "");
        } catch (Exception e) {
          e.printStackTrace();
          Log.i(TAG, "quest Exception");
          break;
        }
        Log.i(TAG, "quest: " + quest);
        AppLog.onEventV3("quest", quest);
        break;
      case OPEN_MALL:
        JSONObject mall = new JSONObject();
        try {
          mall.put("shop_id", value.getShopId());
        } catch (JSONException e) {
          e.printStackTrace();
        }
        Log.i(TAG, "open_shop: " + mall);
        AppLog.onEventV3("open_shop", mall);
        break;
    }
  }

  /**
   * Puts defaultValue when value is null or an empty String, otherwise puts value as it is; for
   * example ("", "1") stores "1" and (0, "1") stores 0. A JSONException is printed and swallowed,
   * and the same object comes back for chaining.
   */
  private JSONObject setReportJsonObj(JSONObject reportData, String key, Object value, Object defaultValue) {
    try {
      if (value == null) {
        reportData.put(key, defaultValue);
      } else {
        if (value instanceof String) {
          if (TextUtils.isEmpty((CharSequence) value)) {
            reportData.put(key, defaultValue);
          } else {
            reportData.put(key, value);
          }
        } else {
          reportData.put(key, value);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return reportData;
  }

  @CheckReport
  @Override
  public void onResume(Activity activity) {
    super.onResume(activity);
    // Skipped until ttInit has completed, so AppLog never sees a resume before it is initialised.
    if (isInit)
      AppLog.onResume(activity);
  }

  @CheckReport
  @Override
  public void onPause(Activity activity) {
    super.onPause(activity);
    if (isInit)
      AppLog.onPause(activity);
  }

  @Override
  public String tag() {
    return TAG;
  }

  @Override
  public void active(Activity activity) {

  }

  @Override
  public boolean oaidIntercept(CpsFactory.OaidIntercept intercept) {
    // Starts AppLog here with the application context so the OAID observer can be registered; true
    // is always returned.
    ttInit(application());
    AppLog.setOaidObserver(oaid -> {
      // Every id is passed on, including an empty one, but only ids longer than 8 characters are
      // cached under cache_oaid.
      intercept.invokeOiad(oaid.id);
      // 写入存储
      if (!TextUtils.isEmpty(oaid.id) && oaid.id.length() > 8) {
        Log.i(TAG, "oaidIntercept: " + oaid.id);
        utilFactory.activity().putSp("cache_oaid", oaid.id);
      }
    });
    return true;
  }


  @Override
  public void patchOrder2Cps(AdSDKPayReportResp.BaseOrderInfo order) {
    // The amount is divided by 100 with integer division below, so 650 reports 6 and 99 reports 0.
    int price = order.getMoney();
    Log.d(TAG, "patchOrder2Cps " + GsonUtils.toJson(order));
    String channel = "wechat";
    GameReportHelper.onEventPurchase(
      order.getGoods_name(),
      order.getGoods_name(),
      order.getGoods_id(),
      1,
      channel,
      CURRENCY,
      true,
      price / 100);
    // Logs the replayed order with type 3, the same type paySuccess carries in its SdkLog
    // annotation.
    reportPatchOrder2SdkLog(3, order.getOrder_sn());
  }

  /**
   * Used by tag() and by every log call in this class.
   */
  public static final String TAG = "sy-cps-" + "头条";


}
