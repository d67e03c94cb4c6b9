/*
 * Wraps a view inflated from viewholder_load_more_messages, keeping its ConstraintLayout root and
 * the tv_load_more_messages text view. Inflation always goes through bind, which finds that text
 * view within the root or throws NullPointerException with the missing id's resource name.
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

public final class ViewholderLoadMoreMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLoadMoreMessages;

  private ViewholderLoadMoreMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLoadMoreMessages) {
    this.rootView = rootView;
    this.tvLoadMoreMessages = tvLoadMoreMessages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLoadMoreMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLoadMoreMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent's layout params without attaching. The view is added by
    // hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_load_more_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLoadMoreMessagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_load_more_messages;
      // The lookup result is cast to TextView by assignment, so a view with this id but a
      // different type fails with ClassCastException rather than null.
      TextView tvLoadMoreMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMoreMessages == null) {
        break missingId;
      }

      // Succeeds only when the root view is a ConstraintLayout; any other root throws
      // ClassCastException at this cast.
      return new ViewholderLoadMoreMessagesBinding((ConstraintLayout) rootView, tvLoadMoreMessages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
