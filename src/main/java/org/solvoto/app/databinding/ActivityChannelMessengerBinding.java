/*
 * Ties the views of the channel messenger screen layout to typed final fields, so screen code can
 * reach each widget without doing its own lookups. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an already inflated tree straight to
 * bind. Bind looks up each required view by resource id in a fixed order, stops at the first
 * absent one and throws, so a returned binding has every field set. The included channel preview
 * is wrapped in its own nested binding, and getRoot hands back the top ConstraintLayout for use as
 * the screen's content.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;

/**
 * Instances hold their views in final fields. The constructor is private and is reached only from
 * bind after every lookup has succeeded, so a binding obtained through this class never carries a
 * null field.
 */
public final class ActivityChannelMessengerBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which the ViewBinding interface requires. It is the
   * same object as container below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarCma;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCmaNewMessage;

  @NonNull
  public final ImageButton btnCmaiSendMedia;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final Button btnJoin;

  /**
   * Not looked up by id. Bind casts the root view itself, so this field and getRoot return the
   * same ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cvDefaultMessageLayout;

  @NonNull
  public final TextView etCmaiUploadingField;

  @NonNull
  public final FrameLayout flChoice1;

  @NonNull
  public final FrameLayout flChoice2;

  @NonNull
  public final FrameLayout flChoice3;

  @NonNull
  public final ConstraintLayout flCmaPictures;

  @NonNull
  public final FrameLayout flCmaiInputSendContainer;

  @NonNull
  public final FrameLayout flFilterView;

  @NonNull
  public final FrameLayout flHeaderAdvisory;

  @NonNull
  public final FrameLayout flHeaderAdvisoryMuted;

  @NonNull
  public final RelativeLayout flMemberNoMessages;

  @NonNull
  public final FrameLayout frBroadcastMode;

  @NonNull
  public final TextView growGroupTvCta;

  @NonNull
  public final TextView growGroupTvDismiss;

  @NonNull
  public final TextView growGroupTvDismissOld;

  @NonNull
  public final ImageView imgEgg;

  /**
   * Holds a nested binding built by ViewholderChannelPreviewBinding.bind from the included
   * layout's root view, not the view itself.
   */
  @NonNull
  public final ViewholderChannelPreviewBinding inclCmaChannelPreview;

  @NonNull
  public final ImageView ivCloseFilterMenu;

  @NonNull
  public final SpinKitView livCmatLoaderPicture;

  @NonNull
  public final LinearLayout llFilterMenu;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final RecyclerView rvCma;

  @NonNull
  public final RecyclerView rvCmaPicture;

  @NonNull
  public final Toolbar toolbarCma;

  @NonNull
  public final TextView tvCmaNewMessageCount;

  @NonNull
  public final TextView tvDefaultMessage;

  @NonNull
  public final TextView tvFilterChoice1;

  @NonNull
  public final TextView tvFilterChoice2;

  @NonNull
  public final TextView tvFilterChoice3;

  @NonNull
  public final TextView tvFilterChosen;

  @NonNull
  public final TextView tvNoMessagesDescription;

  @NonNull
  public final TextView tvNoMessagesSubtitle;

  @NonNull
  public final ConstraintLayout viewCmaGrowGroup;

  /**
   * Receives views that bind has already checked. It only stores references and does no validation
   * of its own, so the missing-view error depends on every construction going through bind.
   */
  private ActivityChannelMessengerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarCma, @NonNull Button btnAccept,
      @NonNull Button btnCmaNewMessage, @NonNull ImageButton btnCmaiSendMedia,
      @NonNull Button btnDecline, @NonNull Button btnJoin, @NonNull ConstraintLayout container,
      @NonNull CardView cvDefaultMessageLayout, @NonNull TextView etCmaiUploadingField,
      @NonNull FrameLayout flChoice1, @NonNull FrameLayout flChoice2, @NonNull FrameLayout flChoice3,
      @NonNull ConstraintLayout flCmaPictures, @NonNull FrameLayout flCmaiInputSendContainer,
      @NonNull FrameLayout flFilterView, @NonNull FrameLayout flHeaderAdvisory,
      @NonNull FrameLayout flHeaderAdvisoryMuted, @NonNull RelativeLayout flMemberNoMessages,
      @NonNull FrameLayout frBroadcastMode, @NonNull TextView growGroupTvCta,
      @NonNull TextView growGroupTvDismiss, @NonNull TextView growGroupTvDismissOld,
      @NonNull ImageView imgEgg, @NonNull ViewholderChannelPreviewBinding inclCmaChannelPreview,
      @NonNull ImageView ivCloseFilterMenu, @NonNull SpinKitView livCmatLoaderPicture,
      @NonNull LinearLayout llFilterMenu, @NonNull LinearLayout llPreview,
      @NonNull RecyclerView rvCma, @NonNull RecyclerView rvCmaPicture, @NonNull Toolbar toolbarCma,
      @NonNull TextView tvCmaNewMessageCount, @NonNull TextView tvDefaultMessage,
      @NonNull TextView tvFilterChoice1, @NonNull TextView tvFilterChoice2,
      @NonNull TextView tvFilterChoice3, @NonNull TextView tvFilterChosen,
      @NonNull TextView tvNoMessagesDescription, @NonNull TextView tvNoMessagesSubtitle,
      @NonNull ConstraintLayout viewCmaGrowGroup) {
    // Assignment order mirrors parameter order, which mirrors the argument order in bind. With
    // twelve TextView parameters and several Buttons and FrameLayouts, two swapped arguments of
    // the same type would still compile.
    this.rootView = rootView;
    this.appbarCma = appbarCma;
    this.btnAccept = btnAccept;
    this.btnCmaNewMessage = btnCmaNewMessage;
    this.btnCmaiSendMedia = btnCmaiSendMedia;
    this.btnDecline = btnDecline;
    this.btnJoin = btnJoin;
    this.container = container;
    this.cvDefaultMessageLayout = cvDefaultMessageLayout;
    this.etCmaiUploadingField = etCmaiUploadingField;
    this.flChoice1 = flChoice1;
    this.flChoice2 = flChoice2;
    this.flChoice3 = flChoice3;
    this.flCmaPictures = flCmaPictures;
    this.flCmaiInputSendContainer = flCmaiInputSendContainer;
    this.flFilterView = flFilterView;
    this.flHeaderAdvisory = flHeaderAdvisory;
    this.flHeaderAdvisoryMuted = flHeaderAdvisoryMuted;
    this.flMemberNoMessages = flMemberNoMessages;
    this.frBroadcastMode = frBroadcastMode;
    this.growGroupTvCta = growGroupTvCta;
    this.growGroupTvDismiss = growGroupTvDismiss;
    this.growGroupTvDismissOld = growGroupTvDismissOld;
    this.imgEgg = imgEgg;
    this.inclCmaChannelPreview = inclCmaChannelPreview;
    this.ivCloseFilterMenu = ivCloseFilterMenu;
    this.livCmatLoaderPicture = livCmatLoaderPicture;
    this.llFilterMenu = llFilterMenu;
    this.llPreview = llPreview;
    this.rvCma = rvCma;
    this.rvCmaPicture = rvCmaPicture;
    this.toolbarCma = toolbarCma;
    this.tvCmaNewMessageCount = tvCmaNewMessageCount;
    this.tvDefaultMessage = tvDefaultMessage;
    this.tvFilterChoice1 = tvFilterChoice1;
    this.tvFilterChoice2 = tvFilterChoice2;
    this.tvFilterChoice3 = tvFilterChoice3;
    this.tvFilterChosen = tvFilterChosen;
    this.tvNoMessagesDescription = tvNoMessagesDescription;
    this.tvNoMessagesSubtitle = tvNoMessagesSubtitle;
    this.viewCmaGrowGroup = viewCmaGrowGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated top-level view that bind received, so callers can install it as content
    // or add it to a parent.
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutInflater does not resolve the root's layout_ attributes
   * against any container. This suits a screen that sets getRoot as its whole content view.
   */
  @NonNull
  public static ActivityChannelMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the attach branch in the
    // three-argument overload is never taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityChannelMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach, even when attaching, makes LayoutInflater return the layout's own
    // root rather than parent, and bind needs that root. Passing parent still lets the root get
    // layout params made for that parent's type.
    View root = inflater.inflate(R.layout.activity_channel_messenger, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation but before bind. A missing view therefore throws after
      // the root has already been added to parent.
      parent.addView(root);
    }
    // Bind receives the inflated root, not parent, so the lookups search only this layout's tree.
    return bind(root);
  }

  /**
   * Accepts a view tree inflated from this layout, and the root must be a ConstraintLayout. A root
   * of another type throws ClassCastException at the cast for container, unless one of the six
   * lookups before it has already failed and broken out.
   */
  @NonNull
  public static ActivityChannelMessengerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is named in the error.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code below with a single
    // break, while the success path returns from inside it. Code after the block therefore runs
    // only when some view is missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is ever
      // reported. For example, if both btn_accept and rv_cma were absent, the error would name
      // btn_accept and rv_cma would never be checked.
      id = R.id.appbar_cma;
      // ViewBindings.findChildViewById returns null when no matching view is found under rootView.
      // Its generic result is cast to the local's declared type, so a view of a different class
      // carrying this id fails with ClassCastException rather than with the missing-view error.
      AppBarLayout appbarCma = ViewBindings.findChildViewById(rootView, id);
      if (appbarCma == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cma_new_message;
      Button btnCmaNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnCmaNewMessage == null) {
        break missingId;
      }

      id = R.id.btn_cmai_sendMedia;
      ImageButton btnCmaiSendMedia = ViewBindings.findChildViewById(rootView, id);
      if (btnCmaiSendMedia == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      Button btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.btn_join;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root view itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cv_default_message_layout;
      CardView cvDefaultMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvDefaultMessageLayout == null) {
        break missingId;
      }

      id = R.id.et_cmai_uploadingField;
      TextView etCmaiUploadingField = ViewBindings.findChildViewById(rootView, id);
      if (etCmaiUploadingField == null) {
        break missingId;
      }

      id = R.id.fl_choice_1;
      FrameLayout flChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (flChoice1 == null) {
        break missingId;
      }

      id = R.id.fl_choice_2;
      FrameLayout flChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (flChoice2 == null) {
        break missingId;
      }

      id = R.id.fl_choice_3;
      FrameLayout flChoice3 = ViewBindings.findChildViewById(rootView, id);
      if (flChoice3 == null) {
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

      id = R.id.fl_filter_view;
      FrameLayout flFilterView = ViewBindings.findChildViewById(rootView, id);
      if (flFilterView == null) {
        break missingId;
      }

      id = R.id.fl_header_advisory;
      FrameLayout flHeaderAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (flHeaderAdvisory == null) {
        break missingId;
      }

      id = R.id.fl_header_advisory_muted;
      FrameLayout flHeaderAdvisoryMuted = ViewBindings.findChildViewById(rootView, id);
      if (flHeaderAdvisoryMuted == null) {
        break missingId;
      }

      id = R.id.fl_member_no_messages;
      RelativeLayout flMemberNoMessages = ViewBindings.findChildViewById(rootView, id);
      if (flMemberNoMessages == null) {
        break missingId;
      }

      id = R.id.fr_broadcast_mode;
      FrameLayout frBroadcastMode = ViewBindings.findChildViewById(rootView, id);
      if (frBroadcastMode == null) {
        break missingId;
      }

      id = R.id.grow_group_tv_cta;
      TextView growGroupTvCta = ViewBindings.findChildViewById(rootView, id);
      if (growGroupTvCta == null) {
        break missingId;
      }

      id = R.id.grow_group_tv_dismiss;
      TextView growGroupTvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (growGroupTvDismiss == null) {
        break missingId;
      }

      id = R.id.grow_group_tv_dismiss_old;
      TextView growGroupTvDismissOld = ViewBindings.findChildViewById(rootView, id);
      if (growGroupTvDismissOld == null) {
        break missingId;
      }

      id = R.id.img_egg;
      ImageView imgEgg = ViewBindings.findChildViewById(rootView, id);
      if (imgEgg == null) {
        break missingId;
      }

      // Declared as a plain View because the include's root type belongs to the other layout. The
      // null check here covers only the include's root, not its children.
      id = R.id.incl_cma_channel_preview;
      View inclCmaChannelPreview = ViewBindings.findChildViewById(rootView, id);
      if (inclCmaChannelPreview == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence, before the lookups that follow. The
      // field stores its result rather than the raw view.
      ViewholderChannelPreviewBinding binding_inclCmaChannelPreview = ViewholderChannelPreviewBinding.bind(inclCmaChannelPreview);

      id = R.id.iv_close_filter_menu;
      ImageView ivCloseFilterMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFilterMenu == null) {
        break missingId;
      }

      id = R.id.liv_cmat_loaderPicture;
      SpinKitView livCmatLoaderPicture = ViewBindings.findChildViewById(rootView, id);
      if (livCmatLoaderPicture == null) {
        break missingId;
      }

      id = R.id.ll_filter_menu;
      LinearLayout llFilterMenu = ViewBindings.findChildViewById(rootView, id);
      if (llFilterMenu == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.rv_cma;
      RecyclerView rvCma = ViewBindings.findChildViewById(rootView, id);
      if (rvCma == null) {
        break missingId;
      }

      id = R.id.rv_cma_picture;
      RecyclerView rvCmaPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvCmaPicture == null) {
        break missingId;
      }

      id = R.id.toolbar_cma;
      Toolbar toolbarCma = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCma == null) {
        break missingId;
      }

      id = R.id.tv_cma_new_message_count;
      TextView tvCmaNewMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCmaNewMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_default_message;
      TextView tvDefaultMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultMessage == null) {
        break missingId;
      }

      id = R.id.tv_filter_choice_1;
      TextView tvFilterChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterChoice1 == null) {
        break missingId;
      }

      id = R.id.tv_filter_choice_2;
      TextView tvFilterChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterChoice2 == null) {
        break missingId;
      }

      id = R.id.tv_filter_choice_3;
      TextView tvFilterChoice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterChoice3 == null) {
        break missingId;
      }

      id = R.id.tv_filter_chosen;
      TextView tvFilterChosen = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterChosen == null) {
        break missingId;
      }

      id = R.id.tv_no_messages_description;
      TextView tvNoMessagesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMessagesDescription == null) {
        break missingId;
      }

      id = R.id.tv_no_messages_subtitle;
      TextView tvNoMessagesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMessagesSubtitle == null) {
        break missingId;
      }

      id = R.id.view_cma_grow_group;
      ConstraintLayout viewCmaGrowGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewCmaGrowGroup == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The root is cast again to match the rootView
      // field's type and is the same object passed as container. The argument order must match the
      // constructor's parameter list exactly.
      return new ActivityChannelMessengerBinding((ConstraintLayout) rootView, appbarCma, btnAccept,
          btnCmaNewMessage, btnCmaiSendMedia, btnDecline, btnJoin, container, cvDefaultMessageLayout,
          etCmaiUploadingField, flChoice1, flChoice2, flChoice3, flCmaPictures,
          flCmaiInputSendContainer, flFilterView, flHeaderAdvisory, flHeaderAdvisoryMuted,
          flMemberNoMessages, frBroadcastMode, growGroupTvCta, growGroupTvDismiss,
          growGroupTvDismissOld, imgEgg, binding_inclCmaChannelPreview, ivCloseFilterMenu,
          livCmatLoaderPicture, llFilterMenu, llPreview, rvCma, rvCmaPicture, toolbarCma,
          tvCmaNewMessageCount, tvDefaultMessage, tvFilterChoice1, tvFilterChoice2, tvFilterChoice3,
          tvFilterChosen, tvNoMessagesDescription, tvNoMessagesSubtitle, viewCmaGrowGroup);
    }
    // Reached only through a break, with id still holding the value assigned just before the
    // failed lookup. getResourceName gives a full name of the form package:type/entry, for example
    // ending in id/btn_accept, so the message shows the layout's name for the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so bind and both inflate methods pass it on to the code
    // that inflated or bound the screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
