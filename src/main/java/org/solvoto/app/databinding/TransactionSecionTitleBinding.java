/*
 * Exposes the one title text view of the transaction_secion_title layout through the data binding
 * framework, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Each short factory passes DataBindingUtil's default component to a longer
 * overload. That overload hands the layout id to ViewDataBinding, which creates the concrete
 * instance; this class only declares the field and the constructor that fills it.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class TransactionSecionTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Only subclasses can call this; the binding component, root and local field count go straight
   * to ViewDataBinding, and the title view is stored as given.
   */
  protected TransactionSecionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static TransactionSecionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been registered with DataBindingUtil, and
    // the four-argument overload accepts a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.transaction_secion_title, viewGroup, attachToRoot, component)
   *
   */
  @NonNull
  @Deprecated
  public static TransactionSecionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // returns the binding that the framework maps to this layout id.
    return ViewDataBinding.<TransactionSecionTitleBinding>inflateInternal(inflater, R.layout.transaction_secion_title, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionSecionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.transaction_secion_title, null, false, component)
   *
   */
  @NonNull
  @Deprecated
  public static TransactionSecionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated view takes no layout params from any container and is not
    // attached, so the caller has to add it to a hierarchy.
    return ViewDataBinding.<TransactionSecionTitleBinding>inflateInternal(inflater, R.layout.transaction_secion_title, null, false, component);
  }

  public static TransactionSecionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *
   */
  @Deprecated
  public static TransactionSecionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's bind resolves a binding for this layout id, and the cast assumes the result
    // is of this type.
    return (TransactionSecionTitleBinding)bind(component, view, R.layout.transaction_secion_title);
  }
}
