/*
 * Bundles the three values of an activity result callback into one read-only object, since it has
 * no setters. It adds helpers that compare the result code with the platform's OK and canceled
 * constants.
 */
package org.solvoto.app.rx.base;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityResult {
    private @Nullable Intent intent;
    private int requestCode;
    private int resultCode;

    public static @NonNull
    ActivityResult create(final int requestCode, final int resultCode, final @Nullable Intent intent) {
        final ActivityResult activityResult = new ActivityResult();
        activityResult.requestCode = requestCode;
        activityResult.resultCode = resultCode;
        activityResult.intent = intent;
        return activityResult;
    }

    public int getRequestCode() {
        return this.requestCode;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    /**
     * A result code other than RESULT_OK or RESULT_CANCELED makes both isOk and isCanceled return
     * false.
     */
    public boolean isOk() {
        return this.resultCode == Activity.RESULT_OK;
    }

    public boolean isCanceled() {
        return this.resultCode == Activity.RESULT_CANCELED;
    }

    public @Nullable Intent getIntent() {
        return this.intent;
    }
}
