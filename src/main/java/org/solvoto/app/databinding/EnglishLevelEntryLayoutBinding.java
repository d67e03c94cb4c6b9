/*
 * Abstract data-binding holder for the english_level_entry_layout resource, with final fields for
 * its container, the edit icon and two text views. The inflate overloads without a component
 * supply DataBindingUtil's default component and then delegate to ViewDataBinding.inflateInternal
 * with this layout id. bind works the same way through ViewDataBinding.bind, and the library's
 * chosen subclass, such as EnglishLevelEntryLayoutBindingImpl, fills the fields.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class EnglishLevelEntryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView levelDescription;

  /**
   * The parameters are in name order: container, edit, level, levelDescription. A subclass must
   * pass the views in that order, whatever their slot numbers.
   */
  protected EnglishLevelEntryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat container, ImageView edit, TextView level,
      TextView levelDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.edit = edit;
    this.level = level;
    this.levelDescription = levelDescription;
  }

  @NonNull
  public static EnglishLevelEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnglishLevelEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding typed for this class.
    return ViewDataBinding.<EnglishLevelEntryLayoutBinding>inflateInternal(inflater, R.layout.english_level_entry_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EnglishLevelEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnglishLevelEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root.
    return ViewDataBinding.<EnglishLevelEntryLayoutBinding>inflateInternal(inflater, R.layout.english_level_entry_layout, null, false, component);
  }

  public static EnglishLevelEntryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnglishLevelEntryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id on an existing view and narrows it with a cast.
    return (EnglishLevelEntryLayoutBinding)bind(component, view, R.layout.english_level_entry_layout);
  }
}
