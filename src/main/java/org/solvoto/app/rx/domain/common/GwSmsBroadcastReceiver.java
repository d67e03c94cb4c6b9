package org.solvoto.app.rx.domain.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS Retriever broadcast that the screens register while they wait for a
 * verification SMS, and hands the message text (or the timeout) to the screen.
 */
public class GwSmsBroadcastReceiver extends BroadcastReceiver {

  public interface Delegate {
    void onSmsReceived(String message);

    void onTimeoutOccurred();
  }

  private final Delegate delegate;

  public GwSmsBroadcastReceiver(Delegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
      return;
    }
    Bundle extras = intent.getExtras();
    if (extras == null) {
      return;
    }
    Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
    if (status == null) {
      return;
    }
    switch (status.getStatusCode()) {
      case CommonStatusCodes.SUCCESS:
        delegate.onSmsReceived(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
        break;
      case CommonStatusCodes.TIMEOUT:
        delegate.onTimeoutOccurred();
        break;
    }
  }
}
