/*
 * Binds the viewholder_userabstract_2019 layout to a LinearLayout root with four children reached
 * through public final fields: an inner container, a CircleImageView avatar, a name TextView and a
 * separator View. Both inflate overloads lead to bind, which checks the ids in declaration order
 * and stops at the first one that is absent.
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

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ViewholderUserabstract2019Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child found by R.id.container, not the root; getRoot() returns the outer
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CircleImageView searchAvatar;

  @NonNull
  public final TextView searchName;

  @NonNull
  public final View separator;

  private ViewholderUserabstract2019Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull CircleImageView searchAvatar,
      @NonNull TextView searchName, @NonNull View separator) {
    this.rootView = rootView;
    this.container = container;
    this.searchAvatar = searchAvatar;
    this.searchName = searchName;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderUserabstract2019Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderUserabstract2019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so only when asked, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.viewholder_userabstract_2019, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderUserabstract2019Binding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.search_avatar;
      CircleImageView searchAvatar = ViewBindings.findChildViewById(rootView, id);
      if (searchAvatar == null) {
        break missingId;
      }

      id = R.id.search_name;
      TextView searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as plain View, so no cast failure can occur for this lookup, only a null result.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ViewholderUserabstract2019Binding((LinearLayout) rootView, container, searchAvatar,
          searchName, separator);
    }
    // Example: if only separator is absent, the first three checks pass, and the message names
    // separator's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
