/*
 * Wraps a search result row: a ConstraintLayout root with an avatar, main and type labels, an
 * HtmlTextView for secondary text and a separator view. inflate creates the tree from
 * R.layout.viewholder_search_result and bind resolves the five children by id in a fixed order,
 * throwing with the resource name of the first one missing. container is the root itself, so it
 * equals getRoot().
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

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.htmltextview.HtmlTextView;

public final class ViewholderSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root in bind, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView searchResultAvatar;

  @NonNull
  public final TextView searchResultTvMain;

  @NonNull
  public final HtmlTextView searchResultTvSecondary;

  @NonNull
  public final TextView searchResultTvType;

  /**
   * Kept as a plain View; bind only checks that some view with this id exists.
   */
  @NonNull
  public final View separator;

  private ViewholderSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CircleImageView searchResultAvatar,
      @NonNull TextView searchResultTvMain, @NonNull HtmlTextView searchResultTvSecondary,
      @NonNull TextView searchResultTvType, @NonNull View separator) {
    this.rootView = rootView;
    this.container = container;
    this.searchResultAvatar = searchResultAvatar;
    this.searchResultTvMain = searchResultTvMain;
    this.searchResultTvSecondary = searchResultTvSecondary;
    this.searchResultTvType = searchResultTvType;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params while still
    // returning the row root for bind.
    View root = inflater.inflate(R.layout.viewholder_search_result, parent, false);
    // A null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSearchResultBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported.
    int id;
    missingId: {
      // The cast comes first, so a wrong root type throws ClassCastException before any child is
      // checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.search_result_avatar;
      CircleImageView searchResultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (searchResultAvatar == null) {
        break missingId;
      }

      id = R.id.search_result_tv_main;
      TextView searchResultTvMain = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTvMain == null) {
        break missingId;
      }

      // The lookup's generic result is not checked against HtmlTextView; a plain TextView under
      // this id would surface as a ClassCastException at this assignment.
      id = R.id.search_result_tv_secondary;
      HtmlTextView searchResultTvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTvSecondary == null) {
        break missingId;
      }

      id = R.id.search_result_tv_type;
      TextView searchResultTvType = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTvType == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ViewholderSearchResultBinding((ConstraintLayout) rootView, container,
          searchResultAvatar, searchResultTvMain, searchResultTvSecondary, searchResultTvType,
          separator);
    }
    // Example: with search_result_tv_type absent, the break leaves id at
    // R.id.search_result_tv_type, so the message names that entry even if separator is also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
