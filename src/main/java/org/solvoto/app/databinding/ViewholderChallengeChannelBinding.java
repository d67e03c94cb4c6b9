/*
 * Wraps one inflated channel card and exposes each of its child views as a final field, so callers
 * never repeat id lookups. Both inflate overloads build the view tree from
 * R.layout.viewholder_challenge_channel and hand its root to bind. bind resolves the required ids
 * one by one in a fixed order, binds the nested overlay through its own binding class, and passes
 * everything to the private constructor. A missing id ends the lookups and throws a
 * NullPointerException naming that id, so an instance exists only when every field is non-null.
 * The object holds no other state.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.storiesprogressview.StoriesProgressView;

public final class ViewholderChallengeChannelBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot; its declared type must match the
   * layout's root element because bind casts the root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardChannel;

  @NonNull
  public final StoriesProgressView challengeProgressBar;

  @NonNull
  public final View challengeTextBottomGradient;

  @NonNull
  public final View challengeTextTopGradient;

  @NonNull
  public final ImageView channelBackground;

  @NonNull
  public final ImageView channelBackgroundBlurred;

  @NonNull
  public final TextView channelDescription;

  @NonNull
  public final CircleImageView channelIcon;

  @NonNull
  public final ImageView channelMember1;

  @NonNull
  public final ImageView channelMember2;

  @NonNull
  public final ImageView channelMember3;

  @NonNull
  public final TextView channelMemberCount;

  @NonNull
  public final ConstraintLayout channelMembers;

  @NonNull
  public final TextView channelName;

  /**
   * Holds a nested binding rather than a view: the included layout found under
   * create_post_link_preview_spacer is bound on its own, and the views inside it are reached
   * through that binding's fields.
   */
  @NonNull
  public final ChallengeMoreOverlayHashtagBinding createPostLinkPreviewSpacer;

  @NonNull
  public final LinearLayout ctaButtons;

  @NonNull
  public final Button joinChannel;

  @NonNull
  public final Button previewChannel;

  @NonNull
  public final Button visitChannel;

  /**
   * Private, so bind is the only path in this class that creates an instance; by the time it runs,
   * bind has already checked every argument against null, and the constructor just stores them.
   */
  private ViewholderChallengeChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardChannel, @NonNull StoriesProgressView challengeProgressBar,
      @NonNull View challengeTextBottomGradient, @NonNull View challengeTextTopGradient,
      @NonNull ImageView channelBackground, @NonNull ImageView channelBackgroundBlurred,
      @NonNull TextView channelDescription, @NonNull CircleImageView channelIcon,
      @NonNull ImageView channelMember1, @NonNull ImageView channelMember2,
      @NonNull ImageView channelMember3, @NonNull TextView channelMemberCount,
      @NonNull ConstraintLayout channelMembers, @NonNull TextView channelName,
      @NonNull ChallengeMoreOverlayHashtagBinding createPostLinkPreviewSpacer,
      @NonNull LinearLayout ctaButtons, @NonNull Button joinChannel, @NonNull Button previewChannel,
      @NonNull Button visitChannel) {
    this.rootView = rootView;
    this.cardChannel = cardChannel;
    this.challengeProgressBar = challengeProgressBar;
    this.challengeTextBottomGradient = challengeTextBottomGradient;
    this.challengeTextTopGradient = challengeTextTopGradient;
    this.channelBackground = channelBackground;
    this.channelBackgroundBlurred = channelBackgroundBlurred;
    this.channelDescription = channelDescription;
    this.channelIcon = channelIcon;
    this.channelMember1 = channelMember1;
    this.channelMember2 = channelMember2;
    this.channelMember3 = channelMember3;
    this.channelMemberCount = channelMemberCount;
    this.channelMembers = channelMembers;
    this.channelName = channelName;
    this.createPostLinkPreviewSpacer = createPostLinkPreviewSpacer;
    this.ctaButtons = ctaButtons;
    this.joinChannel = joinChannel;
    this.previewChannel = previewChannel;
    this.visitChannel = visitChannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChallengeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params are applied to the root; the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChallengeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent rather than the layout's root, and bind needs the root; the parent, when given,
    // still supplies layout params, and addView then attaches the root by hand.
    View root = inflater.inflate(R.layout.viewholder_challenge_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout lacking any required id fails at creation
    // rather than on later field access.
    return bind(root);
  }

  @NonNull
  public static ViewholderChallengeChannelBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // just failed, which the error path reports.
    int id;
    // Each failed check breaks out of this block to the throw below; control reaches the return
    // only when every lookup has succeeded.
    missingId: {
      // The lookup order decides which id gets reported: if several are absent, only the first one
      // in this sequence appears in the exception.
      id = R.id.cardChannel;
      CardView cardChannel = ViewBindings.findChildViewById(rootView, id);
      if (cardChannel == null) {
        break missingId;
      }

      id = R.id.challengeProgressBar;
      StoriesProgressView challengeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgressBar == null) {
        break missingId;
      }

      id = R.id.challengeTextBottomGradient;
      View challengeTextBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (challengeTextBottomGradient == null) {
        break missingId;
      }

      id = R.id.challengeTextTopGradient;
      View challengeTextTopGradient = ViewBindings.findChildViewById(rootView, id);
      if (challengeTextTopGradient == null) {
        break missingId;
      }

      id = R.id.channelBackground;
      ImageView channelBackground = ViewBindings.findChildViewById(rootView, id);
      if (channelBackground == null) {
        break missingId;
      }

      id = R.id.channelBackgroundBlurred;
      ImageView channelBackgroundBlurred = ViewBindings.findChildViewById(rootView, id);
      if (channelBackgroundBlurred == null) {
        break missingId;
      }

      id = R.id.channelDescription;
      TextView channelDescription = ViewBindings.findChildViewById(rootView, id);
      if (channelDescription == null) {
        break missingId;
      }

      id = R.id.channelIcon;
      CircleImageView channelIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelIcon == null) {
        break missingId;
      }

      id = R.id.channelMember1;
      ImageView channelMember1 = ViewBindings.findChildViewById(rootView, id);
      if (channelMember1 == null) {
        break missingId;
      }

      id = R.id.channelMember2;
      ImageView channelMember2 = ViewBindings.findChildViewById(rootView, id);
      if (channelMember2 == null) {
        break missingId;
      }

      id = R.id.channelMember3;
      ImageView channelMember3 = ViewBindings.findChildViewById(rootView, id);
      if (channelMember3 == null) {
        break missingId;
      }

      id = R.id.channelMemberCount;
      TextView channelMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (channelMemberCount == null) {
        break missingId;
      }

      id = R.id.channelMembers;
      ConstraintLayout channelMembers = ViewBindings.findChildViewById(rootView, id);
      if (channelMembers == null) {
        break missingId;
      }

      id = R.id.channelName;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.create_post_link_preview_spacer;
      // The included layout is looked up as a plain View and then bound through its own class;
      // that inner bind can throw its own missing-view exception for ids inside the include.
      View createPostLinkPreviewSpacer = ViewBindings.findChildViewById(rootView, id);
      if (createPostLinkPreviewSpacer == null) {
        break missingId;
      }
      ChallengeMoreOverlayHashtagBinding binding_createPostLinkPreviewSpacer = ChallengeMoreOverlayHashtagBinding.bind(createPostLinkPreviewSpacer);

      id = R.id.ctaButtons;
      LinearLayout ctaButtons = ViewBindings.findChildViewById(rootView, id);
      if (ctaButtons == null) {
        break missingId;
      }

      id = R.id.joinChannel;
      Button joinChannel = ViewBindings.findChildViewById(rootView, id);
      if (joinChannel == null) {
        break missingId;
      }

      id = R.id.previewChannel;
      Button previewChannel = ViewBindings.findChildViewById(rootView, id);
      if (previewChannel == null) {
        break missingId;
      }

      id = R.id.visitChannel;
      Button visitChannel = ViewBindings.findChildViewById(rootView, id);
      if (visitChannel == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type would make this cast
      // throw ClassCastException instead of returning a binding.
      return new ViewholderChallengeChannelBinding((ConstraintLayout) rootView, cardChannel,
          challengeProgressBar, challengeTextBottomGradient, challengeTextTopGradient,
          channelBackground, channelBackgroundBlurred, channelDescription, channelIcon,
          channelMember1, channelMember2, channelMember3, channelMemberCount, channelMembers,
          channelName, binding_createPostLinkPreviewSpacer, ctaButtons, joinChannel, previewChannel,
          visitChannel);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "org.solvoto.app:id/joinChannel" when joinChannel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; ids after it in the sequence are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
