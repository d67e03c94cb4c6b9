/*
 * View binding for search_box_v2 that finds three child views by id and treats the root itself as
 * the search container. inflate creates the tree and passes it to bind, which throws a
 * NullPointerException naming the first missing id. getRoot and searchContainer return the same
 * ConstraintLayout instance, so a change made through either one shows through the other.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class SearchBoxV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View removeIcon;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final View searchIcon;

  @NonNull
  public final EditText searchText;

  private SearchBoxV2Binding(@NonNull ConstraintLayout rootView, @NonNull View removeIcon,
      @NonNull ConstraintLayout searchContainer, @NonNull View searchIcon,
      @NonNull EditText searchText) {
    this.rootView = rootView;
    this.removeIcon = removeIcon;
    this.searchContainer = searchContainer;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBoxV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBoxV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root, and attachment happens
    // afterwards. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.search_box_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBoxV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.remove_icon;
      View removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      // There is no lookup and no id assignment here, because the container is the root. A root of
      // another type fails this cast with ClassCastException before the remaining searches run.
      ConstraintLayout searchContainer = (ConstraintLayout) rootView;

      id = R.id.search_icon;
      View searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      return new SearchBoxV2Binding((ConstraintLayout) rootView, removeIcon, searchContainer,
          searchIcon, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
