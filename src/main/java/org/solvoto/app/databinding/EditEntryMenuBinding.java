/*
 * Exposes the edit and delete rows of the edit_entry_menu layout, so callers can reach each
 * container, icon, label and the separator between them. Each container is a ConstraintLayout that
 * groups one row. The icons and the separator are typed only as View, so callers get just View
 * methods on them. All inflate and bind overloads end in ViewDataBinding calls with the
 * edit_entry_menu layout id, and the shorter forms first fill in the default component.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

/**
 * Seven final view references, filled once by a concrete subclass through the protected
 * constructor.
 */
public abstract class EditEntryMenuBinding extends ViewDataBinding {
  /**
   * Container of the delete row; a click listener set here covers the whole row, not just the icon
   * or text.
   */
  @NonNull
  public final ConstraintLayout deleteContainer;

  /**
   * Typed as plain View, so image-specific calls need a cast by the caller.
   */
  @NonNull
  public final View deleteIcon;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final ConstraintLayout editContainer;

  @NonNull
  public final View editIcon;

  /**
   * Separator view between the edit and delete rows.
   */
  @NonNull
  public final View editSeparator;

  @NonNull
  public final TextView editText;

  /**
   * Parameters follow alphabetical field order. A subclass maps its looked-up views into this
   * order, so reordering here needs matching changes there.
   */
  protected EditEntryMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout deleteContainer, View deleteIcon, TextView deleteText,
      ConstraintLayout editContainer, View editIcon, View editSeparator, TextView editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteContainer = deleteContainer;
    this.deleteIcon = deleteIcon;
    this.deleteText = deleteText;
    this.editContainer = editContainer;
    this.editIcon = editIcon;
    this.editSeparator = editSeparator;
    this.editText = editText;
  }

  /**
   * root gives layout parameters. attachToRoot decides whether the menu view is also added to it.
   */
  @NonNull
  public static EditEntryMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.edit_entry_menu, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EditEntryMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditEntryMenuBinding>inflateInternal(inflater, R.layout.edit_entry_menu, root, attachToRoot, component);
  }

  /**
   * Inflates the menu with no parent, leaving the caller to place it, for example in a popup.
   */
  @NonNull
  public static EditEntryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.edit_entry_menu, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EditEntryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditEntryMenuBinding>inflateInternal(inflater, R.layout.edit_entry_menu, null, false, component);
  }

  /**
   * Binds to an existing view from edit_entry_menu with the default component.
   */
  public static EditEntryMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EditEntryMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's ViewDataBinding result to this type for the edit_entry_menu layout
    // id.
    return (EditEntryMenuBinding)bind(component, view, R.layout.edit_entry_menu);
  }
}
