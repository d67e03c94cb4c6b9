/*
 * Binds the channel messenger toolbar layout to typed references: a ConstraintLayout root plus ten
 * child views. Both inflate methods end in bind, and a caller holding an already inflated view can
 * call bind directly. bind finds every child by id in a fixed order and builds the object only
 * when all ten are present. The first absent view ends the search and is reported by name in an
 * exception.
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

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ToolbarChannelMessengerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCmatSettings;

  @NonNull
  public final LinearLayout containerIcons;

  @NonNull
  public final ImageView icFavorited;

  @NonNull
  public final CircleImageView ivCmatPicture;

  @NonNull
  public final SpinKitView livCmatLoader;

  @NonNull
  public final LinearLayout llCmatTypingContainer;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView tvCmatBackAction;

  @NonNull
  public final TextView tvCmatTitle;

  @NonNull
  public final TextView tvCmatTypingName;

  private ToolbarChannelMessengerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCmatSettings, @NonNull LinearLayout containerIcons,
      @NonNull ImageView icFavorited, @NonNull CircleImageView ivCmatPicture,
      @NonNull SpinKitView livCmatLoader, @NonNull LinearLayout llCmatTypingContainer,
      @NonNull ImageView share, @NonNull TextView tvCmatBackAction, @NonNull TextView tvCmatTitle,
      @NonNull TextView tvCmatTypingName) {
    this.rootView = rootView;
    this.btnCmatSettings = btnCmatSettings;
    this.containerIcons = containerIcons;
    this.icFavorited = icFavorited;
    this.ivCmatPicture = ivCmatPicture;
    this.livCmatLoader = livCmatLoader;
    this.llCmatTypingContainer = llCmatTypingContainer;
    this.share = share;
    this.tvCmatBackAction = tvCmatBackAction;
    this.tvCmatTitle = tvCmatTitle;
    this.tvCmatTypingName = tvCmatTypingName;
  }

  /**
   * Returns the ConstraintLayout handed to bind, which is the view a caller places on its screen
   * or in a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach, so layout params declared on the root in
   * XML are not applied until the caller adds it to a parent.
   */
  @NonNull
  public static ToolbarChannelMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for layout params, and the root is added by hand when
   * attachToParent is true. That case needs a non-null parent, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ToolbarChannelMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_channel_messenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChannelMessengerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Every break leaves this block, skips the constructor and reaches the throw below. Lookups
    // search the root's descendants in order, so only the first missing id is reported even if
    // several are absent.
    missingId: {
      id = R.id.btn_cmat_settings;
      ImageButton btnCmatSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnCmatSettings == null) {
        break missingId;
      }

      id = R.id.container_icons;
      LinearLayout containerIcons = ViewBindings.findChildViewById(rootView, id);
      if (containerIcons == null) {
        break missingId;
      }

      id = R.id.ic_favorited;
      ImageView icFavorited = ViewBindings.findChildViewById(rootView, id);
      if (icFavorited == null) {
        break missingId;
      }

      id = R.id.iv_cmat_picture;
      CircleImageView ivCmatPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivCmatPicture == null) {
        break missingId;
      }

      id = R.id.liv_cmat_loader;
      SpinKitView livCmatLoader = ViewBindings.findChildViewById(rootView, id);
      if (livCmatLoader == null) {
        break missingId;
      }

      id = R.id.ll_cmat_typing_container;
      LinearLayout llCmatTypingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCmatTypingContainer == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_cmat_back_action;
      TextView tvCmatBackAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCmatBackAction == null) {
        break missingId;
      }

      id = R.id.tv_cmat_title;
      TextView tvCmatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmatTitle == null) {
        break missingId;
      }

      id = R.id.tv_cmat_typing_name;
      TextView tvCmatTypingName = ViewBindings.findChildViewById(rootView, id);
      if (tvCmatTypingName == null) {
        break missingId;
      }

      // Reached only when all ten views were found. A root that is not a ConstraintLayout fails
      // here with a ClassCastException, after the lookups have run.
      return new ToolbarChannelMessengerBinding((ConstraintLayout) rootView, btnCmatSettings,
          containerIcons, icFavorited, ivCmatPicture, livCmatLoader, llCmatTypingContainer, share,
          tvCmatBackAction, tvCmatTitle, tvCmatTypingName);
    }
    // id still holds the id that failed. If ic_favorited is absent, the first two lookups pass,
    // the third breaks, and the message ends in a name of the form package:id/ic_favorited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
