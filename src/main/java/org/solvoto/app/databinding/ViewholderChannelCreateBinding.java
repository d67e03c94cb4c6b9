/*
 * Inflates or wraps the viewholder_channel_create layout and keeps typed references to its six
 * views, so callers reach them without repeated lookups. Both inflate overloads end in bind, which
 * looks up each required child by id in a fixed order and builds an instance only when every one
 * is found. Otherwise bind throws, naming the first id it could not find. The root
 * ConstraintLayout is reachable both through getRoot and through the container field, and the two
 * refer to the same object.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderChannelCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerCreate;

  @NonNull
  public final LinearLayout containerFilter;

  @NonNull
  public final View limiter;

  @NonNull
  public final TextView textViewChannelButtonIcon;

  @NonNull
  public final TextView textViewChannelButtonText;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private ViewholderChannelCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout containerCreate,
      @NonNull LinearLayout containerFilter, @NonNull View limiter,
      @NonNull TextView textViewChannelButtonIcon, @NonNull TextView textViewChannelButtonText) {
    this.rootView = rootView;
    this.container = container;
    this.containerCreate = containerCreate;
    this.containerFilter = containerFilter;
    this.limiter = limiter;
    this.textViewChannelButtonIcon = textViewChannelButtonIcon;
    this.textViewChannelButtonText = textViewChannelButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChannelCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent, so use the
    // three-argument form when the view will sit inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChannelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the parent still supplies layout params, and the view is added
    // by hand below. If it were true, LayoutInflater would return the parent rather than the
    // layout's own root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.viewholder_channel_create, parent, false);
    // Attaching needs a non-null parent. With attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChannelCreateBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the view
    // that was not found. Lookups after the first missing view are never tried.
    missingId: {
      // The root itself is the container. A root of any other type fails here with
      // ClassCastException, before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.containerCreate;
      LinearLayout containerCreate = ViewBindings.findChildViewById(rootView, R.id.containerCreate);
      if (containerCreate == null) {
        break missingId;
      }

      id = R.id.containerFilter;
      LinearLayout containerFilter = ViewBindings.findChildViewById(rootView, R.id.containerFilter);
      if (containerFilter == null) {
        break missingId;
      }

      id = R.id.limiter;
      View limiter = ViewBindings.findChildViewById(rootView, R.id.limiter);
      if (limiter == null) {
        break missingId;
      }

      id = R.id.textViewChannelButtonIcon;
      TextView textViewChannelButtonIcon = ViewBindings.findChildViewById(rootView, R.id.textViewChannelButtonIcon);
      if (textViewChannelButtonIcon == null) {
        break missingId;
      }

      id = R.id.textViewChannelButtonText;
      TextView textViewChannelButtonText = ViewBindings.findChildViewById(rootView, R.id.textViewChannelButtonText);
      if (textViewChannelButtonText == null) {
        break missingId;
      }

      return new ViewholderChannelCreateBinding((ConstraintLayout) rootView, container,
          containerCreate, containerFilter, limiter, textViewChannelButtonIcon,
          textViewChannelButtonText);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing limiter is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
