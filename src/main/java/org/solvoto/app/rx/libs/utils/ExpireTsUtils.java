/*
 * Works out an expiry timestamp after a failed request: both public entry points pass the
 * response's error body to parseExpireTs, which reads expire_ts from the JSON payload with Gson.
 * When the body is missing, lacks that field or fails to parse, computeExpireTs supplies a guess
 * from the stored token expiry, and the failure is logged to Crashlytics.
 */
package org.solvoto.app.rx.libs.utils;

import com.google.gson.Gson;

import java.util.Date;

import okhttp3.ResponseBody;

import org.solvoto.app.exception.GwGatewayApiError;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;
import org.solvoto.app.utils.CrashlyticsLog;

import retrofit2.Response;

import timber.log.Timber;

public class ExpireTsUtils {

    public static <T> long getExpiryTs(Response<T> completableResponse, Gson gson) {
        return parseExpireTs(completableResponse.errorBody(), gson);
    }

    public static long getExpiryTsCompletable(Response completableResponse, Gson gson) {
        return parseExpireTs(completableResponse.errorBody(), gson);
    }

    public static long parseExpireTs(ResponseBody errBody, Gson gson) {
        long expireTs;
        try {
            if (errBody != null) {
                // string() consumes the body, and an OkHttp body can be read only once.
                String jsonString = errBody.string();
                GwGatewayApiError e = gson
                        .fromJson(jsonString, GwGatewayApiError.class);

                if (e == null || e.getPayload() == null || e.getFromPayload("expire_ts") == null) {
                    expireTs = computeExpireTs();
                    Timber.d("guessed epxire_ts 1 = " + expireTs);
                    CrashlyticsLog.log("failed to parse expire_ts from = " + jsonString);
                } else {
                    Timber.d("parsed expire_ts = " + ((Double) e.getFromPayload("expire_ts")).longValue());
                    // The payload value is cast to Double and truncated, so 1.5E12 becomes
                    // 1500000000000.
                    expireTs = ((Double) e.getFromPayload("expire_ts")).longValue();
                }

            } else {
                expireTs = computeExpireTs();
                Timber.d("guessed epxire_ts 2 = " + expireTs);
                CrashlyticsLog.log("failed to parse expire_ts from null response body");
            }
        } catch (Exception ex) {
            ex.printStackTrace();

            expireTs = computeExpireTs();
            Timber.d("guessed epxire_ts 3 = " + expireTs);
            CrashlyticsLog.log(ex);
        }
        return expireTs;
    }

    /**
     * Adds five seconds to the stored token expiry, so 10000 becomes 15000; when the stored value
     * is zero or negative, it uses the current time plus five seconds.
     */
    private static long computeExpireTs() {
        long currentAccessTokenExpiredTs = SharedUserPreferencesHelper.getExpiryTs(Injector.getAppComponent().appContext());
        if (currentAccessTokenExpiredTs <= 0) {
            return new Date().getTime() + 5 * 1000;
        }
        return currentAccessTokenExpiredTs + 5 * 1000;
    }

}
