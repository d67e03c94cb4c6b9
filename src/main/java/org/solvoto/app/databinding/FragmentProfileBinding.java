/*
 * Holds typed references to every required view of the profile layout, whose root is a
 * MotionLayout, so callers can reach its texts, buttons, overlay views and post list directly.
 * inflate builds the tree and hands it to bind. bind resolves each id in a fixed order, wraps the
 * changemaker badge view in its own binding, and only then calls the private constructor. If a
 * required view is missing, construction stops at the first one and a NullPointerException names
 * it, so a returned binding has every field filled.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skyfishjy.library.RippleBackground;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.ActionButton;
import org.solvoto.app.rx.domain.posts.VideoAutoPlayRecyclerView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * This is the same object as layout. It is kept private and exposed through getRoot.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final TextView actionBarSettingAction;

  @NonNull
  public final ConstraintLayout clGuidedTourOverlay;

  @NonNull
  public final TextView fakeClicker;

  @NonNull
  public final TextView handEmoji1;

  @NonNull
  public final TextView handEmoji2;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View headerContainer;

  @NonNull
  public final ImageFilterView imageViewProfile;

  /**
   * Not looked up by id. bind sets it to the root itself, so it is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final MotionLayout layout;

  @NonNull
  public final LinearLayout llPopupMsg;

  @NonNull
  public final TextView llPopupMsgTextView;

  @NonNull
  public final LinearLayout profileButtonEdit;

  @NonNull
  public final LinearLayout profileButtonFollow;

  @NonNull
  public final LinearLayout profileButtonMessage;

  @NonNull
  public final ActionButton profileButtonShare;

  /**
   * Holds the binding made by ChipChangemakerBinding.bind from the badge view, not the view
   * itself. The badge's children are reached through that binding.
   */
  @NonNull
  public final ChipChangemakerBinding profileChangeMakerBadge;

  @NonNull
  public final Guideline profileGuideline;

  @NonNull
  public final TextView profileTextViewCompany;

  @NonNull
  public final TextView profileTextViewCountry;

  @NonNull
  public final TextView profileTextViewFollow;

  @NonNull
  public final TextView profileTextViewJobTitle;

  @NonNull
  public final TextView profileTextViewUserName;

  @NonNull
  public final VideoAutoPlayRecyclerView recyclerView;

  @NonNull
  public final RippleBackground rippleEffect;

  @NonNull
  public final Button tourCta;

  /**
   * Takes views that bind has already checked. It assigns each one to its final field, in
   * parameter order, with no checks of its own.
   */
  private FragmentProfileBinding(@NonNull MotionLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull TextView actionBarSettingAction,
      @NonNull ConstraintLayout clGuidedTourOverlay, @NonNull TextView fakeClicker,
      @NonNull TextView handEmoji1, @NonNull TextView handEmoji2, @NonNull View headerContainer,
      @NonNull ImageFilterView imageViewProfile, @NonNull MotionLayout layout,
      @NonNull LinearLayout llPopupMsg, @NonNull TextView llPopupMsgTextView,
      @NonNull LinearLayout profileButtonEdit, @NonNull LinearLayout profileButtonFollow,
      @NonNull LinearLayout profileButtonMessage, @NonNull ActionButton profileButtonShare,
      @NonNull ChipChangemakerBinding profileChangeMakerBadge, @NonNull Guideline profileGuideline,
      @NonNull TextView profileTextViewCompany, @NonNull TextView profileTextViewCountry,
      @NonNull TextView profileTextViewFollow, @NonNull TextView profileTextViewJobTitle,
      @NonNull TextView profileTextViewUserName, @NonNull VideoAutoPlayRecyclerView recyclerView,
      @NonNull RippleBackground rippleEffect, @NonNull Button tourCta) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.actionBarSettingAction = actionBarSettingAction;
    this.clGuidedTourOverlay = clGuidedTourOverlay;
    this.fakeClicker = fakeClicker;
    this.handEmoji1 = handEmoji1;
    this.handEmoji2 = handEmoji2;
    this.headerContainer = headerContainer;
    this.imageViewProfile = imageViewProfile;
    this.layout = layout;
    this.llPopupMsg = llPopupMsg;
    this.llPopupMsgTextView = llPopupMsgTextView;
    this.profileButtonEdit = profileButtonEdit;
    this.profileButtonFollow = profileButtonFollow;
    this.profileButtonMessage = profileButtonMessage;
    this.profileButtonShare = profileButtonShare;
    this.profileChangeMakerBadge = profileChangeMakerBadge;
    this.profileGuideline = profileGuideline;
    this.profileTextViewCompany = profileTextViewCompany;
    this.profileTextViewCountry = profileTextViewCountry;
    this.profileTextViewFollow = profileTextViewFollow;
    this.profileTextViewJobTitle = profileTextViewJobTitle;
    this.profileTextViewUserName = profileTextViewUserName;
    this.recyclerView = recyclerView;
    this.rippleEffect = rippleEffect;
    this.tourCta = tourCta;
  }

  /**
   * Returns the root that bind received, cast to MotionLayout.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The root therefore gets no layout
   * params generated from a parent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens in the next step, so the
    // same view still goes on to bind either way.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit for every failed lookup. id is updated before each
    // search, so after a break it still holds the id of the first missing view, and nothing after
    // it is checked.
    missingId: {
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.actionBarSettingAction;
      TextView actionBarSettingAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSettingAction == null) {
        break missingId;
      }

      id = R.id.cl_guided_tour_overlay;
      ConstraintLayout clGuidedTourOverlay = ViewBindings.findChildViewById(rootView, id);
      if (clGuidedTourOverlay == null) {
        break missingId;
      }

      id = R.id.fakeClicker;
      TextView fakeClicker = ViewBindings.findChildViewById(rootView, id);
      if (fakeClicker == null) {
        break missingId;
      }

      id = R.id.handEmoji1;
      TextView handEmoji1 = ViewBindings.findChildViewById(rootView, id);
      if (handEmoji1 == null) {
        break missingId;
      }

      id = R.id.handEmoji2;
      TextView handEmoji2 = ViewBindings.findChildViewById(rootView, id);
      if (handEmoji2 == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      ImageFilterView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      // The root fills this field and no lookup is made. A root that is not a MotionLayout throws
      // ClassCastException here, before the remaining lookups run.
      MotionLayout layout = (MotionLayout) rootView;

      id = R.id.llPopupMsg;
      LinearLayout llPopupMsg = ViewBindings.findChildViewById(rootView, id);
      if (llPopupMsg == null) {
        break missingId;
      }

      id = R.id.llPopupMsgTextView;
      TextView llPopupMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (llPopupMsgTextView == null) {
        break missingId;
      }

      id = R.id.profileButtonEdit;
      LinearLayout profileButtonEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileButtonEdit == null) {
        break missingId;
      }

      id = R.id.profileButtonFollow;
      LinearLayout profileButtonFollow = ViewBindings.findChildViewById(rootView, id);
      if (profileButtonFollow == null) {
        break missingId;
      }

      id = R.id.profileButtonMessage;
      LinearLayout profileButtonMessage = ViewBindings.findChildViewById(rootView, id);
      if (profileButtonMessage == null) {
        break missingId;
      }

      id = R.id.profileButtonShare;
      ActionButton profileButtonShare = ViewBindings.findChildViewById(rootView, id);
      if (profileButtonShare == null) {
        break missingId;
      }

      id = R.id.profileChangeMakerBadge;
      // Looked up as a plain View, because what gets stored is a binding built from it rather than
      // the view.
      View profileChangeMakerBadge = ViewBindings.findChildViewById(rootView, id);
      if (profileChangeMakerBadge == null) {
        break missingId;
      }
      // Runs only after the null check above, so it always receives a found view. The resulting
      // binding takes the raw view's place in the constructor call.
      ChipChangemakerBinding binding_profileChangeMakerBadge = ChipChangemakerBinding.bind(profileChangeMakerBadge);

      id = R.id.profileGuideline;
      Guideline profileGuideline = ViewBindings.findChildViewById(rootView, id);
      if (profileGuideline == null) {
        break missingId;
      }

      id = R.id.profileTextViewCompany;
      TextView profileTextViewCompany = ViewBindings.findChildViewById(rootView, id);
      if (profileTextViewCompany == null) {
        break missingId;
      }

      id = R.id.profileTextViewCountry;
      TextView profileTextViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (profileTextViewCountry == null) {
        break missingId;
      }

      id = R.id.profileTextViewFollow;
      TextView profileTextViewFollow = ViewBindings.findChildViewById(rootView, id);
      if (profileTextViewFollow == null) {
        break missingId;
      }

      id = R.id.profileTextViewJobTitle;
      TextView profileTextViewJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTextViewJobTitle == null) {
        break missingId;
      }

      id = R.id.profileTextViewUserName;
      TextView profileTextViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (profileTextViewUserName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The assignment casts the found view to VideoAutoPlayRecyclerView. A view of another class
      // under this id throws ClassCastException rather than the missing-view error.
      VideoAutoPlayRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rippleEffect;
      RippleBackground rippleEffect = ViewBindings.findChildViewById(rootView, id);
      if (rippleEffect == null) {
        break missingId;
      }

      // Ids mix naming styles, such as tour_cta and cl_guided_tour_overlay beside camelCase ones,
      // while every field name is camelCase. Search by the resource id when tracing a field back
      // to the layout.
      id = R.id.tour_cta;
      Button tourCta = ViewBindings.findChildViewById(rootView, id);
      if (tourCta == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed. The root is cast again for the rootView field,
      // giving the same instance as layout.
      return new FragmentProfileBinding((MotionLayout) rootView, actionBarBackAction,
          actionBarSettingAction, clGuidedTourOverlay, fakeClicker, handEmoji1, handEmoji2,
          headerContainer, imageViewProfile, layout, llPopupMsg, llPopupMsgTextView,
          profileButtonEdit, profileButtonFollow, profileButtonMessage, profileButtonShare,
          binding_profileChangeMakerBadge, profileGuideline, profileTextViewCompany,
          profileTextViewCountry, profileTextViewFollow, profileTextViewJobTitle,
          profileTextViewUserName, recyclerView, rippleEffect, tourCta);
    }
    // getResourceName turns the numeric id into its full resource name for the message, ending in
    // id/tour_cta when the last lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
