/*
 * Exposes the profile_menu layout as four rows, share, block, unblock and report. Each row has a
 * ConstraintLayout container, an icon and a separator, held in final fields that the constructor
 * sets once. The static inflate and bind overloads forward to ViewDataBinding with
 * R.layout.profile_menu and fill in DataBindingUtil's default component when none is given.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class ProfileMenuBinding extends ViewDataBinding {
  /**
   * Containers are typed as ConstraintLayout; the icon and separator fields are typed only as
   * View.
   */
  public final ConstraintLayout blockContainer;

  public final View blockIcon;

  public final View blockSeparator;

  public final ConstraintLayout reportContainer;

  public final View reportIcon;

  public final View reportSeparator;

  public final ConstraintLayout shareContainer;

  public final View shareIcon;

  public final View shareSeparator;

  public final ConstraintLayout unblockContainer;

  public final View unblockIcon;

  public final View unblockSeparator;

  /**
   * Parameters follow alphabetical field order (block, report, share, unblock), not the row order
   * of the layout, so callers must put each view in the matching position. Every argument is a
   * View or a ConstraintLayout, so a misplaced one still compiles.
   */
  protected ProfileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blockContainer, View blockIcon, View blockSeparator,
      ConstraintLayout reportContainer, View reportIcon, View reportSeparator,
      ConstraintLayout shareContainer, View shareIcon, View shareSeparator,
      ConstraintLayout unblockContainer, View unblockIcon, View unblockSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockContainer = blockContainer;
    this.blockIcon = blockIcon;
    this.blockSeparator = blockSeparator;
    this.reportContainer = reportContainer;
    this.reportIcon = reportIcon;
    this.reportSeparator = reportSeparator;
    this.shareContainer = shareContainer;
    this.shareIcon = shareIcon;
    this.shareSeparator = shareSeparator;
    this.unblockContainer = unblockContainer;
    this.unblockIcon = unblockIcon;
    this.unblockSeparator = unblockSeparator;
  }

  public static ProfileMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.profile_menu and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ProfileMenuBinding>inflateInternal(inflater, R.layout.profile_menu, root, attachToRoot, component);
  }

  public static ProfileMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMenuBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and false, so the caller attaches the returned root.
    return ViewDataBinding.<ProfileMenuBinding>inflateInternal(inflater, R.layout.profile_menu, null, false, component);
  }

  public static ProfileMenuBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMenuBinding bind(View view, Object component) {
    // This resolves to ViewDataBinding's static bind(component, view, layoutId); the cast expects
    // a view inflated from profile_menu.
    return (ProfileMenuBinding)bind(component, view, R.layout.profile_menu);
  }
}
