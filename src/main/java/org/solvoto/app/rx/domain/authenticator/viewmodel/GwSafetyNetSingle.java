/*
 * Wraps a SafetyNet reCAPTCHA check as an RxJava SingleOnSubscribe. The given context is used to
 * obtain the SafetyNet client, and the check uses the configured captcha key. A non-empty token
 * becomes the success value; an empty token or any SafetyNet failure becomes an error, and
 * failures are logged first. When used with Single.create, each subscription starts a new check.
 */
package org.solvoto.app.rx.domain.authenticator.viewmodel;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.safetynet.SafetyNet;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import org.solvoto.app.GwLog;
import org.solvoto.app.tools.GwConfig;

public class GwSafetyNetSingle implements SingleOnSubscribe<String> {

    private static final String TAG = GwSafetyNetSingle.class.getSimpleName();

    Context context;

    public GwSafetyNetSingle(Context context){
        this.context = context;
    }

    @Override
    public void subscribe(SingleEmitter<String> e) throws Exception {
        SafetyNet.getClient(context).verifyWithRecaptcha(GwConfig.getCaptchaKey()).addOnSuccessListener(response -> {
            String userResponseToken = response.getTokenResult();
            if(!userResponseToken.isEmpty()) {
                e.onSuccess(userResponseToken);
            } else {
                // tryOnError drops an error that arrives after the subscriber has disposed,
                // instead of routing it to the global RxJava error handler.
                e.tryOnError(new IllegalStateException("Empty reCAPTCHA token"));
            }
        }).addOnFailureListener(exception -> {
            // An error occurred while communicating with SafetyNet APIs
            if (exception instanceof ApiException) {
                ApiException apiException = (ApiException) exception;
                int statusCode = apiException.getStatusCode();
                // An ApiException carries a status code, which is logged by its readable
                // CommonStatusCodes name before the exception is emitted unchanged.
                GwLog.d(TAG, "Error: " + CommonStatusCodes
                        .getStatusCodeString(statusCode));

                e.tryOnError(apiException);
            } else {
                GwLog.d(TAG, "Error: " + exception.getMessage());

                e.tryOnError(exception);
            }
        });
    }
}
