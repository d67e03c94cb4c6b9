/*
 * Abstract binding for the take-part sheet layout, exposing its title, subtitle, sheet bar and
 * bottom button as final fields that a subclass constructor sets once. The static inflate and bind
 * methods all resolve the mission_take_part_fragment layout; overloads without a component fill in
 * DataBindingUtil's default one.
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

public abstract class MissionTakePartFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View sheetBar;

  @NonNull
  public final TextView takePartBottomButton;

  /**
   * Views arrive already looked up by the subclass; _localFieldCount is the number of observed
   * fields it tracks.
   */
  protected MissionTakePartFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogSubtitle, TextView dialogTitle, View sheetBar,
      TextView takePartBottomButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.sheetBar = sheetBar;
    this.takePartBottomButton = takePartBottomButton;
  }

  @NonNull
  public static MissionTakePartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has no effect and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MissionTakePartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MissionTakePartFragmentBinding>inflateInternal(inflater, org.solvoto.app.R.layout.mission_take_part_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MissionTakePartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MissionTakePartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<MissionTakePartFragmentBinding>inflateInternal(inflater, org.solvoto.app.R.layout.mission_take_part_fragment, null, false, component);
  }

  public static MissionTakePartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MissionTakePartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (MissionTakePartFragmentBinding)bind(component, view, org.solvoto.app.R.layout.mission_take_part_fragment);
  }
}
