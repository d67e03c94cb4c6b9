/*
 * Binds the toolbar_thread_messenger layout: the inflate overloads build the view tree and pass
 * its root to bind, which resolves nine child views by id in a fixed order and returns them
 * together with the ConstraintLayout root. One of them, view_thread_picture, is not kept as a
 * plain view but is wrapped by PictureCollageInthreadBinding.bind, so callers reach its children
 * through that nested binding. Lookup stops at the first absent id and throws, so a returned
 * instance never has a null field.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public final class ToolbarThreadMessengerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnTmatSettings;

  @NonNull
  public final ImageView icFavorited;

  @NonNull
  public final ImageView ivShield;

  @NonNull
  public final SpinKitView livTmatLoader;

  @NonNull
  public final LinearLayout llTmatTypingContainer;

  @NonNull
  public final TextView tvTmatBackAction;

  @NonNull
  public final TextView tvTmatTitle;

  @NonNull
  public final TextView tvTmatTypingName;

  /**
   * Nested binding created from the view found under view_thread_picture, giving access to the
   * children of that included layout rather than to the raw view.
   */
  @NonNull
  public final PictureCollageInthreadBinding viewThreadPicture;

  private ToolbarThreadMessengerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnTmatSettings, @NonNull ImageView icFavorited,
      @NonNull ImageView ivShield, @NonNull SpinKitView livTmatLoader,
      @NonNull LinearLayout llTmatTypingContainer, @NonNull TextView tvTmatBackAction,
      @NonNull TextView tvTmatTitle, @NonNull TextView tvTmatTypingName,
      @NonNull PictureCollageInthreadBinding viewThreadPicture) {
    this.rootView = rootView;
    this.btnTmatSettings = btnTmatSettings;
    this.icFavorited = icFavorited;
    this.ivShield = ivShield;
    this.livTmatLoader = livTmatLoader;
    this.llTmatTypingContainer = llTmatTypingContainer;
    this.tvTmatBackAction = tvTmatBackAction;
    this.tvTmatTitle = tvTmatTitle;
    this.tvTmatTypingName = tvTmatTypingName;
    this.viewThreadPicture = viewThreadPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarThreadMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarThreadMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root, which bind
    // expects; the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.toolbar_thread_messenger, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarThreadMessengerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the lookups decides which id is reported when several are missing: if both
    // iv_shield and tv_tmat_title are absent, the error names iv_shield because it is checked
    // first.
    missingId: {
      id = R.id.btn_tmat_settings;
      ImageButton btnTmatSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnTmatSettings == null) {
        break missingId;
      }

      id = R.id.ic_favorited;
      ImageView icFavorited = ViewBindings.findChildViewById(rootView, id);
      if (icFavorited == null) {
        break missingId;
      }

      id = R.id.iv_shield;
      ImageView ivShield = ViewBindings.findChildViewById(rootView, id);
      if (ivShield == null) {
        break missingId;
      }

      id = R.id.liv_tmat_loader;
      SpinKitView livTmatLoader = ViewBindings.findChildViewById(rootView, id);
      if (livTmatLoader == null) {
        break missingId;
      }

      id = R.id.ll_tmat_typing_container;
      LinearLayout llTmatTypingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTmatTypingContainer == null) {
        break missingId;
      }

      id = R.id.tv_tmat_back_action;
      TextView tvTmatBackAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTmatBackAction == null) {
        break missingId;
      }

      id = R.id.tv_tmat_title;
      TextView tvTmatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTmatTitle == null) {
        break missingId;
      }

      id = R.id.tv_tmat_typing_name;
      TextView tvTmatTypingName = ViewBindings.findChildViewById(rootView, id);
      if (tvTmatTypingName == null) {
        break missingId;
      }

      id = R.id.view_thread_picture;
      View viewThreadPicture = ViewBindings.findChildViewById(rootView, id);
      if (viewThreadPicture == null) {
        break missingId;
      }
      // Built only once the view is known to exist, so PictureCollageInthreadBinding.bind is never
      // handed null; the resulting object, not the raw view, is what the constructor stores.
      PictureCollageInthreadBinding binding_viewThreadPicture = PictureCollageInthreadBinding.bind(viewThreadPicture);

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type would
      // throw ClassCastException here.
      return new ToolbarThreadMessengerBinding((ConstraintLayout) rootView, btnTmatSettings,
          icFavorited, ivShield, livTmatLoader, llTmatTypingContainer, tvTmatBackAction,
          tvTmatTitle, tvTmatTypingName, binding_viewThreadPicture);
    }
    // Reached only by a break, with id holding the first missing view's id; getResourceName turns
    // it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
