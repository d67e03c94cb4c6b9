/*
 * Provides view binding for the payment status header layout, which has a ConstraintLayout root
 * and two text views for a description and more-info text. inflate builds the tree and calls bind.
 * bind looks up both children by id and either returns a holder of final references or throws a
 * NullPointerException naming the id it could not resolve.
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

/**
 * View binding for fragment_payment_status_header: description and more-info text.
 */
public final class FragmentPaymentStatusHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView moreInfoText;

  private FragmentPaymentStatusHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description,
      @NonNull TextView moreInfoText) {
    this.rootView = rootView;
    this.description = description;
    this.moreInfoText = moreInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentStatusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentStatusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the inflated root; the root is added to parent
    // afterwards only when requested.
    View root = inflater.inflate(R.layout.fragment_payment_status_header, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentStatusHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break out of this block with id still set to the view that was not found. For
    // example, with description present and more_info_text absent, the exception names
    // more_info_text.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.more_info_text;
      TextView moreInfoText = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoText == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast to succeed.
      return new FragmentPaymentStatusHeaderBinding((ConstraintLayout) rootView, description, moreInfoText);
    }
    // The resource name turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
