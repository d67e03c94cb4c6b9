/*
 * Binds the dialog_fragment_connectivity layout, whose ConstraintLayout root holds one required
 * text view, textViewConnectivity. inflate builds the view tree and hands it to bind. bind finds
 * that single view directly, without the labeled-block pattern used for several views, and throws
 * a NullPointerException naming its id when it is absent.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class DialogFragmentConnectivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewConnectivity;

  private DialogFragmentConnectivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewConnectivity) {
    this.rootView = rootView;
    this.textViewConnectivity = textViewConnectivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentConnectivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentConnectivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so root stays the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_fragment_connectivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentConnectivityBinding bind(@NonNull View rootView) {
    TextView textViewConnectivity = ViewBindings.findChildViewById(rootView, R.id.textView_connectivity);
    if (textViewConnectivity == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textView_connectivity);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException when the view passed in is not a ConstraintLayout.
    return new DialogFragmentConnectivityBinding((ConstraintLayout) rootView, textViewConnectivity);
  }
}
