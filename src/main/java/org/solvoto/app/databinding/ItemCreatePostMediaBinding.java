/*
 * Declares the typed view fields of the post media item layout and the static entry points that
 * build or attach a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with item_create_post_media. Every bind overload ends in the library's bind for that same layout
 * id. Overloads without a component fill in DataBindingUtil.getDefaultComponent(). A concrete
 * subclass resolves the views and passes them to the protected constructor, which stores them in
 * the public final fields for callers.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.solvoto.app.R;

public abstract class ItemCreatePostMediaBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes, so a binding always
   * refers to the same view tree.
   */
  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final TextView changeThumbnail;

  @NonNull
  public final ConstraintLayout errorOverlay;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView tryAgain;

  @NonNull
  public final ImageFilterView tryAgainIcon;

  @NonNull
  public final TextView uploadFailed;

  @NonNull
  public final FrameLayout viewOverlay;

  protected ItemCreatePostMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnDelete, TextView btnEdit, CardView cardImage, TextView changeThumbnail,
      ConstraintLayout errorOverlay, AppCompatImageView imageView,
      CircularProgressIndicator progressBar, TextView tryAgain, ImageFilterView tryAgainIcon,
      TextView uploadFailed, FrameLayout viewOverlay) {
    // The parent is set up before any field is stored. _localFieldCount is how many observed
    // fields the layout tracks, and the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.cardImage = cardImage;
    this.changeThumbnail = changeThumbnail;
    this.errorOverlay = errorOverlay;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.tryAgain = tryAgain;
    this.tryAgainIcon = tryAgainIcon;
    this.uploadFailed = uploadFailed;
    this.viewOverlay = viewOverlay;
  }

  @NonNull
  public static ItemCreatePostMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCreatePostMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so attachment and layout params follow
    // LayoutInflater's rules for that parent.
    return ViewDataBinding.<ItemCreatePostMediaBinding>inflateInternal(inflater, R.layout.item_create_post_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreatePostMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload below, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCreatePostMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result stands alone. The caller must add getRoot() to a
    // view group itself.
    return ViewDataBinding.<ItemCreatePostMediaBinding>inflateInternal(inflater, R.layout.item_create_post_media, null, false, component);
  }

  public static ItemCreatePostMediaBinding bind(@NonNull View view) {
    // Unlike inflate, this wraps a view tree that already exists, so view must have been inflated
    // from item_create_post_media.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCreatePostMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id passed here and returns the general
    // type, hence the cast.
    return (ItemCreatePostMediaBinding)bind(component, view, R.layout.item_create_post_media);
  }
}
