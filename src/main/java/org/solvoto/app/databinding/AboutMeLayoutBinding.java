/*
 * Holds typed references to four views of the about_me_layout resource: a title, a description,
 * and nationalityLayout with its nationalityText. Every static inflate and bind method ends in a
 * ViewDataBinding call that creates the binding object for this layout. The overloads without a
 * component argument pass DataBindingUtil's default component, so most callers need only the short
 * forms. The view fields are final and set once in the constructor, so a binding keeps pointing at
 * the same views for its whole life.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

/**
 * Abstract with a protected constructor, so instances come only from the static inflate and bind
 * methods, which return a concrete subclass built by the data-binding runtime.
 */
public abstract class AboutMeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutMeDescription;

  @NonNull
  public final TextView aboutMeTitle;

  @NonNull
  public final LinearLayout nationalityLayout;

  @NonNull
  public final TextView nationalityText;

  protected AboutMeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutMeDescription, TextView aboutMeTitle, LinearLayout nationalityLayout,
      TextView nationalityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutMeDescription = aboutMeDescription;
    this.aboutMeTitle = aboutMeTitle;
    this.nationalityLayout = nationalityLayout;
    this.nationalityText = nationalityText;
  }

  @NonNull
  public static AboutMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AboutMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.about_me_layout through the runtime; root and attachToRoot go to the
    // inflater unchanged, so with attachToRoot true the new view is also added to root.
    return ViewDataBinding.<AboutMeLayoutBinding>inflateInternal(inflater, R.layout.about_me_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AboutMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AboutMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // parent; the caller must add it to a container.
    return ViewDataBinding.<AboutMeLayoutBinding>inflateInternal(inflater, R.layout.about_me_layout, null, false, component);
  }

  @NonNull
  public static AboutMeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AboutMeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the layout id tells the runtime which binding to
    // build for it, and the result is cast to this type.
    return (AboutMeLayoutBinding)bind(component, view, R.layout.about_me_layout);
  }
}
