/*
 * Holds typed references to the views of the partner screen layout, so callers reach them without
 * repeated lookups. Either inflate overload inflates R.layout.activity_partner and hands the
 * resulting root to bind; bind can also be called directly on a view that is already inflated.
 * bind looks up 21 children by ID and builds the object only after every one is found. The first
 * missing child stops binding with a NullPointerException that carries its resource name. The root
 * MotionLayout is kept twice: as the private rootView that getRoot returns, and as the public
 * layout field.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.htmltextview.HtmlTextView;
import org.solvoto.app.rx.domain.posts.VideoAutoPlayRecyclerView;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

public final class ActivityPartnerBinding implements ViewBinding {
  /**
   * Set once in the constructor to the view bind received, cast to MotionLayout; getRoot returns
   * it unchanged.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final TextView actionBarSettingAction;

  @NonNull
  public final Button buttonFollow;

  @NonNull
  public final Button buttonQuestion;

  @NonNull
  public final Button buttonShare;

  @NonNull
  public final LinearLayout containerFollowers;

  @NonNull
  public final LinearLayout containerFollowing;

  @NonNull
  public final LinearLayout containerOpportunities;

  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final CircleImageView imageViewProfile;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so layout and getRoot() are the
   * same MotionLayout object.
   */
  @NonNull
  public final MotionLayout layout;

  @NonNull
  public final VideoAutoPlayRecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final HtmlTextView textViewPartnerDescription;

  @NonNull
  public final SocialTextView textViewPartnerHashtags;

  @NonNull
  public final TextView textViewPartnerIndustry;

  @NonNull
  public final TextView textViewPartnerLocation;

  @NonNull
  public final TextView textViewPartnerName;

  @NonNull
  public final TextView textViewStatsFollowers;

  @NonNull
  public final TextView textViewStatsFollowing;

  @NonNull
  public final TextView textViewStatsOpportunities;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityPartnerBinding(@NonNull MotionLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull TextView actionBarSettingAction,
      @NonNull Button buttonFollow, @NonNull Button buttonQuestion, @NonNull Button buttonShare,
      @NonNull LinearLayout containerFollowers, @NonNull LinearLayout containerFollowing,
      @NonNull LinearLayout containerOpportunities, @NonNull ImageView imageViewBanner,
      @NonNull CircleImageView imageViewProfile, @NonNull MotionLayout layout,
      @NonNull VideoAutoPlayRecyclerView recyclerView, @NonNull TabLayout tabLayout,
      @NonNull TextView textView55, @NonNull HtmlTextView textViewPartnerDescription,
      @NonNull SocialTextView textViewPartnerHashtags, @NonNull TextView textViewPartnerIndustry,
      @NonNull TextView textViewPartnerLocation, @NonNull TextView textViewPartnerName,
      @NonNull TextView textViewStatsFollowers, @NonNull TextView textViewStatsFollowing,
      @NonNull TextView textViewStatsOpportunities) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.actionBarSettingAction = actionBarSettingAction;
    this.buttonFollow = buttonFollow;
    this.buttonQuestion = buttonQuestion;
    this.buttonShare = buttonShare;
    this.containerFollowers = containerFollowers;
    this.containerFollowing = containerFollowing;
    this.containerOpportunities = containerOpportunities;
    this.imageViewBanner = imageViewBanner;
    this.imageViewProfile = imageViewProfile;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.textView55 = textView55;
    this.textViewPartnerDescription = textViewPartnerDescription;
    this.textViewPartnerHashtags = textViewPartnerHashtags;
    this.textViewPartnerIndustry = textViewPartnerIndustry;
    this.textViewPartnerLocation = textViewPartnerLocation;
    this.textViewPartnerName = textViewPartnerName;
    this.textViewStatsFollowers = textViewStatsFollowers;
    this.textViewStatsFollowing = textViewStatsFollowing;
    this.textViewStatsOpportunities = textViewStatsOpportunities;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout parameters and is not attached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters for the root.
    // Attaching is always left to the explicit addView below, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_partner, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child is reported only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // The labeled block is the single failure exit. Each break skips the constructor call and
    // falls through to the exception below, with id still holding the ID whose lookup returned
    // null.
    missingId: {
      // Lookup order decides which ID is reported. If actionBarBackAction and tabLayout were both
      // absent, the message would name actionBarBackAction, because it is checked first.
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

      id = R.id.buttonFollow;
      Button buttonFollow = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollow == null) {
        break missingId;
      }

      id = R.id.buttonQuestion;
      Button buttonQuestion = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuestion == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      Button buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.containerFollowers;
      LinearLayout containerFollowers = ViewBindings.findChildViewById(rootView, id);
      if (containerFollowers == null) {
        break missingId;
      }

      id = R.id.containerFollowing;
      LinearLayout containerFollowing = ViewBindings.findChildViewById(rootView, id);
      if (containerFollowing == null) {
        break missingId;
      }

      id = R.id.containerOpportunities;
      LinearLayout containerOpportunities = ViewBindings.findChildViewById(rootView, id);
      if (containerOpportunities == null) {
        break missingId;
      }

      id = R.id.imageViewBanner;
      ImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      // This cast performs no lookup and leaves id unchanged. A root that is not a MotionLayout
      // fails here with ClassCastException instead of the missing-view exception.
      MotionLayout layout = (MotionLayout) rootView;

      id = R.id.recyclerView;
      VideoAutoPlayRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textViewPartnerDescription;
      HtmlTextView textViewPartnerDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartnerDescription == null) {
        break missingId;
      }

      id = R.id.textViewPartnerHashtags;
      SocialTextView textViewPartnerHashtags = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartnerHashtags == null) {
        break missingId;
      }

      id = R.id.textViewPartnerIndustry;
      TextView textViewPartnerIndustry = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartnerIndustry == null) {
        break missingId;
      }

      id = R.id.textViewPartnerLocation;
      TextView textViewPartnerLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartnerLocation == null) {
        break missingId;
      }

      id = R.id.textViewPartnerName;
      TextView textViewPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartnerName == null) {
        break missingId;
      }

      id = R.id.textViewStatsFollowers;
      TextView textViewStatsFollowers = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatsFollowers == null) {
        break missingId;
      }

      id = R.id.textViewStatsFollowing;
      TextView textViewStatsFollowing = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatsFollowing == null) {
        break missingId;
      }

      id = R.id.textViewStatsOpportunities;
      TextView textViewStatsOpportunities = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatsOpportunities == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null, so every argument meets the
      // constructor's @NonNull contract.
      return new ActivityPartnerBinding((MotionLayout) rootView, actionBarBackAction,
          actionBarSettingAction, buttonFollow, buttonQuestion, buttonShare, containerFollowers,
          containerFollowing, containerOpportunities, imageViewBanner, imageViewProfile, layout,
          recyclerView, tabLayout, textView55, textViewPartnerDescription, textViewPartnerHashtags,
          textViewPartnerIndustry, textViewPartnerLocation, textViewPartnerName,
          textViewStatsFollowers, textViewStatsFollowing, textViewStatsOpportunities);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which makes the
    // message readable. This reuse of the name missingId is legal because the label and the local
    // variable live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
