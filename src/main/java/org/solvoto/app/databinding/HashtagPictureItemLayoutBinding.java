/*
 * Gives typed access to the image, pin, story text and winner icon of one
 * hashtag_picture_item_layout card, and either inflates that layout or attaches to an existing
 * view. Every overload goes through ViewDataBinding with R.layout.hashtag_picture_item_layout,
 * which builds the concrete subclass that fills the four fields once.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

/**
 * Data binding for hashtag_picture_item_layout: one story card.
 */
public abstract class HashtagPictureItemLayoutBinding extends ViewDataBinding {
  /**
   * These four fields are final and non-null; each is set only in the constructor, from the view
   * found under the matching id.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final TextView storyText;

  @NonNull
  public final ImageView winnerIcon;

  protected HashtagPictureItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      ImageView pin,
      TextView storyText,
      ImageView winnerIcon) {
    // The subclass passes a local field count of zero because the card observes no data.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.pin = pin;
    this.storyText = storyText;
    this.winnerIcon = winnerIcon;
  }

  @NonNull
  public static HashtagPictureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; it is passed on unchanged to the overload that takes root
    // and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HashtagPictureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card joins root at once. With false it stays detached, and root,
    // if not null, only gives its layout parameters.
    return ViewDataBinding.<HashtagPictureItemLayoutBinding>inflateInternal(inflater, R.layout.hashtag_picture_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HashtagPictureItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the card is inflated on its own, which suits holders that attach it
    // later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HashtagPictureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: no layout parameters are applied and nothing is attached.
    return ViewDataBinding.<HashtagPictureItemLayoutBinding>inflateInternal(inflater, R.layout.hashtag_picture_item_layout, null, false, component);
  }

  public static HashtagPictureItemLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated hashtag_picture_item_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HashtagPictureItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base class creating this binding type for the picture item layout
    // id.
    return (HashtagPictureItemLayoutBinding)bind(component, view, R.layout.hashtag_picture_item_layout);
  }
}
