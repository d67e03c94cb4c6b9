/*
 * Loads app-wide settings once from a properties asset and serves them through static getters.
 * initialize builds the single instance, whose constructor reads the asset named by a string
 * resource and copies each key into a static field; isInitialized is set only after every key has
 * been read and parsed. Most getters call checkInitialization first and throw
 * IllegalStateException until initialize has succeeded, while a few read the fields directly.
 * Several URL getters append a suffix from I18nUtils at call time, so their results are rebuilt on
 * every call rather than stored.
 */
package org.solvoto.app.tools;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.libs.utils.I18nUtils;

public class GwConfig {

    /**
     * Only used as a once-only guard in initialize; every value lives in a static field, so the
     * object itself carries no state.
     */
    private static GwConfig instance;
    private static String webUrl;
    private static String apiBaseUrl;
    private static String apiAuthUrl;
    private static String apiProtocol;
    private static String apiVersion;
    private static String apiRealTime;
    private static String apiRealTimeVersion;
    private static String apiSocketPhoenix;
    private static String apiGiphy;
    private static String picturesBaseUrl;
    private static String picturesStaticBaseUrl;
    private static String picturesBasePath;
    private static String picturesStaticBasePath;
    private static String mixpanelToken;
    private static String segmentToken;
    private static String jeffUserId;
    private static String vijayUserId;
    private static String juliaUserId;
    private static String solvotoSupportId;
    private static String solvotoSupportName;
    private static int maxChannel;
    /**
     * Becomes true only at the very end of the constructor, and it is what checkInitialization
     * tests.
     */
    private static boolean isInitialized;
    private static String oneSignalToken;
    /**
     * Boxed Long, so it stays null until the constructor has parsed it.
     */
    private static Long messageRequestStartDate;
    private static String ppUrl;
    private static String tncUrl;
    private static String eulaUrl;
    private static String goodwalletTncUrl;
    private static String apiCaptcha;

    /**
     * Repeated calls after a success do nothing. If the constructor throws, instance stays null,
     * so a later call reads the asset again from scratch.
     */
    public static void initialize(Context context) throws IOException {

        if (instance == null) {
            instance = new GwConfig(context);
        }

    }

    private GwConfig(Context context) throws IOException {

        // The asset's file name is itself read from the string resource gw_config; if no asset has
        // that name, open throws IOException, which reaches the caller of initialize.
        String assetName = context.getResources().getString(R.string.gw_config);
        Properties configProps = new Properties();
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = assetManager.open(assetName);
        try {
            configProps.load(inputStream);
        } finally {
            inputStream.close();
        }

        // getProperty returns null for a missing key, and the String fields simply keep that null.
        webUrl = configProps.getProperty("webUrl");

        apiBaseUrl = configProps.getProperty("api.baseUrl");
        apiAuthUrl = configProps.getProperty("api.authUrl");
        apiProtocol = configProps.getProperty("api.protocol");
        apiVersion = configProps.getProperty("api.version");

        apiRealTime = configProps.getProperty("api.rt");
        apiRealTimeVersion = configProps.getProperty("api.rt.version");

        picturesBaseUrl = configProps.getProperty("pictures.baseUrl");
        picturesStaticBaseUrl = configProps.getProperty("pictures.staticBaseUrl");
        picturesBasePath = configProps.getProperty("pictures.basePath");
        picturesStaticBasePath = configProps.getProperty("pictures.staticBasePath");

        mixpanelToken = configProps.getProperty("metrics.mixpanel.token");
        segmentToken = configProps.getProperty("metrics.segment.token");
        oneSignalToken = configProps.getProperty("onesignal.token");
        apiSocketPhoenix = configProps.getProperty("api.socket.phoenix");
        apiGiphy = configProps.getProperty("sdk.giphy");

        // Unlike the string keys, channel.limit must be present and numeric: Integer.valueOf on
        // null or on text such as "ten" throws NumberFormatException and aborts initialization.
        maxChannel = Integer.valueOf(configProps.getProperty("channel.limit"));

        // The user-id fields are filled from keys whose names differ from the field names, so
        // edits to the properties file must follow the keys shown here.
        vijayUserId = configProps.getProperty("users.alex.id");
        juliaUserId = configProps.getProperty("users.sam.id");
        jeffUserId = configProps.getProperty("users.robin.id");
        solvotoSupportId = configProps.getProperty("users.goodwallsupport.id");
        solvotoSupportName = configProps.getProperty("users.goodwallsupport.name");
        // Also mandatory: Long.parseLong throws NumberFormatException when
        // date.messagerequest.start is missing or not a whole number.
        messageRequestStartDate = Long.parseLong(configProps.getProperty("date.messagerequest.start"));

        ppUrl = configProps.getProperty("pp_url");
        tncUrl = configProps.getProperty("tnc_url");
        goodwalletTncUrl = configProps.getProperty("goodwallet_tnc_url");
        eulaUrl = configProps.getProperty("eula_url");

        apiCaptcha = configProps.getProperty("api.captchaKey");

        // Set last, so any exception above leaves every checked getter throwing
        // IllegalStateException.
        isInitialized = true;
    }

    public static String webUrl() {
        checkInitialization();
        return GwConfig.webUrl;
    }

    public static String apiBaseUrl() {
        checkInitialization();
        return GwConfig.apiBaseUrl;
    }

    public static String apiAuthUrl() {
        checkInitialization();
        return GwConfig.apiAuthUrl;
    }

    public static String apiProtocol() {
        checkInitialization();
        return GwConfig.apiProtocol;
    }

    public static String apiVersion() {
        checkInitialization();
        return GwConfig.apiVersion;
    }

    public static String apiRealTime() {
        checkInitialization();
        return GwConfig.apiRealTime;
    }

    public static String apiSocketPhoenix() {
        checkInitialization();
        // The suffix is fetched on each call, so the result follows whatever getLanguageForSharing
        // returns at that moment.
        return GwConfig.apiSocketPhoenix + I18nUtils.INSTANCE.getLanguageForSharing();
    }

    public static String apiRealTimeVersion() {
        checkInitialization();
        return GwConfig.apiRealTimeVersion;
    }

    public static String picturesBaseUrl() {
        checkInitialization();
        return GwConfig.picturesBaseUrl;
    }

    public static String picturesStaticBaseUrl() {
        checkInitialization();
        return GwConfig.picturesStaticBaseUrl;
    }

    public static String picturesBasePath() {
        checkInitialization();
        return GwConfig.picturesBasePath;
    }

    public static String picturesStaticBasePath() {
        checkInitialization();
        return GwConfig.picturesStaticBasePath;
    }

    public static String mixpanelToken() {
        checkInitialization();
        return GwConfig.mixpanelToken;
    }

    public static String segmentToken() {
        checkInitialization();
        return GwConfig.segmentToken;
    }

    public static String oneSignalToken() {
        checkInitialization();
        return GwConfig.oneSignalToken;
    }

    /**
     * Shared guard for the checked getters; it fails fast instead of letting them return null
     * before the asset is loaded.
     */
    private static void checkInitialization() {
        if (!isInitialized) {
            throw new IllegalStateException("Solvoto configuration not initialized");
        }
    }

    public static String jeffUserId() {
        checkInitialization();
        return GwConfig.jeffUserId;
    }

    public static String solvotoSupportId() {
        checkInitialization();
        return GwConfig.solvotoSupportId;
    }

    public static String getSolvotoSupportName() {
        checkInitialization();
        return GwConfig.solvotoSupportName;
    }

    public static String getGiphyKey() {
        checkInitialization();
        return GwConfig.apiGiphy;
    }

    public static int getMaxChannel() {
        checkInitialization();
        return GwConfig.maxChannel;
    }

    /**
     * Reads the field without the initialization check: before initialize the field is null and
     * Long.parseLong throws NumberFormatException.
     */
    public static long vijayUserIdLong() {
        return Long.parseLong(vijayUserId);
    }

    /**
     * Same parse as vijayUserIdLong, boxed into a Long for callers that need an object.
     */
    public static Long vijayUserIdAsLong() {
        return Long.parseLong(vijayUserId);
    }

    public static String juliaUserId() {
        checkInitialization();
        return GwConfig.juliaUserId;
    }

    /**
     * Goes through juliaUserId(), so an early call throws IllegalStateException, and a non-numeric
     * id throws NumberFormatException.
     */
    public static long juliaUserIdAsLong() {
        return Long.parseLong(juliaUserId());
    }

    /**
     * Builds a fresh Person on each call, setting only the id, parsed from the support id key, and
     * the display name from the support name key.
     */
    public static Person getSolvotoSupportUser() {
        checkInitialization();

        Person person = new Person();
        person.setId(solvotoSupportIdAsLong());
        person.setDisplayName(getSolvotoSupportName());

        return person;
    }

    public static long solvotoSupportIdAsLong() {
        return Long.parseLong(solvotoSupportId());
    }

    /**
     * Auto-unboxes the stored Long, so a call before initialize ends in NullPointerException
     * instead of the IllegalStateException the checked getters raise.
     */
    public static long messageRequestStartDate() {
        return messageRequestStartDate;
    }

    /**
     * The language suffix is fetched per call, so the result follows whatever getLanguageForUrl
     * returns at that moment; the terms and EULA getters below work the same way.
     */
    public static String getPrivacyPolicyUrl() {
        return ppUrl + I18nUtils.INSTANCE.getLanguageForUrl();
    }

    public static String getTermsAndConditionsUrl() {
        return tncUrl + I18nUtils.INSTANCE.getLanguageForUrl();
    }

    public static String getEulaUrl() {
        return eulaUrl + I18nUtils.INSTANCE.getLanguageForUrl();
    }

    public static String getCaptchaKey() {
        return apiCaptcha;
    }

    /**
     * Returned as stored, with no language suffix, unlike getTermsAndConditionsUrl.
     */
    public static String getGoodwalletTermsAndConditionsUrl() {
        return goodwalletTncUrl;
    }
}
