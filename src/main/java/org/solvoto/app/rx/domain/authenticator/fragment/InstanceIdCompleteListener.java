/*
 * Handles the result of an instance-ID request for the welcome screen. On success it logs every
 * remote config key with its value, writes the token and two remote config values into the
 * fragment's tvTest view, and makes a click on that view copy the token to the clipboard; on
 * failure it hides that view. It reaches the view through the fragment reference it is given, so
 * tvTest must already be bound when the task completes.
 */
package org.solvoto.app.rx.domain.authenticator.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Set;

import timber.log.Timber;

class InstanceIdCompleteListener implements OnCompleteListener<InstanceIdResult> {

  final WelcomeSceneFragment fragment;

  InstanceIdCompleteListener(WelcomeSceneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onComplete(@NonNull Task<InstanceIdResult> task) {
    if (task.isSuccessful()) {
      String newInstanceId = task.getResult().getId();
      // The value shown and copied as the installation ID is this token; the getId() value above
      // is only logged.
      String instanceId = task.getResult().getToken();
      Timber.d("Firebase Instance ID=>%s", newInstanceId);

      FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
      // Reads whatever values remote config holds at this moment; this listener never fetches or
      // activates them.
      Set<String> keys = firebaseRemoteConfig.getAll().keySet();

      for(String str : keys) {
        Timber.d("Firebase config => %s, value=>%s", str, firebaseRemoteConfig.getString(str));
      }
      String value = firebaseRemoteConfig.getString("hashtagfeedtour_version");

      fragment.tvTest.setText(
          "\n\nClick to copy" +
          "\n\nInstallation ID = "
          + instanceId
          + "\nhomefeedtour_version:"
          + firebaseRemoteConfig.getString("homefeedtour_version")
          + "\nhashtagfeedtour_version:"
          + firebaseRemoteConfig.getString("hashtagfeedtour_version")
      );

      // The lambda captures this completion's token. requireContext and requireActivity throw if
      // the fragment is detached by the time of the click.
      fragment.tvTest.setOnClickListener(view -> {
        ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", instanceId);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(fragment.requireActivity(), "Installation ID copied", Toast.LENGTH_LONG).show();
      });
    } else {
      // On failure the debug view is hidden rather than left showing stale or empty text.
      fragment.tvTest.setVisibility(View.GONE);
    }
  }
}
