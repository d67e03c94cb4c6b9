/*
 * Exposes three views of the author_button layout, a background view, a circular author picture
 * and a plus icon, and obtains them by inflating that layout or by binding to a view already
 * inflated from it. Overloads without a component use DataBindingUtil's default component and
 * forward to deprecated overloads that give the layout ID and component to ViewDataBinding.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public abstract class AuthorButtonBinding extends ViewDataBinding {
  @NonNull
  public final View challengeAuthorBg;

  @NonNull
  public final CircleImageView challengeAuthorPicLarge;

  @NonNull
  public final ImageView plusImage;

  /**
   * The views are located by the subclass and passed in; this constructor stores them as public
   * final fields so callers read them directly.
   */
  protected AuthorButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View challengeAuthorBg, CircleImageView challengeAuthorPicLarge, ImageView plusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeAuthorBg = challengeAuthorBg;
    this.challengeAuthorPicLarge = challengeAuthorPicLarge;
    this.plusImage = plusImage;
  }

  @NonNull
  public static AuthorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root, if non-null, only
    // supplies layout parameters.
    return ViewDataBinding.<AuthorButtonBinding>inflateInternal(inflater, R.layout.author_button, root, attachToRoot, component);
  }

  @NonNull
  public static AuthorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthorButtonBinding>inflateInternal(inflater, R.layout.author_button, null, false, component);
  }

  public static AuthorButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from author_button.
    return (AuthorButtonBinding)bind(component, view, R.layout.author_button);
  }
}
