/*
 * Declares the typed view fields of reel_activity for a binding that, unlike the plain view
 * bindings, extends ViewDataBinding and so tracks pending rebinds. The class is abstract: its
 * static inflate and bind methods go through ViewDataBinding, which produces the concrete instance
 * for the layout id and hands it back as this type. The overloads without a component parameter
 * supply DataBindingUtil's default component. The fields are filled once, by the protected
 * constructor, from views a subclass has already located.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;
import org.solvoto.app.rx.domain.common.recyclerview.VideoPlayerRecyclerView;

public abstract class ReelActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  /**
   * Receives the layout's root view in the subclass, so it stands where getRoot stands in the
   * plain bindings.
   */
  @NonNull
  public final ConstraintLayout challengeSrl;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final View emptyProfileIcon;

  @NonNull
  public final TextView emptyProfileTitle;

  @NonNull
  public final VideoPlayerRecyclerView postRecyclerView;

  @NonNull
  public final TextView reelsTitle;

  @NonNull
  public final View referenceTop;

  @NonNull
  public final View separator;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding; the view arguments are
   * stored as given, with no null checks here.
   */
  protected ReelActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ConstraintLayout challengeSrl, ConstraintLayout emptyContainer,
      View emptyProfileIcon, TextView emptyProfileTitle,
      VideoPlayerRecyclerView postRecyclerView, TextView reelsTitle, View referenceTop,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.challengeSrl = challengeSrl;
    this.emptyContainer = emptyContainer;
    this.emptyProfileIcon = emptyProfileIcon;
    this.emptyProfileTitle = emptyProfileTitle;
    this.postRecyclerView = postRecyclerView;
    this.reelsTitle = reelsTitle;
    this.referenceTop = referenceTop;
    this.separator = separator;
  }

  @NonNull
  public static ReelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which stays null unless one
    // was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates reel_activity into root according to attachToRoot and returns the
    // binding matched to that layout, typed as this class.
    return ViewDataBinding.<ReelActivityBinding>inflateInternal(inflater, R.layout.reel_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ReelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the returned binding's root is not attached to any view
    // group.
    return ViewDataBinding.<ReelActivityBinding>inflateInternal(inflater, R.layout.reel_activity, null, false, component);
  }

  public static ReelActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReelActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the view through the reel_activity layout id;
    // the cast relies on that id producing a ReelActivityBinding.
    return (ReelActivityBinding)bind(component, view, R.layout.reel_activity);
  }
}
