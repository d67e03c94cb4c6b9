/*
 * Holds the views of the bottomsheet_user_followed layout as final fields and provides static
 * factories to inflate or bind that layout. Each overload without a component supplies
 * DataBindingUtil's default component and delegates to its counterpart that takes one. That
 * counterpart calls inflateInternal or bind with R.layout.bottomsheet_user_followed. The
 * constructor is protected, so instances come from a subclass that passes in views it has already
 * found in the layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.solvoto.app.R;

/**
 * Data binding for bottomsheet_user_followed: the followed user's summary, skills row and message button.
 */
public abstract class BottomsheetUserFollowedBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor and never reassigned.
   */
  @NonNull
  public final FloatingActionButton fabMessage;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final TextView skillsHeader;

  @NonNull
  public final RecyclerView skillsRv;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserCompany;

  @NonNull
  public final TextView tvUserJobTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ConstraintLayout userInfo;

  protected BottomsheetUserFollowedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabMessage,
      ImageView ivProfilePic,
      TextView skillsHeader,
      RecyclerView skillsRv,
      TextView tvUserAddress,
      TextView tvUserCompany,
      TextView tvUserJobTitle,
      TextView tvUserName,
      ConstraintLayout userInfo) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // BottomsheetUserFollowedBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabMessage = fabMessage;
    this.ivProfilePic = ivProfilePic;
    this.skillsHeader = skillsHeader;
    this.skillsRv = skillsRv;
    this.tvUserAddress = tvUserAddress;
    this.tvUserCompany = tvUserCompany;
    this.tvUserJobTitle = tvUserJobTitle;
    this.tvUserName = tvUserName;
    this.userInfo = userInfo;
  }

  @NonNull
  public static BottomsheetUserFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomsheetUserFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged, so with attachToRoot true the inflated
    // view is added to root.
    return ViewDataBinding.<BottomsheetUserFollowedBinding>inflateInternal(inflater, R.layout.bottomsheet_user_followed, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetUserFollowedBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no parent: delegates with the default component and leaves the new view
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomsheetUserFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout root gets no layout parameters from a container, and it stays
    // detached until the caller adds it.
    return ViewDataBinding.<BottomsheetUserFollowedBinding>inflateInternal(inflater, R.layout.bottomsheet_user_followed, null, false, component);
  }

  public static BottomsheetUserFollowedBinding bind(@NonNull View view) {
    // Intended for a view already inflated from bottomsheet_user_followed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomsheetUserFollowedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to bind selects the binding class built for the view, so the cast holds
    // only for views of this layout.
    return (BottomsheetUserFollowedBinding)bind(component, view, R.layout.bottomsheet_user_followed);
  }
}
