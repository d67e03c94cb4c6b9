/*
 * Binds the transaction_item_layout layout: its ConstraintLayout root plus six children, four text
 * views, an icon and a Barrier. inflate produces the tree and bind looks up the children in the
 * order amount, barrier, date, icon, name, status, stopping at the first absent one and throwing
 * with its resource name. Since a returned object always has all six, callers can set text and
 * images on the fields without null checks.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class TransactionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views and draws nothing; it is
   * still required, so a layout without it fails bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  private TransactionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull Barrier barrier, @NonNull TextView date,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView status) {
    this.rootView = rootView;
    this.amount = amount;
    this.barrier = barrier;
    this.date = date;
    this.icon = icon;
    this.name = name;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout parameters
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives this layout's root, not the parent.
    View root = inflater.inflate(R.layout.transaction_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If date and status are both missing, the thrown message names date, because it is checked
    // first.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; the arguments follow the constructor's order.
      return new TransactionItemLayoutBinding((ConstraintLayout) rootView, amount, barrier, date,
          icon, name, status);
    }
    // The name is read from the root view's Resources, so the message shows the id's full resource
    // name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
