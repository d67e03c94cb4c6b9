/*
 * Gives typed access to the viewholder_channel_setting_action layout: a button container, two
 * call-to-action buttons and a join label. inflate inflates without attaching, adds the view to
 * the parent only when requested, and then binds. bind looks up the four ids in a fixed order and
 * returns a binding only when every one is found. The first id that is missing is named in a
 * NullPointerException.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderChannelSettingActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout found by id; the two buttons are looked up separately from the root, not
   * through this container.
   */
  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final Button buttonCta1;

  @NonNull
  public final Button buttonCta2;

  @NonNull
  public final TextView textViewJoin;

  private ViewholderChannelSettingActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnContainer, @NonNull Button buttonCta1,
      @NonNull Button buttonCta2, @NonNull TextView textViewJoin) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.buttonCta1 = buttonCta1;
    this.buttonCta2 = buttonCta2;
    this.textViewJoin = textViewJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChannelSettingActionBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root is returned, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChannelSettingActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; the view is added by hand below.
    View root = inflater.inflate(R.layout.viewholder_channel_setting_action, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true, because addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChannelSettingActionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    // A break from any lookup skips the return and reaches the throw after this block.
    missingId: {
      id = R.id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.buttonCta1;
      Button buttonCta1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta1 == null) {
        break missingId;
      }

      id = R.id.buttonCta2;
      Button buttonCta2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta2 == null) {
        break missingId;
      }

      id = R.id.textViewJoin;
      TextView textViewJoin = ViewBindings.findChildViewById(rootView, id);
      if (textViewJoin == null) {
        break missingId;
      }

      // All four views were found; the root is cast to ConstraintLayout, which fails for any other
      // root type.
      return new ViewholderChannelSettingActionBinding((ConstraintLayout) rootView, btnContainer,
          buttonCta1, buttonCta2, textViewJoin);
    }
    // Message example: "Missing required view with ID: org.solvoto.app:id/buttonCta2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
