/*
 * Registers the device's Firebase instance token with Mixpanel and the backend when started as an
 * intent service. onHandleIntent subscribes to the current user from the user repository. For each
 * emitted person, saveState asks Firebase for the instance ID, puts the token on the Mixpanel
 * profile and, when the person has an ID, registers it with the gateway. The token is written to
 * shared preferences only after that registration completes.
 */
package org.solvoto.app.tools.fcm.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import io.reactivex.disposables.CompositeDisposable;

import org.solvoto.app.GwLog;
import org.solvoto.app.exception.socket.GwFcmRegistrationException;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.tools.GatewayErrorCodes;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;

import timber.log.Timber;

public class GWFirebaseRegisterTokenService extends IntentService {

    private static final String TAG = GWFirebaseRegisterTokenService.class.getSimpleName();

    /**
     * Holds the current-user subscription so onDestroy can dispose it; clear() leaves the
     * container usable for later adds.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    public GWFirebaseRegisterTokenService() {
        super(GWFirebaseRegisterTokenService.class.getName());
    }

    /**
     * Tries to fetch the credentials needed for the token.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        manageFCMToken();
    }

    @Override
    public void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }

    /**
     * Actually fetches a possibly new Firebase token and saves it inside appprefs
     */
    private void manageFCMToken() {

        // Errors from the user stream are only recorded to Crashlytics; the empty success consumer
        // means all the work happens in doOnNext.
        disposable.add(
                Injector.getConnectedComponent()
                        .provideUserRepository()
                        .currentUser()
                        .doOnNext(person -> {
                            saveState(person.getId());
                        })
                        .subscribe(person -> { }, throwable -> FirebaseCrashlytics.getInstance().recordException(throwable))
        );

    }

    private void saveState(Long personId) {
        final Context context = getApplicationContext();
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.w(TAG, "getInstanceId failed", task.getException());
                return;
            }

            // Get new Instance ID token
            final String token = task.getResult().getToken();

            // Clears the stored push registration ID before setting the fresh token on the same
            // Mixpanel people profile.
            MixpanelAPI.getInstance(context, GwConfig.mixpanelToken())
                    .getPeople()
                    .clearPushRegistrationId();
            MixpanelAPI.getInstance(context, GwConfig.mixpanelToken())
                    .getPeople()
                    .setPushRegistrationId(token);

            // A null person ID skips backend registration, so the token is then neither sent to
            // the gateway nor saved in preferences; only Mixpanel and the log receive it.
            if (personId != null) {
                  Injector.getConnectedComponent().providePunosGatewayRxClient()
                          .registerToFcm(token)
                          .subscribe(() -> {
                        // This all happens asynchronously
                        SharedPreferencesTokenHelper.setFCMToken(GWFirebaseRegisterTokenService.this, token);
                    }, throwable -> {
                        // A token-mismatch API error is recorded as a registration exception
                        // carrying the token and person ID; any other error is recorded as it is.
                        if (throwable instanceof GwApiException && ((GwApiException) throwable).getError().getErrorCode() == GatewayErrorCodes.Authentication.PUNO_CLIEN_TOKEN_DOES_NOT_MATCH) {
                            Timber.d("Secure token does not match error received");
                            FirebaseCrashlytics.getInstance().recordException(new GwFcmRegistrationException(token, personId));
                        } else {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }

                    });
            }


            GwLog.d(TAG, "manageFCMToken: " + token);
        });
    }
}
