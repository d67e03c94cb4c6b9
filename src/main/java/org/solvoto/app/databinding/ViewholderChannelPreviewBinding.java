/*
 * Gives typed access to the views of the viewholder_channel_preview layout: two action buttons, a
 * picture, a container, a "more" label, a description shown in a SocialTextView, and a preview
 * label. Both inflate overloads inflate detached, add the view to the parent only on request, and
 * then bind. bind checks seven child ids in declaration order and returns a binding only when all
 * seven are found. At the first missing id it throws a NullPointerException naming that resource.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.appcompat.socialview.widget.SocialTextView;

import org.solvoto.app.R;

public final class ViewholderChannelPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCmapCta1;

  @NonNull
  public final Button btnCmapCta2;

  @NonNull
  public final ImageView ivCmapPreviewPicture;

  @NonNull
  public final LinearLayout llCmapContainer;

  @NonNull
  public final TextView tvCmapMore;

  /**
   * A SocialTextView from the socialview library, not a plain TextView; a view with this id of any
   * other type fails the typed lookup.
   */
  @NonNull
  public final SocialTextView tvCmapPreviewDescription;

  @NonNull
  public final TextView tvCmapPreviewLabel;

  private ViewholderChannelPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCmapCta1, @NonNull Button btnCmapCta2,
      @NonNull ImageView ivCmapPreviewPicture, @NonNull LinearLayout llCmapContainer,
      @NonNull TextView tvCmapMore, @NonNull SocialTextView tvCmapPreviewDescription,
      @NonNull TextView tvCmapPreviewLabel) {
    this.rootView = rootView;
    this.btnCmapCta1 = btnCmapCta1;
    this.btnCmapCta2 = btnCmapCta2;
    this.ivCmapPreviewPicture = ivCmapPreviewPicture;
    this.llCmapContainer = llCmapContainer;
    this.tvCmapMore = tvCmapMore;
    this.tvCmapPreviewDescription = tvCmapPreviewDescription;
    this.tvCmapPreviewLabel = tvCmapPreviewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChannelPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChannelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params to the inflated root; attaching is handled
    // separately so that bind always receives the root view itself.
    View root = inflater.inflate(R.layout.viewholder_channel_preview, parent, false);
    if (attachToParent) {
      // parent must not be null here, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChannelPreviewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the code breaks out, id is the one that was not found.
    int id;
    // Any break skips the return below and reaches the throw, which reports only the first missing
    // view, not all of them.
    missingId: {
      id = R.id.btn_cmap_cta1;
      Button btnCmapCta1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCmapCta1 == null) {
        break missingId;
      }

      id = R.id.btn_cmap_cta2;
      Button btnCmapCta2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCmapCta2 == null) {
        break missingId;
      }

      id = R.id.iv_cmap_preview_picture;
      ImageView ivCmapPreviewPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivCmapPreviewPicture == null) {
        break missingId;
      }

      id = R.id.ll_cmap_container;
      LinearLayout llCmapContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCmapContainer == null) {
        break missingId;
      }

      id = R.id.tv_cmap_more;
      TextView tvCmapMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCmapMore == null) {
        break missingId;
      }

      id = R.id.tv_cmap_preview_description;
      SocialTextView tvCmapPreviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCmapPreviewDescription == null) {
        break missingId;
      }

      id = R.id.tv_cmap_preview_label;
      TextView tvCmapPreviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCmapPreviewLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires a ConstraintLayout root.
      return new ViewholderChannelPreviewBinding((ConstraintLayout) rootView, btnCmapCta1,
          btnCmapCta2, ivCmapPreviewPicture, llCmapContainer, tvCmapMore, tvCmapPreviewDescription,
          tvCmapPreviewLabel);
    }
    // getResourceName gives the full package:type/entry name, for example
    // org.solvoto.app:id/tv_cmap_more.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException because a required view reference would otherwise be
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
