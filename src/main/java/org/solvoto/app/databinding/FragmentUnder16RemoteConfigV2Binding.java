/*
 * Gives typed access to the views of the fragment_under_16_remote_config_v2 layout, among them a
 * WebView, a Button and a ConstraintLayout app bar. inflate builds the tree and passes its root to
 * bind. bind looks up six required children by ID and either throws at the first one absent or
 * returns an instance with all fields set.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class FragmentUnder16RemoteConfigV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ConstraintLayout signUpAppBar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final WebView wvHappyBirthday;

  private FragmentUnder16RemoteConfigV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull Button btnDone,
      @NonNull ConstraintLayout signUpAppBar, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull WebView wvHappyBirthday) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.btnDone = btnDone;
    this.signUpAppBar = signUpAppBar;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.wvHappyBirthday = wvHappyBirthday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnder16RemoteConfigV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater only for layout params and attaches with addView afterwards. With
   * attachToParent true and a null parent, addView fails with a NullPointerException.
   */
  @NonNull
  public static FragmentUnder16RemoteConfigV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_under_16_remote_config_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if textView5 is absent, the first four lookups succeed and the break leaves id as
   * R.id.textView5. wv_happy_birthday is never searched, and the message carries the resource name
   * of textView5.
   */
  @NonNull
  public static FragmentUnder16RemoteConfigV2Binding bind(@NonNull View rootView) {
    // Updated before each lookup; its value at the break is the only record of which view was
    // missing.
    int id;
    missingId: {
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.sign_up_app_bar;
      ConstraintLayout signUpAppBar = ViewBindings.findChildViewById(rootView, id);
      if (signUpAppBar == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.wv_happy_birthday;
      WebView wvHappyBirthday = ViewBindings.findChildViewById(rootView, id);
      if (wvHappyBirthday == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentUnder16RemoteConfigV2Binding((ConstraintLayout) rootView,
          actionBarBackAction, btnDone, signUpAppBar, textView3, textView5, wvHappyBirthday);
    }
    // No partial instance is returned: a missing view always ends in this unchecked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
