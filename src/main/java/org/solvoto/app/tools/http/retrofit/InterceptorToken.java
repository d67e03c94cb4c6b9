/*
 * Keeps the current access, refresh and CSRF tokens plus their expiry in memory, backed by
 * SharedPreferencesTokenHelper, and renews them through RefreshTokenService. A caller whose
 * authorization failed passes that Bearer string to refreshToken, which refreshes only if it still
 * matches the current token, so concurrent failures with one stale token cause a single refresh.
 * The private retry loop persists a successful token and logs out on server codes meaning the
 * token is unusable. Otherwise it retries until its attempts run out and then logs out.
 */
package org.solvoto.app.tools.http.retrofit;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;

import org.solvoto.app.GwLog;
import org.solvoto.app.exception.log.AuthTokenRefreshException;
import org.solvoto.app.tools.dagger.CurrentToken;
import org.solvoto.app.tools.http.Utils;
import org.solvoto.app.tools.http.entity.Token;
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;
import org.solvoto.app.utils.CrashlyticsLog;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class InterceptorToken implements CurrentToken {

    public static String TAG = InterceptorToken.class.getSimpleName();
    /**
     * Static, so it serializes refreshes across every instance, not just this one.
     */
    public static Object refreshLock = new Object();
    private final Context context;
    private final RefreshTokenService service;
    private String authToken;
    private String refreshToken;
    private String csrfToken;
    private Date expiry;
    private String lastErrorBody;

    private final int UNAUTHORIZED_OAUTH2_EXPIRED_TOKEN = 40151;
    private final int UNAUTHORIZED_OAUTH2_INVALID_TOKEN = 40155;
    private final int UNAUTHORIZED_OAUTH2_INVALID_REFRESH_TOKEN = 40154;
    private final int UNAUTHORIZED_OAUTH2_INVALID_REFRESH_TOKEN_FALLBACK = 400;
    private final int TOO_MANY_REQUESTS = 42000;

    private String platform;

    public InterceptorToken(Context context, RefreshTokenService service) {
        this.context = context;
        this.service = service;
        this.platform = String.format("and/%1$s", "1.7.2.4");
    }

    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(authToken);
    }

    /**
     * Requires expiry to have been set by setToken or a refresh. An expiry at epoch zero counts as
     * never expiring, so it returns false.
     */
    public boolean isExpired() {
        return expiry.getTime() > 0 && expiry.getTime() < new Date().getTime();
    }

    @Override
    public boolean hasCsrf() {
        return !TextUtils.isEmpty(csrfToken);
    }

    /**
     * Falls back to stored tokens only when none is held in memory; otherwise it returns the
     * in-memory token without checking expiry.
     */
    public String getValidAuthorization() {
        if (TextUtils.isEmpty(this.authToken)) {
            this.authToken = SharedPreferencesTokenHelper.getAuthToken(context);
            refreshToken = SharedPreferencesTokenHelper.getRefreshToken(context);
            if (TextUtils.isEmpty(authToken)) {
                refreshToken(null);
            }
        }
        return getAuthorization();
    }

    public String getAuthorization() {
        return String.format("Bearer %s", authToken);
    }

    public void refreshToken(String currentToken) {
        // The first check runs without the lock. After locking, both the token snapshot and the
        // caller's header are compared again, so a thread that waited while another refreshed
        // finds the token changed and returns without refreshing.
        if (isValid() && equal(currentToken, getAuthorization())) {
            String tmp = authToken;

            synchronized (refreshLock) {
                if (equal(tmp, authToken) && equal(currentToken, getAuthorization())) {
                    // Two attempts: for example, two failures with an unlisted code call
                    // refreshToken(1) and then refreshToken(0), which logs out.
                    refreshToken(2);
                }
            }
        }
    }

    private boolean equal(String currentToken, String authToken) {
        return currentToken != null && currentToken.equals(authToken);
    }

    private void refreshToken(int maxRetry) {
        if (maxRetry > 0) {
            try {
                String refreshToken = getRefreshToken();
                Map<String,String> headerMap = Utils.createRefreshTokenRequestBody(context);
                Response<Token> retrofitResponse = service.refreshToken(headerMap, refreshToken).execute();

                if (retrofitResponse.errorBody() == null) {
                    int expires_in = retrofitResponse.body().getExpiresIn();
                    GregorianCalendar expiry = new GregorianCalendar();
                    // Expiry is now plus the server's expires_in seconds; for example, 3600 gives
                    // one hour from this call.
                    expiry.add(Calendar.SECOND, expires_in);

                    persistNewToken(retrofitResponse.body(), expiry.getTime());
                } else {
                    // getResponseCode must run before logCrashlytics, because it reads the error
                    // body once and stores it in lastErrorBody for the log message.
                    long responseCode = getResponseCode(retrofitResponse);
                    logCrashlytics(retrofitResponse, responseCode);
                    if (shouldLogout(responseCode)) {
                        Log.w(TAG, "logout directed by server response : " + responseCode);
                        logout("logout because of code");
                    } else if (TOO_MANY_REQUESTS == responseCode) {
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException ignored) {

                        }
                        refreshToken(maxRetry - 1);
                    } else {
                        maxRetry--;
                        refreshToken(maxRetry);
                    }
                }
            } catch (IOException e) {
                // An IOException ends the attempt with no retry and no logout, leaving the current
                // tokens as they were.
                Log.e(TAG, "refresh IO exception: " + e.getMessage(), e);
            } catch (Exception e) {
                // Other failures, including a JSONException when the error body is not JSON or
                // lacks a numeric code, use up an attempt and retry.
                FirebaseCrashlytics.getInstance().recordException(e);
                Log.e(TAG, e.getMessage());
                maxRetry--;
                refreshToken(maxRetry);
            }
        } else {
            Log.w(TAG, "logout after number of retries");
            logout("number of tries exceeded");
        }
    }

    private void logCrashlytics(Response<Token> retrofitResponse, long responseCode) throws IOException {
        String log = "WARNING : refresh token failed, code:  " + responseCode + " body: " + lastErrorBody;
        CrashlyticsLog.log(new AuthTokenRefreshException(log));
    }

    private String getRefreshToken() {
        if (refreshToken == null || refreshToken.isEmpty()) {
            refreshToken = SharedPreferencesTokenHelper.getRefreshToken(context);
        }
        return refreshToken;
    }

    /**
     * Memory is updated before storage, and the refresh token from the response replaces the old
     * one for the next refresh.
     */
    private void persistNewToken(final Token token, Date expiry) {
        authToken = token.getAccessToken();
        csrfToken = token.getCsrf();
        refreshToken = token.getRefreshToken(); // new refresh token supplied in response
        this.expiry = expiry;

        SharedPreferencesTokenHelper.setAuthToken(context,
                token.getAccessToken(),
                token.getCsrf(),
                token.getRefreshToken(),
                expiry);
    }

    private long getResponseCode(Response<Token> retrofitResponse) throws JSONException, IOException {
        // ResponseBody.string() consumes the body, so the text is kept in lastErrorBody for later
        // logging.
        lastErrorBody = retrofitResponse.errorBody().string();
        JSONObject jObjError = new JSONObject(lastErrorBody);
        return jObjError.getLong("code");
    }


    public void logout(String message) {
        GwLog.i(TAG, "logout");
        // Clearing authToken first makes later logout calls do nothing until a new token is set,
        // so disconnect runs once.
        if (isValid()) {
            authToken = null;
            GwLog.i(TAG, "disconnect");
            CrashlyticsLog.log(new AuthTokenRefreshException("WARNING : logout on refresh token, " + message));
            Utils.disconnect(context);
        }
    }

    /*
     * CurrentToken interface implementation
     */
    @Override
    public void setToken(String authToken, String csrfToken, Date expiry) {
        this.authToken = authToken;
        this.csrfToken = csrfToken;
        // The refresh token always comes from storage, not from the caller.
        String refreshToken = SharedPreferencesTokenHelper.getRefreshToken(context);
        if (refreshToken != null) {
            this.refreshToken = SharedPreferencesTokenHelper.getRefreshToken(context);
        } else {
            this.refreshToken = null;
        }

        this.expiry = expiry;
    }

    @Override
    public String getToken() {
        return authToken;
    }

    public String getCsrfHeader() {
        // Never returns null; with no CSRF token the value is the empty string.
        return csrfToken == null ? "" : csrfToken;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public Date getExpiry() {
        return expiry;
    }

    // Server error codes after which the user is logged out.
    private boolean shouldLogout(long responseCode) throws JSONException, IOException {
        // The fallback value 400 is compared against the code field of the error body, not against
        // the HTTP status.
        return responseCode == UNAUTHORIZED_OAUTH2_EXPIRED_TOKEN ||
                responseCode == UNAUTHORIZED_OAUTH2_INVALID_TOKEN||
                responseCode == UNAUTHORIZED_OAUTH2_INVALID_REFRESH_TOKEN ||
                responseCode == UNAUTHORIZED_OAUTH2_INVALID_REFRESH_TOKEN_FALLBACK;
    }
}
