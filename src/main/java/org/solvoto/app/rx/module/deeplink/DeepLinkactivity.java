package org.solvoto.app.rx.module.deeplink;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

// Dispatches the incoming deep link and closes itself right away
public class DeepLinkactivity extends Activity {
  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    new DeepLinkDelegate(new SolvotoDeepLinkModuleLoader()).dispatchFrom(this);
    // Finishing right after dispatch keeps this activity out of the back stack.
    DeepLinkactivity.this.finish();
  }
}
