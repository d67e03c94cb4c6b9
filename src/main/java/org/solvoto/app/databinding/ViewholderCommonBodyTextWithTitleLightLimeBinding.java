/*
 * Binds the light-lime body-with-title layout and exposes its ConstraintLayout root, its
 * HtmlTextView body and its TextView title as fields. Either inflate overload inflates the layout,
 * optionally adds it to the parent, and hands the root to bind. bind resolves both children in a
 * fixed order and fails on the first one missing, so a returned object always holds two non-null
 * views.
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
import org.solvoto.app.htmltextview.HtmlTextView;

public final class ViewholderCommonBodyTextWithTitleLightLimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HtmlTextView tvBody;

  @NonNull
  public final TextView tvTitle;

  private ViewholderCommonBodyTextWithTitleLightLimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HtmlTextView tvBody, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCommonBodyTextWithTitleLightLimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCommonBodyTextWithTitleLightLimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here because attachToParent is passed as false. That keeps the
    // parent's layout params, and the next step does the adding only when asked.
    View root = inflater.inflate(R.layout.viewholder_common_body_text_with_title_light_lime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCommonBodyTextWithTitleLightLimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in order, tv_body and then tv_title, and the id left at the break is the one
    // reported. Getting tv_body but not tv_title yields an error naming tv_title.
    missingId: {
      id = R.id.tv_body;
      HtmlTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewholderCommonBodyTextWithTitleLightLimeBinding((ConstraintLayout) rootView,
          tvBody, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
