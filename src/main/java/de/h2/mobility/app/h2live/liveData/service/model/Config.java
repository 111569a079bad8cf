/*
 * Holds app configuration that Gson fills from a JSON object. Each key named in an @SerializedName
 * annotation maps onto a typed field, and two more fields, the config key and the last-refresh
 * time, have no JSON mapping and are filled through their setters. Nothing here validates or
 * derives values: each getter returns the stored field and each setter overwrites it. A key absent
 * from the JSON therefore leaves the Java default of 0, false, 0.0f or null. The list and the map
 * are handed out and taken in by reference, so the holder and its callers share them.
 */
package de.h2.mobility.app.h2live.liveData.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class Config {

    private String configKey;
    /**
     * The same exclusion as configKey applies, so it stays null until setLastRefresh is called.
     * getLastRefresh hands back the same Date object, so changing that Date changes this instance.
     */
    private Date lastRefresh;

    /**
     * Gson reads a boolean from true or false, or from a quoted string passed through
     * Boolean.parseBoolean. So "true" gives true, while "1" or "yes" give false, and a bare number
     * such as 1 makes parsing throw.
     */
    @SerializedName("is_deprecated")
    @Expose
    private boolean isDeprecated;

    /**
     * These ints go through Gson's integer reading. A number like 42 and a quoted "42" both give
     * 42, a fractional value such as 4.5 throws a JsonSyntaxException, and a missing key or JSON
     * null leaves 0.
     */
    @SerializedName("feedback_cgid")
    @Expose
    private int feedbackCgid;
    @SerializedName("login_cgid")
    @Expose
    private int loginCgid;
    @SerializedName("cmgid")
    @Expose
    private int cmgid;

    /**
     * Stored as given, so an empty string and a missing key stay distinct: the first yields "" and
     * the second null.
     */
    @SerializedName("dbname")
    @Expose
    private String dbname;
    /**
     * Read the same way as is_deprecated; a payload without the key leaves false, which
     * getIsTestsystem then returns.
     */
    @SerializedName("is_testsystem")
    @Expose
    private boolean isTestsystem;

    /**
     * The URL strings from here on are kept verbatim. This class does no joining with
     * ceemes_base_url, trimming or format check, so any prefixing or parameter filling is left to
     * the code that reads them.
     */
    @SerializedName("ceemes_base_url")
    @Expose
    private String ceemesBaseUrl;

    @SerializedName("ceemes_full_url")
    @Expose
    private String ceemesFullUrl;
    @SerializedName("ceemes_webfile_url")
    @Expose
    private String ceemesWebfileUrl;
    @SerializedName("ceemes_webview_url")
    @Expose
    private String ceemesWebviewUrl;
    @SerializedName("ceemes_countries_url")
    @Expose
    private String ceemesCountriesUrl;
    @SerializedName("ceemes_stations_url")
    @Expose
    private String ceemesStationsUrl;
    @SerializedName("ceemes_single_station_url")
    @Expose
    private String ceemesSingleStationUrl;
    @SerializedName("ceemes_news_url")
    @Expose
    private String ceemesNewsUrl;
    @SerializedName("ceemes_more_menu_url")
    @Expose
    private String ceemesMoreMenuUrl;
    /**
     * These are plain String fields like the URLs above. Gson converts only strings, numbers and
     * booleans to String, so a JSON object or array under one of these keys makes parsing throw
     * instead of storing text.
     */
    @SerializedName("faq_menu")
    @Expose
    private String faqMenu;
    @SerializedName("privacy")
    @Expose
    private String privacy;
    @SerializedName("imprint")
    @Expose
    private String imprint;
    @SerializedName("register")
    @Expose
    private String register;
    @SerializedName("forgot_pwd")
    @Expose
    private String forgotPwd;
    @SerializedName("help")
    @Expose
    private String help;
    @SerializedName("order_card")
    @Expose
    private String orderCard;
    @SerializedName("refueling_history")
    @Expose
    private String refuelingHistory;
    @SerializedName("video_training")
    @Expose
    private String videoTraining;
    @SerializedName("refueling_guide")
    @Expose
    private String refuelingGuide;
    @SerializedName("my_account")
    @Expose
    private String myAccount;
    @SerializedName("ceemes_news_entry_css_url")
    @Expose
    private String ceemesNewsEntryCssUrl;
    @SerializedName("ceemes_deprecated_versions_url")
    @Expose
    private String ceemesDeprecatedVersionsUrl;
    @SerializedName("update_screen")
    @Expose
    private String updateScreen;
    /**
     * Held as a raw count with no unit conversion or lower bound. 0 is both the default for a
     * missing key and a valid parsed value, so this class cannot tell the two apart.
     */
    @SerializedName("minutes_to_refresh")
    @Expose
    private int minutesToRefresh;
    /**
     * Like minutes_to_refresh, these limits are stored unchecked, so a negative number passes
     * through unchanged.
     */
    @SerializedName("km_limit_to_route")
    @Expose
    private int kmLimitToRoute;
    @SerializedName("meter_limit_to_station")
    @Expose
    private int meterLimitToStation;
    /**
     * The zoom values are floats: Gson reads the number as a double and narrows it, so 5.5 stays
     * 5.5f and an integer 6 becomes 6.0f. A missing key leaves 0.0f.
     */
    @SerializedName("zoomlevel_germany")
    @Expose
    private float zoomlevelGermany;
    @SerializedName("zoomlevel_closeup")
    @Expose
    private float zoomlevelCloseup;
    @SerializedName("zoomlevel_threshold")
    @Expose
    private float zoomlevelThreshold;

    @SerializedName("zoomlevel_opening_time_bubble")
    @Expose
    private float zoomlevelOpeningTimeBubble;

    /**
     * A float keeps about seven significant digits. A latitude such as 51.165691 sits where the
     * float step is 2^-18, about 0.0000038 degrees, roughly 0.4 m. A longitude below 32 degrees
     * gets a finer step.
     */
    @SerializedName("start_latitude")
    @Expose
    private float startLatitude;
    @SerializedName("start_longitude")
    @Expose
    private float startLongitude;

    /**
     * Each field list is kept as one unsplit string, so any separator handling happens where the
     * value is read.
     */
    @SerializedName("more_menu_fields_in")
    @Expose
    private String moreMenuFieldsIn;

    @SerializedName("funding_fields_in")
    @Expose
    private String fundingFieldsIn;

    @SerializedName("fields_in")
    @Expose
    private String fieldsIn;

    @SerializedName("news_fields_in")
    @Expose
    private String newsFieldsIn;

    @SerializedName("more_menu_name")
    @Expose
    private String moreMenuName;

    @SerializedName("more_menu_id")
    @Expose
    private int moreMenuId;

    /**
     * Starts as null rather than an empty list. A payload without exclude_more_menu_pages leaves
     * null and callers must check before iterating, while an empty JSON array yields an empty
     * list.
     */
    @SerializedName("exclude_more_menu_pages")
    @Expose
    private List<String> excludeMoreMenuPages = null;

    /**
     * Also null when the key is absent. Each JSON object entry becomes a String key with a String
     * value, and a nested object as a value makes parsing throw. For a duplicate key, Gson's map
     * reading throws rather than keeping either value.
     */
    @SerializedName("internal_actions")
    @Expose
    private Map<String, String> internalActions = null;


    /**
     * The same int rules as the ids above hold: quoted digits parse, fractions fail and absence
     * gives 0.
     */
    @SerializedName("ceemes_root")
    @Expose
    private int ceemesRoot;

    @SerializedName("ceemes_domain")
    @Expose
    private String ceemesDomain;

    @SerializedName("ceemes_customer_url")
    @Expose
    private String ceemesCustomerUrl;

    @SerializedName("ceemes_oauth_request_url")
    @Expose
    private String ceemesOauthRequestUrl;

    @SerializedName("ceemes_stations_masterlist_url")
    @Expose
    private String ceemesStationsMasterlistUrl;

    @SerializedName("ceemes_stations_statuslist_url")
    @Expose
    private String ceemesStationsStatuslistUrl;

    @SerializedName("alpha_cgid")
    @Expose
    private int alphaCgid;

    @SerializedName("prepament_cgid")
    @Expose
    private int prepamentCgid;

    /**
     * Accessors add no logic, so a value set after parsing replaces what came from the JSON.
     */
    public String getConfigKey() {
        return configKey;
    }

    public Date getLastRefresh() {
        return lastRefresh;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public void setLastRefresh(Date lastRefresh) {
        this.lastRefresh = lastRefresh;
    }

    public int getFeedbackCgid() {
        return feedbackCgid;
    }

    public void setFeedbackCgid(int feedbackCgid) {
        this.feedbackCgid = feedbackCgid;
    }

    public int getLoginCgid() {
        return loginCgid;
    }

    public void setLoginCgid(int loginCgid) {
        this.loginCgid = loginCgid;
    }

    public int getCmgid() {
        return cmgid;
    }

    public void setCmgid(int cmgid) {
        this.cmgid = cmgid;
    }

    public String getDbname() {
        return dbname;
    }

    public void setDbname(String dbname) {
        this.dbname = dbname;
    }

    public boolean getIsTestsystem() {
        return isTestsystem;
    }

    public void setIsTestsystem(boolean isTestsystem) {
        this.isTestsystem = isTestsystem;
    }

    public String getCeemesBaseUrl() {
        return ceemesBaseUrl;
    }

    public void setCeemesBaseUrl(String ceemesBaseUrl) {
        this.ceemesBaseUrl = ceemesBaseUrl;
    }

    public String getCeemesFullUrl() {
        return ceemesFullUrl;
    }

    public void setCeemesFullUrl(String ceemesFullUrl) {
        this.ceemesFullUrl = ceemesFullUrl;
    }

    public String getCeemesWebfileUrl() {
        return ceemesWebfileUrl;
    }

    public void setCeemesWebfileUrl(String ceemesWebfileUrl) {
        this.ceemesWebfileUrl = ceemesWebfileUrl;
    }

    public String getCeemesWebviewUrl() {
        return ceemesWebviewUrl;
    }

    public void setCeemesWebviewUrl(String ceemesWebviewUrl) {
        this.ceemesWebviewUrl = ceemesWebviewUrl;
    }

    public String getCeemesCountriesUrl() {
        return ceemesCountriesUrl;
    }

    public void setCeemesCountriesUrl(String ceemesCountriesUrl) {
        this.ceemesCountriesUrl = ceemesCountriesUrl;
    }

    public String getCeemesStationsUrl() {
        return ceemesStationsUrl;
    }

    public void setCeemesStationsUrl(String ceemesStationsUrl) {
        this.ceemesStationsUrl = ceemesStationsUrl;
    }

    public String getCeemesSingleStationUrl() {
        return ceemesSingleStationUrl;
    }

    public void setCeemesSingleStationUrl(String ceemesSingleStationUrl) {
        this.ceemesSingleStationUrl = ceemesSingleStationUrl;
    }

    public String getCeemesNewsUrl() {
        return ceemesNewsUrl;
    }

    public void setCeemesNewsUrl(String ceemesNewsUrl) {
        this.ceemesNewsUrl = ceemesNewsUrl;
    }

    public String getCeemesMoreMenuUrl() {
        return ceemesMoreMenuUrl;
    }

    public void setCeemesMoreMenuUrl(String ceemesMoreMenuUrl) {
        this.ceemesMoreMenuUrl = ceemesMoreMenuUrl;
    }

    public String getFaqMenu() {
        return faqMenu;
    }

    public void setFaqMenu(String faqMenu) {
        this.faqMenu = faqMenu;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getImprint() {
        return imprint;
    }

    public void setImprint(String imprint) {
        this.imprint = imprint;
    }

    public String getRegister() {
        return register;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public String getForgotPwd() {
        return forgotPwd;
    }

    public void setForgotPwd(String forgotPwd) {
        this.forgotPwd = forgotPwd;
    }

    public String getHelp() {
        return help;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public String getOrderCard() {
        return orderCard;
    }

    public void setOrderCard(String orderCard) {
        this.orderCard = orderCard;
    }

    public String getRefuelingHistory() {
        return refuelingHistory;
    }

    public void setRefuelingHistory(String refuelingHistory) {
        this.refuelingHistory = refuelingHistory;
    }

    public String getVideoTraining() {
        return videoTraining;
    }

    public void setVideoTraining(String videoTraining) {
        this.videoTraining = videoTraining;
    }

    public String getRefuelingGuide() {
        return refuelingGuide;
    }

    public void setRefuelingGuide(String refuelingGuide) {
        this.refuelingGuide = refuelingGuide;
    }

    public String getMyAccount() {
        return myAccount;
    }

    public void setMyAccount(String myAccount) {
        this.myAccount = myAccount;
    }

    public String getCeemesNewsEntryCssUrl() {
        return ceemesNewsEntryCssUrl;
    }

    public void setCeemesNewsEntryCssUrl(String ceemesNewsEntryCssUrl) {
        this.ceemesNewsEntryCssUrl = ceemesNewsEntryCssUrl;
    }

    public String getCeemesDeprecatedVersionsUrl() {
        return ceemesDeprecatedVersionsUrl;
    }

    public void setCeemesDeprecatedVersionsUrl(String ceemesDeprecatedVersionsUrl) {
        this.ceemesDeprecatedVersionsUrl = ceemesDeprecatedVersionsUrl;
    }

    public String getUpdateScreen() {
        return updateScreen;
    }

    public void setUpdateScreen(String updateScreen) {
        this.updateScreen = updateScreen;
    }

    /**
     * The getter uses the is-prefix while the setter is setIsDeprecated, so bean-style naming does
     * not pair them. Gson is unaffected because it reads the field directly.
     */
    public boolean isDeprecated() {
        return isDeprecated;
    }

    public void setIsDeprecated(boolean deprecated) {
        isDeprecated = deprecated;
    }

    public int getMinutesToRefresh() {
        return minutesToRefresh;
    }

    public void setMinutesToRefresh(int minutesToRefresh) {
        this.minutesToRefresh = minutesToRefresh;
    }

    public int getKmLimitToRoute() {
        return kmLimitToRoute;
    }

    public void setKmLimitToRoute(int kmLimitToRoute) {
        this.kmLimitToRoute = kmLimitToRoute;
    }

    public int getMeterLimitToStation() {
        return meterLimitToStation;
    }

    public void setMeterLimitToStation(int meterLimitToStation) {
        this.meterLimitToStation = meterLimitToStation;
    }

    public float getZoomlevelGermany() {
        return zoomlevelGermany;
    }

    public void setZoomlevelGermany(float zoomlevelGermany) {
        this.zoomlevelGermany = zoomlevelGermany;
    }

    public float getZoomlevelCloseup() {
        return zoomlevelCloseup;
    }

    public void setZoomlevelCloseup(float zoomlevelCloseup) {
        this.zoomlevelCloseup = zoomlevelCloseup;
    }

    public float getZoomlevelThreshold() {
        return zoomlevelThreshold;
    }

    public void setZoomlevelThreshold(float zoomlevelThreshold) {
        this.zoomlevelThreshold = zoomlevelThreshold;
    }

    public float getZoomlevelOpeningTimeBubble() {
        return zoomlevelOpeningTimeBubble;
    }

    public void setZoomlevelOpeningTimeBubble(float zoomlevelOpeningTimeBubble) {
        this.zoomlevelOpeningTimeBubble = zoomlevelOpeningTimeBubble;
    }

    public float getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(float startLatitude) {
        this.startLatitude = startLatitude;
    }

    public float getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(float startLongitude) {
        this.startLongitude = startLongitude;
    }



    public String getMoreMenuFieldsIn() {
        return moreMenuFieldsIn;
    }

    public void setMoreMenuFieldsIn(String moreMenuFieldsIn) {
        this.moreMenuFieldsIn = moreMenuFieldsIn;
    }

    public String getFundingFieldsIn() {
        return fundingFieldsIn;
    }

    public void setFundingFieldsIn(String fundingFieldsIn) {
        this.fundingFieldsIn = fundingFieldsIn;
    }

    public String getFieldsIn() {
        return fieldsIn;
    }

    public void setFieldsIn(String fieldsIn) {
        this.fieldsIn = fieldsIn;
    }

    public String getNewsFieldsIn() {
        return newsFieldsIn;
    }

    public void setNewsFieldsIn(String newsFieldsIn) {
        this.newsFieldsIn = newsFieldsIn;
    }

    public String getMoreMenuName() {
        return moreMenuName;
    }

    public void setMoreMenuName(String moreMenuName) {
        this.moreMenuName = moreMenuName;
    }

    public int getMoreMenuId() {
        return moreMenuId;
    }

    public void setMoreMenuId(int moreMenuId) {
        this.moreMenuId = moreMenuId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's additions or removals change this
     * Config. The setter likewise keeps the caller's list.
     */
    public List<String> getExcludeMoreMenuPages() {
        return excludeMoreMenuPages;
    }

    public void setExcludeMoreMenuPages(List<String> excludeMoreMenuPages) {
        this.excludeMoreMenuPages = excludeMoreMenuPages;
    }

    /**
     * Shares like the list: the returned map is the stored instance and may be null.
     */
    public Map<String, String> getInternalActions() {
        return internalActions;
    }

    public void setInternalActions(Map<String, String> internalActions) {
        this.internalActions = internalActions;
    }

    public int getCeemesRoot() {
        return ceemesRoot;
    }

    public void setCeemesRoot(int ceemesRoot) {
        this.ceemesRoot = ceemesRoot;
    }

    public String getCeemesDomain() {
        return ceemesDomain;
    }

    public void setCeemesDomain(String ceemesDomain) {
        this.ceemesDomain = ceemesDomain;
    }

    public String getCeemesCustomerUrl() {
        return ceemesCustomerUrl;
    }

    public void setCeemesCustomerUrl(String ceemesCustomerUrl) {
        this.ceemesCustomerUrl = ceemesCustomerUrl;
    }

    public String getCeemesOauthRequestUrl() {
        return ceemesOauthRequestUrl;
    }

    public void setCeemesOauthRequestUrl(String ceemesOauthRequestUrl) {
        this.ceemesOauthRequestUrl = ceemesOauthRequestUrl;
    }

    public String getCeemesStationsMasterlistUrl() {
        return ceemesStationsMasterlistUrl;
    }

    public void setCeemesStationsMasterlistUrl(String ceemesStationsMasterlistUrl) {
        this.ceemesStationsMasterlistUrl = ceemesStationsMasterlistUrl;
    }

    public String getCeemesStationsStatuslistUrl() {
        return ceemesStationsStatuslistUrl;
    }

    public void setCeemesStationsStatuslistUrl(String ceemesStationsStatuslistUrl) {
        this.ceemesStationsStatuslistUrl = ceemesStationsStatuslistUrl;
    }

    public int getAlphaCgid() {
        return alphaCgid;
    }

    public void setAlphaCgid(int alphaCgid) {
        this.alphaCgid = alphaCgid;
    }

    public int getPrepamentCgid() {
        return prepamentCgid;
    }

    public void setPrepamentCgid(int prepamentCgid) {
        this.prepamentCgid = prepamentCgid;
    }
}
