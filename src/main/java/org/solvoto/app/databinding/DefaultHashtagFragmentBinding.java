/*
 * Holds typed references to the views of default_hashtag_fragment: an app bar, a banner and header
 * containers, title, description and follow texts, a stories RecyclerView and a bottom button. The
 * toolbar is a nested HashtagToolbarBinding rather than a view, because the layout pulls in
 * another layout there. Static inflate and bind overloads without a binding component use
 * DataBindingUtil's default component and delegate to deprecated overloads. Those overloads pass
 * R.layout.default_hashtag_fragment to ViewDataBinding.inflateInternal or bind.
 * DefaultHashtagFragmentBindingImpl supplies the views to the constructor and keeps the toolbar
 * binding in step with this one.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;

public abstract class DefaultHashtagFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final TextView followText;

  @NonNull
  public final NestedScrollView hashtagContainer;

  @NonNull
  public final TextView hashtagDescription;

  @NonNull
  public final TextView hashtagShowLessText;

  @NonNull
  public final TextView hashtagTitle;

  @NonNull
  public final ConstraintLayout headerContainer;

  /**
   * Typed as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View sharedIcon;

  @NonNull
  public final RecyclerView storiesRecyclerView;

  @NonNull
  public final TextView takePartBottomButton;

  /**
   * Views inside the included toolbar layout are reached through this binding's own fields; its
   * rebinds and lifecycle owner are driven by DefaultHashtagFragmentBindingImpl.
   */
  @NonNull
  public final HashtagToolbarBinding toolbar;

  @NonNull
  public final ImageView topBanner;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * _localFieldCount is 1 in DefaultHashtagFragmentBindingImpl, reserving observed field 0 for the
   * toolbar binding; the other arguments are stored unchanged.
   */
  protected DefaultHashtagFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout descriptionContainer,
      TextView followText, NestedScrollView hashtagContainer, TextView hashtagDescription,
      TextView hashtagShowLessText, TextView hashtagTitle, ConstraintLayout headerContainer,
      View sharedIcon, RecyclerView storiesRecyclerView, TextView takePartBottomButton,
      HashtagToolbarBinding toolbar, ImageView topBanner, ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.descriptionContainer = descriptionContainer;
    this.followText = followText;
    this.hashtagContainer = hashtagContainer;
    this.hashtagDescription = hashtagDescription;
    this.hashtagShowLessText = hashtagShowLessText;
    this.hashtagTitle = hashtagTitle;
    this.headerContainer = headerContainer;
    this.sharedIcon = sharedIcon;
    this.storiesRecyclerView = storiesRecyclerView;
    this.takePartBottomButton = takePartBottomButton;
    this.toolbar = toolbar;
    this.topBanner = topBanner;
    this.topContainer = topContainer;
  }

  @NonNull
  public static DefaultHashtagFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultHashtagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false yields a detached root that the caller must attach.
    return ViewDataBinding.<DefaultHashtagFragmentBinding>inflateInternal(inflater, R.layout.default_hashtag_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static DefaultHashtagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultHashtagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // attachToParent true adds the root to parent during inflation; false uses parent only for
    // layout parameters.
    return ViewDataBinding.<DefaultHashtagFragmentBinding>inflateInternal(inflater, R.layout.default_hashtag_fragment, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static DefaultHashtagFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultHashtagFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding class the base creates, and the cast assumes the view was
    // inflated from default_hashtag_fragment.
    return (DefaultHashtagFragmentBinding)bind(bindingComponent, view, R.layout.default_hashtag_fragment);
  }
}
