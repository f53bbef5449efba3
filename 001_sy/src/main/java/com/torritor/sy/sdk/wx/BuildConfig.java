package com.torritor.sy.sdk.wx;

import java.util.HashMap;
import java.util.Map;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.torritor.sy.sdk.wx";
    public static final String BUILD_TYPE = "release";
    public static final String MAVEN_AAR_VERSION = "4.3.05_2";
    public static final String SDK_VERSION = "5.6.12";
    public static final String DEFAULT_CONFIG = "configRelease";
    public static final Map<String, Map<String, String>> DEBUG_HOST_CONFIG_MAP = new HashMap<>();
    public static final Map<String, String> DEFAULT_URL_SUFFIX = new HashMap<String, String>() {
        {
            //游客注册登录
            put("SILENT_LOGIN", "/h5sdk/client/silent/login");
            //用户登录
            put("LOGIN", "/h5sdk/client/v2/login");
            //支付
            put("PAY", "/h5sdk/charge");
            //扶持活动
            put("VIP_WINDOW", "/h5sdk/apiYellowLogin/vip-customer?type=snmj");
            //游戏圈/新游推荐
            put("NEW_GAME", "/h5sdk/apiYellowLogin/newgames");
            //个人中心
            put("PERSONAL", "/h5sdk/apiYellowLogin/personal");
            //礼物
            put("GIFT", "/h5sdk/apiYellowLogin/arrived");
            //客服中心
            put("CUSTOMER", "/h5sdk/suspend");
            //悬浮窗
            put("FLOAT_BALL_FUN", "/h5sdk/floatWindow");
            //防沉迷
            put("ANTI_ADDICTION", "/h5sdk/client/antiIndulged");
        }
    };
    public static final Map<String, String> HOST_CONFIG = new HashMap<String, String>() {
        {
            put("CONFIG_NAME", "示例线上");
            put("sort", "3");
            //主要的服务器请求地址
            put("SY_SERVER", "https://h5.service-a.example/");
            //热更服务器
            put("SY_HOTFIX_SERVER", "https://platform-cloud.service-b.example/");
            //ipv6
            put("SY_IPV6_SERVER", "https://h5-v6.service-b.example/");
            //ipv6--域名地址提供改造使用
            put("SY_HOST_URLS", "https://h5.service-a.example/,https://h5.service-c.example/,https://h5.service-d.example/");
            //日志服务器
            put("LOG_SERVER", "https://h5.service-a.example/");
            //广告服务器
            put("AD_SERVER", "https://apithird.service-a.example/");
            //广告补丁服务器
            put("AD_PATCH_SERVER", "https://ad.service-b.example/");
            //行为采集服务器
            put("SY_BEHAVIOR_SERVER", "https://behavior.service-a.example/");
            //云游戏服务器
            put("CLOUD_APP_SERVER", "https://platform-cloud.service-b.example/");
            //web 页服务地址
            put("WEB_SERVER", "https://hs.service-a.example/");
        }
    };

}
