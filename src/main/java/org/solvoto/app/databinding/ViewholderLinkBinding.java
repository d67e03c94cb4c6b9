/*
 * Binds the viewholder_link layout: a LinearLayout root containing one required TextView,
 * link_tv_label, with the root also exposed as linkBtnAddGrade. inflate hands the inflated root to
 * bind, which needs only that one lookup to succeed.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root once for each.
   */
  @NonNull
  public final LinearLayout linkBtnAddGrade;

  @NonNull
  public final TextView linkTvLabel;

  private ViewholderLinkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linkBtnAddGrade, @NonNull TextView linkTvLabel) {
    this.rootView = rootView;
    this.linkBtnAddGrade = linkBtnAddGrade;
    this.linkTvLabel = linkTvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the root. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.viewholder_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLinkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    missingId: {
      // This cast runs before id is first assigned. A root that is not a LinearLayout throws
      // ClassCastException instead of the missing-id message.
      LinearLayout linkBtnAddGrade = (LinearLayout) rootView;

      id = R.id.link_tv_label;
      TextView linkTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (linkTvLabel == null) {
        break missingId;
      }

      return new ViewholderLinkBinding((LinearLayout) rootView, linkBtnAddGrade, linkTvLabel);
    }
    // id here can only be R.id.link_tv_label, the single lookup in bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
