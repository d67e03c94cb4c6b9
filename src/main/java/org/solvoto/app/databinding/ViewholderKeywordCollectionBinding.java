/*
 * Binds the viewholder_keyword_collection layout: a ConstraintLayout root with an icon TextView
 * and a text TextView. bind looks up the two TextViews by id and then exposes the root a second
 * time as keywordButtonTvView. Every inflate path ends in bind.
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

public final class ViewholderKeywordCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView keywordButtonTvIcon;

  @NonNull
  public final TextView keywordButtonTvText;

  /**
   * The same object as rootView, so getRoot and this field reach one view.
   */
  @NonNull
  public final ConstraintLayout keywordButtonTvView;

  private ViewholderKeywordCollectionBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewholderKeywordCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderKeywordCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters. attachToParent true requires it to be
    // non-null for addView.
    View root = inflater.inflate(R.layout.viewholder_keyword_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderKeywordCollectionBinding bind(@NonNull View rootView) {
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

      // The cast comes after the lookups, so a missing child is reported before a wrong root type
      // could fail. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout keywordButtonTvView = (ConstraintLayout) rootView;

      return new ViewholderKeywordCollectionBinding((ConstraintLayout) rootView, keywordButtonTvIcon,
          keywordButtonTvText, keywordButtonTvView);
    }
    // For example, a layout lacking keyword_button_tv_text passes the first lookup, breaks at the
    // second, and reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
