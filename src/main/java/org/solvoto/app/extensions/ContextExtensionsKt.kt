/*
 * Context helpers that enqueue the FCM token registration work and log an exception to Firebase
 * Analytics. The logged event is named by the tag and carries the exception's message and
 * localized message.
 */
@file:JvmName("ContextExtensionsKt")
package org.solvoto.app.extensions

import android.content.Context
import android.os.Bundle

import androidx.work.WorkManager

import com.google.firebase.analytics.FirebaseAnalytics

import org.solvoto.app.tools.fcm.service.GWFirebaseRegisterTokenWorker

fun Context.startFcmTokenWorker() {
    // Each call enqueues a new request.
    WorkManager.getInstance(this)
        .enqueue(GWFirebaseRegisterTokenWorker.buildWorkRequest())
}

fun Context.trackFirebaseException(tag: String, e: Throwable) {
    val bundle = Bundle().also {
        it.putString("message", e.message)
        it.putString("localizedMessage", e.localizedMessage)
    }
    FirebaseAnalytics.getInstance(this).logEvent(tag, bundle)
}
