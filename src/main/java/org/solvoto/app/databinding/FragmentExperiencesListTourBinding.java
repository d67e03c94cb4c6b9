/*
 * Holds typed references to every view of the experiences-list tour layout, found once so callers
 * can reach them without further id lookups. inflate builds the view tree from the layout
 * resource, adds it to a parent only on request, then hands the root to bind. bind can also be
 * called directly on a root inflated elsewhere. It looks up each required child by id, wraps the
 * include2 view in its own nested binding, and either returns a fully populated instance or throws
 * naming the first id it could not find. Every field is final and set only in the private
 * constructor, so an instance never holds a partial set of views.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rolud.solidglowanimation.SolidGlowAnimation;
import com.skyfishjy.library.RippleBackground;

import org.solvoto.app.R;

public final class FragmentExperiencesListTourBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot(). bind casts the passed root to FrameLayout,
   * so a root of any other type fails with ClassCastException, and only after all lookups have
   * succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SolidGlowAnimation browseAnimationNew;

  @NonNull
  public final TextView challengeCTAButtonCatcher;

  @NonNull
  public final TextView challengeDefaultLikeIconCatcher;

  @NonNull
  public final LinearLayout challengeLikeButtonDefaultCatcher;

  @NonNull
  public final View challengeTextTopGradient;

  @NonNull
  public final ConstraintLayout clPopupMsg1;

  @NonNull
  public final ConstraintLayout clPopupMsg2;

  @NonNull
  public final ConstraintLayout clPopupMsg3;

  @NonNull
  public final View clicksCatcher;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView handEmojiOne;

  @NonNull
  public final TextView handEmojiThree;

  @NonNull
  public final TextView handEmojiTwo;

  @NonNull
  public final ImageView imgPlay;

  /**
   * Holds a binding for the included sub-layout rather than a plain view, so the included children
   * are reached through include2's own fields.
   */
  @NonNull
  public final GuidedTourChallengeTabBrowseVhBinding include2;

  @NonNull
  public final RippleBackground ripplEfect;

  @NonNull
  public final RecyclerView rvExperienceList;

  @NonNull
  public final TextView text;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * against null; the references are stored as given.
   */
  private FragmentExperiencesListTourBinding(@NonNull FrameLayout rootView,
      @NonNull SolidGlowAnimation browseAnimationNew,
      @NonNull TextView challengeCTAButtonCatcher,
      @NonNull TextView challengeDefaultLikeIconCatcher,
      @NonNull LinearLayout challengeLikeButtonDefaultCatcher,
      @NonNull View challengeTextTopGradient, @NonNull ConstraintLayout clPopupMsg1,
      @NonNull ConstraintLayout clPopupMsg2, @NonNull ConstraintLayout clPopupMsg3,
      @NonNull View clicksCatcher, @NonNull FrameLayout frameLayout,
      @NonNull TextView handEmojiOne, @NonNull TextView handEmojiThree,
      @NonNull TextView handEmojiTwo, @NonNull ImageView imgPlay,
      @NonNull GuidedTourChallengeTabBrowseVhBinding include2,
      @NonNull RippleBackground ripplEfect, @NonNull RecyclerView rvExperienceList,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.browseAnimationNew = browseAnimationNew;
    this.challengeCTAButtonCatcher = challengeCTAButtonCatcher;
    this.challengeDefaultLikeIconCatcher = challengeDefaultLikeIconCatcher;
    this.challengeLikeButtonDefaultCatcher = challengeLikeButtonDefaultCatcher;
    this.challengeTextTopGradient = challengeTextTopGradient;
    this.clPopupMsg1 = clPopupMsg1;
    this.clPopupMsg2 = clPopupMsg2;
    this.clPopupMsg3 = clPopupMsg3;
    this.clicksCatcher = clicksCatcher;
    this.frameLayout = frameLayout;
    this.handEmojiOne = handEmojiOne;
    this.handEmojiThree = handEmojiThree;
    this.handEmojiTwo = handEmojiTwo;
    this.imgPlay = imgPlay;
    this.include2 = include2;
    this.ripplEfect = ripplEfect;
    this.rvExperienceList = rvExperienceList;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; with a null parent the
   * inflater does not turn the root's layout attributes into layout params.
   */
  @NonNull
  public static FragmentExperiencesListTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExperiencesListTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it while adding the view is left to the step below.
    View root = inflater.inflate(R.layout.fragment_experiences_list_tour, parent, false);
    // Attaching happens before bind, so when attachToParent is true the returned binding's root is
    // already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView, not rootView itself, so every field here must sit
   * on a child of the root. Each field gets one lookup and one null check.
   */
  @NonNull
  public static FragmentExperiencesListTourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw, with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both
      // handEmoji_two and text are absent, the error names handEmoji_two because it is checked
      // first.
      id = R.id.browseAnimationNew;
      SolidGlowAnimation browseAnimationNew = ViewBindings.findChildViewById(rootView, id);
      if (browseAnimationNew == null) {
        break missingId;
      }

      id = R.id.challengeCTAButtonCatcher;
      TextView challengeCTAButtonCatcher = ViewBindings.findChildViewById(rootView, id);
      if (challengeCTAButtonCatcher == null) {
        break missingId;
      }

      id = R.id.challengeDefaultLikeIconCatcher;
      TextView challengeDefaultLikeIconCatcher = ViewBindings.findChildViewById(rootView, id);
      if (challengeDefaultLikeIconCatcher == null) {
        break missingId;
      }

      id = R.id.challengeLikeButtonDefaultCatcher;
      LinearLayout challengeLikeButtonDefaultCatcher = ViewBindings.findChildViewById(rootView, id);
      if (challengeLikeButtonDefaultCatcher == null) {
        break missingId;
      }

      id = R.id.challengeTextTopGradient;
      View challengeTextTopGradient = ViewBindings.findChildViewById(rootView, id);
      if (challengeTextTopGradient == null) {
        break missingId;
      }

      id = R.id.clPopupMsg1;
      ConstraintLayout clPopupMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (clPopupMsg1 == null) {
        break missingId;
      }

      id = R.id.clPopupMsg2;
      ConstraintLayout clPopupMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (clPopupMsg2 == null) {
        break missingId;
      }

      id = R.id.clPopupMsg3;
      ConstraintLayout clPopupMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (clPopupMsg3 == null) {
        break missingId;
      }

      id = R.id.clicksCatcher;
      View clicksCatcher = ViewBindings.findChildViewById(rootView, id);
      if (clicksCatcher == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.handEmoji_one;
      TextView handEmojiOne = ViewBindings.findChildViewById(rootView, id);
      if (handEmojiOne == null) {
        break missingId;
      }

      id = R.id.handEmoji_three;
      TextView handEmojiThree = ViewBindings.findChildViewById(rootView, id);
      if (handEmojiThree == null) {
        break missingId;
      }

      id = R.id.handEmoji_two;
      TextView handEmojiTwo = ViewBindings.findChildViewById(rootView, id);
      if (handEmojiTwo == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // The nested binding is built only after the include2 view is known to exist; whatever the
      // included layout must contain is checked inside that binding's own bind.
      GuidedTourChallengeTabBrowseVhBinding binding_include2 = GuidedTourChallengeTabBrowseVhBinding.bind(include2);

      id = R.id.ripplEfect;
      RippleBackground ripplEfect = ViewBindings.findChildViewById(rootView, id);
      if (ripplEfect == null) {
        break missingId;
      }

      id = R.id.rvExperienceList;
      RecyclerView rvExperienceList = ViewBindings.findChildViewById(rootView, id);
      if (rvExperienceList == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast of rootView is the last step that
      // can fail.
      return new FragmentExperiencesListTourBinding((FrameLayout) rootView, browseAnimationNew,
          challengeCTAButtonCatcher, challengeDefaultLikeIconCatcher,
          challengeLikeButtonDefaultCatcher, challengeTextTopGradient, clPopupMsg1, clPopupMsg2,
          clPopupMsg3, clicksCatcher, frameLayout, handEmojiOne, handEmojiThree, handEmojiTwo,
          imgPlay, binding_include2, ripplEfect, rvExperienceList, text);
    }
    // getResourceName turns the numeric id into a readable name of the form
    // package:id/clPopupMsg2, so the message names the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of these ids fails here, at bind time, rather than later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
