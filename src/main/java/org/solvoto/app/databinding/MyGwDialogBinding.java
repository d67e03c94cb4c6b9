/*
 * Wraps the my_gw_dialog layout in typed fields. inflate builds the view tree from that layout and
 * hands its root to bind, which looks up four TextViews by id and keeps them in public final
 * fields beside the ConstraintLayout root. A caller either inflates fresh views or calls bind on a
 * tree that already holds this layout. Either way, a missing child ends in an exception, never a
 * half-filled object.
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

public final class MyGwDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a layout with another
   * root type cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLose;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUse;

  private MyGwDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtDescription,
      @NonNull TextView txtLose, @NonNull TextView txtTitle, @NonNull TextView txtUse) {
    this.rootView = rootView;
    this.txtDescription = txtDescription;
    this.txtLose = txtLose;
    this.txtTitle = txtTitle;
    this.txtUse = txtUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGwDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree comes back detached, and the root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGwDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, so inflate returns the layout root itself
    // rather than the parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.my_gw_dialog, parent, false);
    // A true attachToParent needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGwDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id that was not found.
      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, R.id.txt_description);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_lose;
      TextView txtLose = ViewBindings.findChildViewById(rootView, R.id.txt_lose);
      if (txtLose == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_use;
      TextView txtUse = ViewBindings.findChildViewById(rootView, R.id.txt_use);
      if (txtUse == null) {
        break missingId;
      }

      // Reached only when all four lookups return views. The cast needs the layout root to be a
      // ConstraintLayout.
      return new MyGwDialogBinding((ConstraintLayout) rootView, txtDescription, txtLose, txtTitle,
          txtUse);
    }
    // Turns the id left by the failed step into a readable name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
