/*
 * Binds the viewholder_keyword_collection_v2 layout, whose required ids match the other keyword
 * layout. It has icon and text TextViews under a ConstraintLayout root that is also exposed as
 * keywordButtonTvView. inflate inflates the layout, optionally adds it to the parent, and calls
 * bind, which builds the binding only when both TextViews exist.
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

public final class ViewholderKeywordCollectionV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView keywordButtonTvIcon;

  @NonNull
  public final TextView keywordButtonTvText;

  /**
   * Aliases the root view, which bind casts and passes for both this field and rootView.
   */
  @NonNull
  public final ConstraintLayout keywordButtonTvView;

  private ViewholderKeywordCollectionV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView keywordButtonTvIcon, @NonNull TextView keywordButtonTvText,
      @NonNull ConstraintLayout keywordButtonTvView) {
    this.rootView = rootView;
    this.keywordButtonTvIcon = keywordButtonTvIcon;
    this.keywordButtonTvText = keywordButtonTvText;
    this.keywordButtonTvView = keywordButtonTvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderKeywordCollectionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderKeywordCollectionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating so the binding wraps the inflated root. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.viewholder_keyword_collection_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderKeywordCollectionV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.keyword_button_tv_icon;
      TextView keywordButtonTvIcon = ViewBindings.findChildViewById(rootView, id);
      if (keywordButtonTvIcon == null) {
        break missingId;
      }

      id = R.id.keyword_button_tv_text;
      TextView keywordButtonTvText = ViewBindings.findChildViewById(rootView, id);
      if (keywordButtonTvText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both TextViews
      // have been found.
      ConstraintLayout keywordButtonTvView = (ConstraintLayout) rootView;

      return new ViewholderKeywordCollectionV2Binding((ConstraintLayout) rootView, keywordButtonTvIcon,
          keywordButtonTvText, keywordButtonTvView);
    }
    // Reached only when a lookup breaks out, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
