/*
 * Binds the viewholder_post_content layout, exposing three SocialTextView children and one plain
 * TextView as final fields, with the root as a ConstraintLayout. Both inflate overloads end in
 * bind, which looks the four views up in a fixed order. The binding is built only when all four
 * are present. The first view that is missing stops the search and raises an exception naming its
 * ID.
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
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

public final class ViewholderPostContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SocialTextView fullPostTvContent;

  @NonNull
  public final SocialTextView fullPostTvTitle;

  @NonNull
  public final TextView tvCmapMore;

  @NonNull
  public final SocialTextView xpTvTagged;

  private ViewholderPostContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SocialTextView fullPostTvContent, @NonNull SocialTextView fullPostTvTitle,
      @NonNull TextView tvCmapMore, @NonNull SocialTextView xpTvTagged) {
    this.rootView = rootView;
    this.fullPostTvContent = fullPostTvContent;
    this.fullPostTvTitle = fullPostTvTitle;
    this.tvCmapMore = tvCmapMore;
    this.xpTvTagged = xpTvTagged;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPostContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_post_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPostContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.full_post_tv_content;
      // findChildViewById is generic, so its result is cast to SocialTextView on assignment; a
      // view with this ID but of another class throws ClassCastException instead of taking the
      // missing-ID path.
      SocialTextView fullPostTvContent = ViewBindings.findChildViewById(rootView, id);
      if (fullPostTvContent == null) {
        break missingId;
      }

      id = R.id.full_post_tv_title;
      SocialTextView fullPostTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullPostTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_cmap_more;
      TextView tvCmapMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCmapMore == null) {
        break missingId;
      }

      id = R.id.xp_tv_tagged;
      SocialTextView xpTvTagged = ViewBindings.findChildViewById(rootView, id);
      // Example: if the first three views are found but xp_tv_tagged is absent, id is
      // R.id.xp_tv_tagged when the block is left, so the message names that ID and no earlier one.
      if (xpTvTagged == null) {
        break missingId;
      }

      // The unchecked root cast runs only after all four lookups succeed, so a missing view is
      // reported before a wrong root type would be.
      return new ViewholderPostContentBinding((ConstraintLayout) rootView, fullPostTvContent,
          fullPostTvTitle, tvCmapMore, xpTvTagged);
    }
    // getResourceName turns the numeric ID into its full resource name for a readable message; it
    // throws Resources.NotFoundException itself if the ID maps to no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
