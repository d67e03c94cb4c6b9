/*
 * Binds the views of the create-post sheet layout to typed fields, so callers reach each button,
 * label, spacer and guideline without their own lookups. The inflate methods create the layout and
 * hand its root to bind; callers holding an already inflated root can call bind directly. bind
 * looks up all thirteen child views in a fixed order. It either returns a complete binding or
 * throws naming the first id it could not find, so an instance never holds a null field.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

/**
 * Holds references only: every field is final and nothing here creates, changes or releases views,
 * so the fields stay valid only while the inflated hierarchy is in use.
 */
public final class FragmentCreatePostSheetBinding implements ViewBinding {
  /**
   * Exposed through getRoot, so callers attach or show the whole sheet rather than one of its
   * children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View createPostSheetBar;

  @NonNull
  public final TextView createPostSheetBtnAchievement;

  @NonNull
  public final TextView createPostSheetBtnDismiss;

  @NonNull
  public final TextView createPostSheetBtnIdea;

  @NonNull
  public final TextView createPostSheetBtnPost;

  @NonNull
  public final TextView createPostSheetBtnQuestion;

  @NonNull
  public final Space createPostSheetSpacer;

  @NonNull
  public final TextView createPostSheetTvAchievement;

  @NonNull
  public final TextView createPostSheetTvIdea;

  @NonNull
  public final TextView createPostSheetTvPost;

  @NonNull
  public final TextView createPostSheetTvQuestion;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView textView18;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument in the hierarchy.
   */
  private FragmentCreatePostSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View createPostSheetBar, @NonNull TextView createPostSheetBtnAchievement,
      @NonNull TextView createPostSheetBtnDismiss, @NonNull TextView createPostSheetBtnIdea,
      @NonNull TextView createPostSheetBtnPost, @NonNull TextView createPostSheetBtnQuestion,
      @NonNull Space createPostSheetSpacer, @NonNull TextView createPostSheetTvAchievement,
      @NonNull TextView createPostSheetTvIdea, @NonNull TextView createPostSheetTvPost,
      @NonNull TextView createPostSheetTvQuestion, @NonNull Guideline guideline2,
      @NonNull TextView textView18) {
    this.rootView = rootView;
    this.createPostSheetBar = createPostSheetBar;
    this.createPostSheetBtnAchievement = createPostSheetBtnAchievement;
    this.createPostSheetBtnDismiss = createPostSheetBtnDismiss;
    this.createPostSheetBtnIdea = createPostSheetBtnIdea;
    this.createPostSheetBtnPost = createPostSheetBtnPost;
    this.createPostSheetBtnQuestion = createPostSheetBtnQuestion;
    this.createPostSheetSpacer = createPostSheetSpacer;
    this.createPostSheetTvAchievement = createPostSheetTvAchievement;
    this.createPostSheetTvIdea = createPostSheetTvIdea;
    this.createPostSheetTvPost = createPostSheetTvPost;
    this.createPostSheetTvQuestion = createPostSheetTvQuestion;
    this.guideline2 = guideline2;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePostSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied, so the caller sets params when
    // it adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePostSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for that parent
    // type while the add is deferred; when attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_create_post_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Field lookup is the same whether or not the root was attached, so both paths end in bind.
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePostSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out past the return with id still holding the
    // failing id, and reaching the return means all thirteen views were found.
    missingId: {
      id = R.id.create_post_sheet_bar;
      // findChildViewById searches below the root, and its generic result is cast to the local's
      // declared type, so a view of another class under this id throws ClassCastException instead
      // of counting as missing.
      View createPostSheetBar = ViewBindings.findChildViewById(rootView, id);
      if (createPostSheetBar == null) {
        break missingId;
      }

      id = R.id.create_post_sheet_btn_achievement;
      TextView createPostSheetBtnAchievement = ViewBindings.findChildViewById(rootView, id);
      if (createPostSheetBtnAchievement == null) {
        break missingId;
      }

      id = R.id.create_post_sheet_btn_dismiss;
      TextView createPostSheetBtnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (createPostSheetBtnDismiss == null) {
        break missingId;
      }

      id = R.id.create_post_sheet_btn_idea;
      TextView createPostSheetBtnIdea = ViewBindings.findChildViewById(rootView, id);
      if (createPostSheetBtnIdea == null) {
        break missingId;
      }

      id = R.id.create_post_sheet_btn_post;
      TextView createPostSheetBtnPost = ViewBindings.findChildViewById(rootView, id);
      if (createPostSheetBtnPost == null) {
        break missingId;
      }

      id = R.id.create_post_sheet_btn_question;
      TextView createPostSheetBtnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (createPostSheetBtnQuestion == null) {
        break missingId;
      }

      id = R.id.create_post_sheet_spacer;
      Space createPostSheetSpacer = ViewBindings.findChildViewById(rootView, id);
      if (createPostSheetSpacer == null) {
        break missingId;
      }

      id = R.id.create_post_sheet_tv_achievement;
      TextView createPostSheetTvAchievement = ViewBindings.findChildViewById(rootView, id);
      if (createPostSheetTvAchievement == null) {
        break missingId;
      }

      id = R.id.create_post_sheet_tv_idea;
      TextView createPostSheetTvIdea = ViewBindings.findChildViewById(rootView, id);
      if (createPostSheetTvIdea == null) {
        break missingId;
      }

      id = R.id.create_post_sheet_tv_post;
      TextView createPostSheetTvPost = ViewBindings.findChildViewById(rootView, id);
      if (createPostSheetTvPost == null) {
        break missingId;
      }

      id = R.id.create_post_sheet_tv_question;
      TextView createPostSheetTvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (createPostSheetTvQuestion == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root fails
      // here even when every child was found.
      return new FragmentCreatePostSheetBinding((ConstraintLayout) rootView, createPostSheetBar,
          createPostSheetBtnAchievement, createPostSheetBtnDismiss, createPostSheetBtnIdea,
          createPostSheetBtnPost, createPostSheetBtnQuestion, createPostSheetSpacer,
          createPostSheetTvAchievement, createPostSheetTvIdea, createPostSheetTvPost,
          createPostSheetTvQuestion, guideline2, textView18);
    }
    // This line is reached only through a break, so id is the first missing view; getResourceName
    // turns it into a full resource name ending in the entry, for example id/guideline2 when the
    // guideline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps partially bound objects from reaching callers;
    // checks stop at the first gap, so a layout missing several views reports only the earliest in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
