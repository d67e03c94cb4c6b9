/*
 * Typed handle for the item_search_post layout. It exposes a CardView, an image view, two custom
 * views, AuthorButton and ReelBadge, and the binding of an included text-only layout. The inflate
 * overloads create the views, optionally under a parent, and bind wraps a view that is already
 * inflated. Each path passes R.layout.item_search_post to ViewDataBinding, so the library builds
 * the matching concrete binding. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.AuthorButton;
import org.solvoto.app.clean.presentation.customview.ReelBadge;

public abstract class ItemSearchPostBinding extends ViewDataBinding {
  @NonNull
  public final AuthorButton author;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ReelBadge reelBadge;

  /**
   * Binding of the included text-only layout; it can be null when the inflated layout has no such
   * view, so it must be checked before use.
   */
  @Nullable
  public final TextOnlyLayoutBinding textOnlyImage;

  /**
   * The views and the nested binding arrive in the field order listed here; the subclass decides
   * which layout slot feeds each one.
   */
  protected ItemSearchPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthorButton author, CardView cardImage, AppCompatImageView imageView, ReelBadge reelBadge,
      TextOnlyLayoutBinding textOnlyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.cardImage = cardImage;
    this.imageView = imageView;
    this.reelBadge = reelBadge;
    this.textOnlyImage = textOnlyImage;
  }

  @NonNull
  public static ItemSearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout parameters and the result stays
    // detached.
    return ViewDataBinding.<ItemSearchPostBinding>inflateInternal(inflater, R.layout.item_search_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchPostBinding>inflateInternal(inflater, R.layout.item_search_post, null, false, component);
  }

  public static ItemSearchPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library return the search post binding class for this view before the
    // cast.
    return (ItemSearchPostBinding)bind(component, view, R.layout.item_search_post);
  }
}
