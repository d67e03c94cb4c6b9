/*
 * Wraps the activity_thread_messenger layout: a ConstraintLayout root with an app bar, a toolbar,
 * two RecyclerViews, buttons, text views, a loader and two included layouts. Inflating loads the
 * layout and passes the root to bind. bind checks fourteen descendant ids one after another and
 * stops at the first absent one with a NullPointerException naming it. The two included layouts
 * become nested InputMessengerLayoutBinding and ViewholderMessageRequestBinding objects rather
 * than plain views. The root itself is exposed twice, through getRoot and through the container
 * field.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;

public final class ActivityThreadMessengerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarTma;

  @NonNull
  public final ImageButton btnCmaiSendMedia;

  @NonNull
  public final Button btnTmaNewMessage;

  /**
   * Same object as rootView: bind casts the root once and passes it for both, so this is not a
   * separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView etCmaiUploadingField;

  @NonNull
  public final ConstraintLayout flCmaPictures;

  @NonNull
  public final FrameLayout flCmaiInputSendContainer;

  /**
   * Nested binding for the layout included under include_tma_input; its own views are reached
   * through it.
   */
  @NonNull
  public final InputMessengerLayoutBinding includeTmaInput;

  /**
   * Nested binding for the layout included under include_tma_message_request.
   */
  @NonNull
  public final ViewholderMessageRequestBinding includeTmaMessageRequest;

  @NonNull
  public final SpinKitView livCmatLoaderPicture;

  @NonNull
  public final LinearLayout llTmaInclusionContainer;

  /**
   * rv_cma_picture and rv_tma are distinct lists of the same type, so mixing them up in a caller
   * still compiles.
   */
  @NonNull
  public final RecyclerView rvCmaPicture;

  @NonNull
  public final RecyclerView rvTma;

  @NonNull
  public final Toolbar toolbarTma;

  @NonNull
  public final TextView tvTmaNewMessageCount;

  private ActivityThreadMessengerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarTma, @NonNull ImageButton btnCmaiSendMedia,
      @NonNull Button btnTmaNewMessage, @NonNull ConstraintLayout container,
      @NonNull TextView etCmaiUploadingField, @NonNull ConstraintLayout flCmaPictures,
      @NonNull FrameLayout flCmaiInputSendContainer,
      @NonNull InputMessengerLayoutBinding includeTmaInput,
      @NonNull ViewholderMessageRequestBinding includeTmaMessageRequest,
      @NonNull SpinKitView livCmatLoaderPicture, @NonNull LinearLayout llTmaInclusionContainer,
      @NonNull RecyclerView rvCmaPicture, @NonNull RecyclerView rvTma, @NonNull Toolbar toolbarTma,
      @NonNull TextView tvTmaNewMessageCount) {
    this.rootView = rootView;
    this.appbarTma = appbarTma;
    this.btnCmaiSendMedia = btnCmaiSendMedia;
    this.btnTmaNewMessage = btnTmaNewMessage;
    this.container = container;
    this.etCmaiUploadingField = etCmaiUploadingField;
    this.flCmaPictures = flCmaPictures;
    this.flCmaiInputSendContainer = flCmaiInputSendContainer;
    this.includeTmaInput = includeTmaInput;
    this.includeTmaMessageRequest = includeTmaMessageRequest;
    this.livCmatLoaderPicture = livCmatLoaderPicture;
    this.llTmaInclusionContainer = llTmaInclusionContainer;
    this.rvCmaPicture = rvCmaPicture;
    this.rvTma = rvTma;
    this.toolbarTma = toolbarTma;
    this.tvTmaNewMessageCount = tvTmaNewMessageCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout as the container field.
    return rootView;
  }

  @NonNull
  public static ActivityThreadMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreadMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only lends layout params. A true attachToParent with
    // a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_thread_messenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreadMessengerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names when several are missing;
      // appbar_tma is reported before all others.
      id = R.id.appbar_tma;
      AppBarLayout appbarTma = ViewBindings.findChildViewById(rootView, id);
      if (appbarTma == null) {
        break missingId;
      }

      id = R.id.btn_cmai_sendMedia;
      ImageButton btnCmaiSendMedia = ViewBindings.findChildViewById(rootView, id);
      if (btnCmaiSendMedia == null) {
        break missingId;
      }

      id = R.id.btn_tma_new_message;
      Button btnTmaNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnTmaNewMessage == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so a non-ConstraintLayout root throws
      // ClassCastException here. That happens only after the first three ids were found, so a
      // missing appbar_tma is still reported as a missing view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_cmai_uploadingField;
      TextView etCmaiUploadingField = ViewBindings.findChildViewById(rootView, id);
      if (etCmaiUploadingField == null) {
        break missingId;
      }

      id = R.id.fl_cma_pictures;
      ConstraintLayout flCmaPictures = ViewBindings.findChildViewById(rootView, id);
      if (flCmaPictures == null) {
        break missingId;
      }

      id = R.id.fl_cmai_inputSendContainer;
      FrameLayout flCmaiInputSendContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCmaiInputSendContainer == null) {
        break missingId;
      }

      id = R.id.include_tma_input;
      // Found as a plain View and then wrapped by InputMessengerLayoutBinding.bind, whose result
      // is what the field holds.
      View includeTmaInput = ViewBindings.findChildViewById(rootView, id);
      if (includeTmaInput == null) {
        break missingId;
      }
      InputMessengerLayoutBinding binding_includeTmaInput = InputMessengerLayoutBinding.bind(includeTmaInput);

      id = R.id.include_tma_message_request;
      View includeTmaMessageRequest = ViewBindings.findChildViewById(rootView, id);
      if (includeTmaMessageRequest == null) {
        break missingId;
      }
      // Wrapped the same way as the input include, before the remaining lookups run.
      ViewholderMessageRequestBinding binding_includeTmaMessageRequest = ViewholderMessageRequestBinding.bind(includeTmaMessageRequest);

      id = R.id.liv_cmat_loaderPicture;
      SpinKitView livCmatLoaderPicture = ViewBindings.findChildViewById(rootView, id);
      if (livCmatLoaderPicture == null) {
        break missingId;
      }

      id = R.id.ll_tma_inclusion_container;
      LinearLayout llTmaInclusionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTmaInclusionContainer == null) {
        break missingId;
      }

      id = R.id.rv_cma_picture;
      RecyclerView rvCmaPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvCmaPicture == null) {
        break missingId;
      }

      id = R.id.rv_tma;
      RecyclerView rvTma = ViewBindings.findChildViewById(rootView, id);
      if (rvTma == null) {
        break missingId;
      }

      id = R.id.toolbar_tma;
      Toolbar toolbarTma = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTma == null) {
        break missingId;
      }

      id = R.id.tv_tma_new_message_count;
      TextView tvTmaNewMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTmaNewMessageCount == null) {
        break missingId;
      }

      // container appears twice in the argument list, once as the root and once as the container
      // field, which is why both refer to one view.
      return new ActivityThreadMessengerBinding(container, appbarTma, btnCmaiSendMedia,
          btnTmaNewMessage, container, etCmaiUploadingField, flCmaPictures, flCmaiInputSendContainer,
          binding_includeTmaInput, binding_includeTmaMessageRequest, livCmatLoaderPicture,
          llTmaInclusionContainer, rvCmaPicture, rvTma, toolbarTma, tvTmaNewMessageCount);
    }
    // The message ends with the missing id's resource name, e.g. id/tv_tma_new_message_count when
    // only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
