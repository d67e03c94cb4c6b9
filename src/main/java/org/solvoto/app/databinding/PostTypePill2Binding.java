/*
 * Holds a FrameLayout root and three required children, a background View, an ImageView and a
 * TextView, each looked up once by id. inflate creates the post_type_pill2 layout and passes it to
 * bind. bind finds each child in turn and builds the binding, or throws an exception naming the
 * first id it could not find.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

/**
 * View binding for post_type_pill2: pill background, icon and text.
 */
public final class PostTypePill2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private PostTypePill2Binding(@NonNull FrameLayout rootView,
      @NonNull View background,
      @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.background = background;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTypePill2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTypePill2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached here and added afterwards, so parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.post_type_pill2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTypePill2Binding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break it names the missing view; if icon is
    // absent, for example, the message ends with the resource name for R.id.icon.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a FrameLayout fails here with a
      // ClassCastException.
      return new PostTypePill2Binding((FrameLayout) rootView, background, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
