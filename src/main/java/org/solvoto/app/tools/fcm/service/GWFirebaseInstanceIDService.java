package org.solvoto.app.tools.fcm.service;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Only token renewal is handled here.
 */
public class GWFirebaseInstanceIDService extends FirebaseMessagingService {

    private static final String TAG = GWFirebaseInstanceIDService.class.getSimpleName();

    /**
     * The Firebase token is updated, so we call our service to update it on our backend
     */
    @Override
    public void onNewToken(String token) {
        Log.v(TAG, "FCM updated token received.");
        super.onNewToken(token);
        // fetch the new token from Firebase and store it on backend
        sendTokenToTheServer();
    }

    /**
     * Saves new token inside backend.
     */
    private void sendTokenToTheServer() {
        // call IntentService to do the actual work
        Intent intent = new Intent(this, GWFirebaseRegisterTokenService.class);
        // Registration runs in GWFirebaseRegisterTokenService on a worker thread, so this callback
        // does not wait for the network.
        startService(intent);
    }


}
