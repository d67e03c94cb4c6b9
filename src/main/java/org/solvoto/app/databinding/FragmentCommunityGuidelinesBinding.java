/*
 * Binds the community-guidelines layout, a ConstraintLayout root, to seventeen typed child
 * references. These are a back-action text, a start button, a spacer, a header and a description,
 * five text views each paired with an emoji text view, a nested scroll view and an app-bar
 * container. inflate creates the tree and passes it to bind. bind resolves each child once, in
 * field order, and returns an immutable holder only when none is missing; otherwise it throws
 * naming the first absent resource. Callers read the references through the public final fields
 * and the root through getRoot.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class FragmentCommunityGuidelinesBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it as a ConstraintLayout, and bind performs that cast only after
   * all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final Button cgBtnStart;

  /**
   * Typed as the androidx.legacy Space class, so the view under this ID must be that type or a
   * subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Space cgTalkBalloonSpacer;

  @NonNull
  public final TextView cgTvContact;

  /**
   * Each text field from contact through positive has a matching Emoji field; both are separate
   * required lookups, so removing either view from the layout makes bind fail.
   */
  @NonNull
  public final TextView cgTvContactEmoji;

  @NonNull
  public final TextView cgTvDescription;

  @NonNull
  public final TextView cgTvFun;

  @NonNull
  public final TextView cgTvFunEmoji;

  @NonNull
  public final TextView cgTvHeader;

  @NonNull
  public final TextView cgTvHelp;

  @NonNull
  public final TextView cgTvHelpEmoji;

  @NonNull
  public final TextView cgTvIntroduce;

  @NonNull
  public final TextView cgTvIntroduceEmoji;

  @NonNull
  public final TextView cgTvPositive;

  @NonNull
  public final TextView cgTvPositiveEmoji;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout signUpAppBar;

  /**
   * Private constructor fed only by bind, which supplies the eighteen views in the same order as
   * the field declarations.
   */
  private FragmentCommunityGuidelinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull Button cgBtnStart,
      @NonNull Space cgTalkBalloonSpacer, @NonNull TextView cgTvContact,
      @NonNull TextView cgTvContactEmoji, @NonNull TextView cgTvDescription,
      @NonNull TextView cgTvFun, @NonNull TextView cgTvFunEmoji, @NonNull TextView cgTvHeader,
      @NonNull TextView cgTvHelp, @NonNull TextView cgTvHelpEmoji, @NonNull TextView cgTvIntroduce,
      @NonNull TextView cgTvIntroduceEmoji, @NonNull TextView cgTvPositive,
      @NonNull TextView cgTvPositiveEmoji, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout signUpAppBar) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.cgBtnStart = cgBtnStart;
    this.cgTalkBalloonSpacer = cgTalkBalloonSpacer;
    this.cgTvContact = cgTvContact;
    this.cgTvContactEmoji = cgTvContactEmoji;
    this.cgTvDescription = cgTvDescription;
    this.cgTvFun = cgTvFun;
    this.cgTvFunEmoji = cgTvFunEmoji;
    this.cgTvHeader = cgTvHeader;
    this.cgTvHelp = cgTvHelp;
    this.cgTvHelpEmoji = cgTvHelpEmoji;
    this.cgTvIntroduce = cgTvIntroduce;
    this.cgTvIntroduceEmoji = cgTvIntroduceEmoji;
    this.cgTvPositive = cgTvPositive;
    this.cgTvPositiveEmoji = cgTvPositiveEmoji;
    this.nestedScrollView = nestedScrollView;
    this.signUpAppBar = signUpAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the inflated root rather than the parent, so
    // bind searches the right tree; the optional addView then attaches it.
    View root = inflater.inflate(R.layout.fragment_community_guidelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityGuidelinesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Labelled block: id is reassigned before every lookup, so a break carries the failing ID out.
    // Example: if every view up to cg_tv_fun is found but cg_tv_fun_emoji is absent, id equals
    // R.id.cg_tv_fun_emoji at the break and the remaining nine lookups never run.
    missingId: {
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.cg_btn_start;
      Button cgBtnStart = ViewBindings.findChildViewById(rootView, id);
      if (cgBtnStart == null) {
        break missingId;
      }

      id = R.id.cg_talk_balloon_spacer;
      Space cgTalkBalloonSpacer = ViewBindings.findChildViewById(rootView, id);
      if (cgTalkBalloonSpacer == null) {
        break missingId;
      }

      id = R.id.cg_tv_contact;
      TextView cgTvContact = ViewBindings.findChildViewById(rootView, id);
      if (cgTvContact == null) {
        break missingId;
      }

      id = R.id.cg_tv_contact_emoji;
      TextView cgTvContactEmoji = ViewBindings.findChildViewById(rootView, id);
      if (cgTvContactEmoji == null) {
        break missingId;
      }

      id = R.id.cg_tv_description;
      TextView cgTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (cgTvDescription == null) {
        break missingId;
      }

      id = R.id.cg_tv_fun;
      TextView cgTvFun = ViewBindings.findChildViewById(rootView, id);
      if (cgTvFun == null) {
        break missingId;
      }

      id = R.id.cg_tv_fun_emoji;
      TextView cgTvFunEmoji = ViewBindings.findChildViewById(rootView, id);
      if (cgTvFunEmoji == null) {
        break missingId;
      }

      id = R.id.cg_tv_header;
      TextView cgTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cgTvHeader == null) {
        break missingId;
      }

      id = R.id.cg_tv_help;
      TextView cgTvHelp = ViewBindings.findChildViewById(rootView, id);
      if (cgTvHelp == null) {
        break missingId;
      }

      id = R.id.cg_tv_help_emoji;
      TextView cgTvHelpEmoji = ViewBindings.findChildViewById(rootView, id);
      if (cgTvHelpEmoji == null) {
        break missingId;
      }

      id = R.id.cg_tv_introduce;
      TextView cgTvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (cgTvIntroduce == null) {
        break missingId;
      }

      id = R.id.cg_tv_introduce_emoji;
      TextView cgTvIntroduceEmoji = ViewBindings.findChildViewById(rootView, id);
      if (cgTvIntroduceEmoji == null) {
        break missingId;
      }

      id = R.id.cg_tv_positive;
      TextView cgTvPositive = ViewBindings.findChildViewById(rootView, id);
      if (cgTvPositive == null) {
        break missingId;
      }

      id = R.id.cg_tv_positive_emoji;
      TextView cgTvPositiveEmoji = ViewBindings.findChildViewById(rootView, id);
      if (cgTvPositiveEmoji == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, the block runs to the return and the throw below is skipped.
      id = R.id.sign_up_app_bar;
      ConstraintLayout signUpAppBar = ViewBindings.findChildViewById(rootView, id);
      if (signUpAppBar == null) {
        break missingId;
      }

      return new FragmentCommunityGuidelinesBinding((ConstraintLayout) rootView,
          actionBarBackAction, cgBtnStart, cgTalkBalloonSpacer, cgTvContact, cgTvContactEmoji,
          cgTvDescription, cgTvFun, cgTvFunEmoji, cgTvHeader, cgTvHelp, cgTvHelpEmoji,
          cgTvIntroduce, cgTvIntroduceEmoji, cgTvPositive, cgTvPositiveEmoji, nestedScrollView,
          signUpAppBar);
    }
    // Reached only by a break; the id is turned into its package:type/entry resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
