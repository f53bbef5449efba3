/*
 * Holds the SDK configuration that Gson reads from a server response. Each field is bound to the
 * JSON key named in its @SerializedName annotation rather than to the Java field name. Every value
 * is a boxed type, so a key missing from the JSON leaves the field null, and callers must check
 * before unboxing an Integer or Boolean. Getters and setters only read and write fields, and only
 * some setters return this for chaining. Field order does not matter to Gson, so fields declared
 * among the accessors bind the same as those at the top.
 */
package com.torritor.sy.sdk.core.http.entity;

import com.google.gson.annotations.SerializedName;

public class SdkConfig {

    @SerializedName("pid")
    private Integer pid;
    // 导量数据
    @SerializedName("ios_lead")
    private Integer iosLead;
    // 显示状态
    @SerializedName("app_status")
    private Integer appStatus;
    // 公告
    @SerializedName("notice_status")
    private Integer noticeStatus;
    // 游戏名
    @SerializedName("appname")
    private String appName;

    /**
     * Bound to "p_name"; the accessors are named getpName and setpName after the field as written.
     */
    @SerializedName("p_name")
    private String pName;
    /**
     * 风控验证开关
     */
    @SerializedName("captcha_status")
    private Integer captchaStatus;
    @SerializedName("ysdk_status")
    private Integer ySdkStatus;
    @SerializedName("ysdk_day_status")
    private Integer ySdkDayStatus;
    /**
     * Unlike the neighbouring status fields this is a Boolean, so the JSON must carry true or
     * false (or a string); a number here makes Gson fail to parse the whole object.
     */
    @SerializedName("use_ysdk_day_status")
    private Boolean useYSdkDayStatus;
    @SerializedName("auto_login")
    private Integer autoLogin;
    // 行为采集的一些记录类型
    @SerializedName("behavior_event_type")
    private Integer behaviorEventType;
    // 微信类型
    @SerializedName("wechat_type")
    private Integer wechatType;
    /**
     * The float_bubble key holds a nested JSON object that Gson maps onto AirBubble; when the key
     * is absent getAirBubble returns null.
     */
    @SerializedName("float_bubble")
    private AirBubble airBubble;
    @SerializedName("login_type")
    private Integer loginType;
    @SerializedName("game_page")
    private String gamePage;
    @SerializedName("os")
    private String os;

    public Integer getBehaviorEventType() {
        return behaviorEventType;
    }

    public void setBehaviorEventType(Integer behaviorEventType) {
        this.behaviorEventType = behaviorEventType;
    }

    public Integer getWechatType() {
        return wechatType;
    }

    /**
     * Returns this so calls can be chained, for example new
     * SdkConfig().setWechatType(1).setLoginType(2); void setters such as setBehaviorEventType
     * cannot take part in such a chain.
     */
    public SdkConfig setWechatType(Integer wechatType) {
        this.wechatType = wechatType;
        return this;
    }

    public String getGamePage() {
        return gamePage;
    }

    public void setGamePage(String gamePage) {
        this.gamePage = gamePage;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    /**
     * Declared among the methods, yet Gson binds screen_bangs and screen_orientation by annotation
     * just like the fields above.
     */
    @SerializedName("screen_bangs")
    private Integer screenBangs;
    @SerializedName("screen_orientation")
    private Integer screenOrientation;

    public Integer getScreenBangs() {
        return screenBangs;
    }

    public void setScreenBangs(Integer screenBangs) {
        this.screenBangs = screenBangs;
    }

    public Integer getScreenOrientation() {
        return screenOrientation;
    }

    public void setScreenOrientation(Integer screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    /**
     * Returns the Boolean box, so an unset value is null rather than false; testing it directly in
     * an if would throw on unboxing.
     */
    public Boolean getUseYSdkDayStatus() {
        return useYSdkDayStatus;
    }

    public void setUseYSdkDayStatus(Boolean useYSdkDayStatus) {
        this.useYSdkDayStatus = useYSdkDayStatus;
    }

    public Integer getySdkDayStatus() {
        return ySdkDayStatus;
    }

    public void setySdkDayStatus(Integer ySdkDayStatus) {
        this.ySdkDayStatus = ySdkDayStatus;
    }

    public Integer getySdkStatus() {
        return ySdkStatus;
    }

    public void setySdkStatus(Integer ySdkStatus) {
        this.ySdkStatus = ySdkStatus;
    }

    public Integer getCaptchaStatus() {
        return captchaStatus;
    }

    public void setCaptchaStatus(Integer captchaStatus) {
        this.captchaStatus = captchaStatus;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public Integer getAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(Integer autoLogin) {
        this.autoLogin = autoLogin;
    }

    public Integer getNoticeStatus() {
        return noticeStatus;
    }

    public void setNoticeStatus(Integer noticeStatus) {
        this.noticeStatus = noticeStatus;
    }

    public Integer getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(Integer appStatus) {
        this.appStatus = appStatus;
    }

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public Integer getIosLead() {
        return iosLead;
    }

    public void setIosLead(Integer iosLead) {
        this.iosLead = iosLead;
    }

    public Integer getBoxStatus() {
        return boxStatus;
    }

    public SdkConfig setBoxStatus(Integer boxStatus) {
        this.boxStatus = boxStatus;
        return this;
    }

    /**
     * Bound to box_status; as with wechatType and loginType, its setter returns this for chaining.
     */
    @SerializedName("box_status")
    private Integer boxStatus;

    public Integer getLoginType() {
        return loginType;
    }

    public SdkConfig setLoginType(Integer loginType) {
        this.loginType = loginType;
        return this;
    }

    public AirBubble getAirBubble() {
        return airBubble;
    }

    public SdkConfig setAirBubble(AirBubble airBubble) {
        this.airBubble = airBubble;
        return this;
    }

    /**
     * Bound to full_screen; like the other Integer flags it stays null when the server omits it,
     * so getFullScreen may return null.
     */
    @SerializedName("full_screen")
    private Integer fullScreen;

    public Integer getFullScreen() {
        return fullScreen;
    }

    public SdkConfig setFullScreen(Integer fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }
}
