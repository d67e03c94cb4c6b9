/*
 * Binds the payment_status_empty_list_item layout, whose root is a single TextView, so the binding
 * holds that one view both as its root and as noChallengesInfo.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.solvoto.app.R;

public final class PaymentStatusEmptyListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView noChallengesInfo;

  private PaymentStatusEmptyListItemBinding(@NonNull TextView rootView,
      @NonNull TextView noChallengesInfo) {
    this.rootView = rootView;
    this.noChallengesInfo = noChallengesInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentStatusEmptyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentStatusEmptyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_status_empty_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentStatusEmptyListItemBinding bind(@NonNull View rootView) {
    // Gives a null argument a NullPointerException with the message rootView, since the annotation
    // itself does not check at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by ID; a root of any other type throws ClassCastException.
    TextView noChallengesInfo = (TextView) rootView;

    // Both fields end up referring to the one view.
    return new PaymentStatusEmptyListItemBinding((TextView) rootView, noChallengesInfo);
  }
}
