/*
 * Holds typed references to the views of the activity_idea layout, so activity code can reach the
 * title field, the description box, the buttons and the other children without repeated lookups.
 * inflate builds the tree from R.layout.activity_idea and passes its root to bind. bind looks up
 * every required child by id under that root and only then calls the private constructor, which
 * fills the final fields once. If any lookup fails, bind throws instead of returning a half-filled
 * binding, so a caller holding an instance can use every field without null checks.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.linkedin.android.spyglass.ui.MentionsEditText;

import org.solvoto.app.R;

public final class ActivityIdeaBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout of the layout; it is both the search root used in bind and the
   * value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final LinearLayout createIdeaAddTag;

  @NonNull
  public final Button createIdeaBtnPost;

  @NonNull
  public final View createIdeaCurtain;

  /**
   * Typed as the library's MentionsEditText rather than a plain EditText; if the view with this id
   * is of another class, the assignment in bind fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final MentionsEditText createIdeaEtDesc;

  @NonNull
  public final TextView createIdeaTaggedUser;

  @NonNull
  public final EditText createIdeaTitle;

  @NonNull
  public final TextView createIdeaTitleLabel;

  @NonNull
  public final Button createPostBtnHashtag;

  @NonNull
  public final Button createPostBtnMention;

  /**
   * A Guideline only positions siblings and draws nothing, yet bind still requires it and throws
   * if the layout lacks it.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageViewItem;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textViewClose;

  /**
   * Private, so instances come only from bind, which passes arguments in the order the fields are
   * declared; swapping two same-typed arguments, such as the TextViews, would compile but bind the
   * wrong views.
   */
  private ActivityIdeaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull LinearLayout createIdeaAddTag,
      @NonNull Button createIdeaBtnPost, @NonNull View createIdeaCurtain,
      @NonNull MentionsEditText createIdeaEtDesc, @NonNull TextView createIdeaTaggedUser,
      @NonNull EditText createIdeaTitle, @NonNull TextView createIdeaTitleLabel,
      @NonNull Button createPostBtnHashtag, @NonNull Button createPostBtnMention,
      @NonNull Guideline guideline5, @NonNull ImageView imageViewItem,
      @NonNull LinearLayout linearLayout3, @NonNull TextView textView31, @NonNull TextView textView45,
      @NonNull TextView textViewClose) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.createIdeaAddTag = createIdeaAddTag;
    this.createIdeaBtnPost = createIdeaBtnPost;
    this.createIdeaCurtain = createIdeaCurtain;
    this.createIdeaEtDesc = createIdeaEtDesc;
    this.createIdeaTaggedUser = createIdeaTaggedUser;
    this.createIdeaTitle = createIdeaTitle;
    this.createIdeaTitleLabel = createIdeaTitleLabel;
    this.createPostBtnHashtag = createPostBtnHashtag;
    this.createPostBtnMention = createPostBtnMention;
    this.guideline5 = guideline5;
    this.imageViewItem = imageViewItem;
    this.linearLayout3 = linearLayout3;
    this.textView31 = textView31;
    this.textView45 = textView45;
    this.textViewClose = textViewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater ignores the root's layout_ attributes from the XML and
    // the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false lets the parent's type build the root's
    // layout params while returning the inflated root itself; passing true would make inflate
    // return the parent instead, and the cast in bind would then apply to the parent.
    View root = inflater.inflate(R.layout.activity_idea, parent, false);
    // When attachToParent is true, parent must be non-null here; the one-argument overload passes
    // false, so null is fine on that path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdeaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // id always holds the id currently being looked up, so after a break it names exactly the view
    // that was not found.
    missingId: {
      // Lookups run in field order, so if both textView31 and textViewClose were missing, the
      // error would name textView31 only.
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.create_idea_add_tag;
      LinearLayout createIdeaAddTag = ViewBindings.findChildViewById(rootView, id);
      if (createIdeaAddTag == null) {
        break missingId;
      }

      id = R.id.create_idea_btn_post;
      Button createIdeaBtnPost = ViewBindings.findChildViewById(rootView, id);
      if (createIdeaBtnPost == null) {
        break missingId;
      }

      id = R.id.create_idea_curtain;
      View createIdeaCurtain = ViewBindings.findChildViewById(rootView, id);
      if (createIdeaCurtain == null) {
        break missingId;
      }

      id = R.id.create_idea_et_desc;
      MentionsEditText createIdeaEtDesc = ViewBindings.findChildViewById(rootView, id);
      if (createIdeaEtDesc == null) {
        break missingId;
      }

      id = R.id.create_idea_tagged_user;
      TextView createIdeaTaggedUser = ViewBindings.findChildViewById(rootView, id);
      if (createIdeaTaggedUser == null) {
        break missingId;
      }

      id = R.id.create_idea_title;
      EditText createIdeaTitle = ViewBindings.findChildViewById(rootView, id);
      if (createIdeaTitle == null) {
        break missingId;
      }

      id = R.id.create_idea_title_label;
      TextView createIdeaTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (createIdeaTitleLabel == null) {
        break missingId;
      }

      id = R.id.create_post_btn_hashtag;
      Button createPostBtnHashtag = ViewBindings.findChildViewById(rootView, id);
      if (createPostBtnHashtag == null) {
        break missingId;
      }

      id = R.id.create_post_btn_mention;
      Button createPostBtnMention = ViewBindings.findChildViewById(rootView, id);
      if (createPostBtnMention == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageViewItem;
      ImageView imageViewItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItem == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textViewClose;
      TextView textViewClose = ViewBindings.findChildViewById(rootView, id);
      if (textViewClose == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout assumes the layout's top element is one; any other
      // root type throws ClassCastException here, after all lookups succeeded.
      return new ActivityIdeaBinding((ConstraintLayout) rootView, constraintLayout4,
          createIdeaAddTag, createIdeaBtnPost, createIdeaCurtain, createIdeaEtDesc,
          createIdeaTaggedUser, createIdeaTitle, createIdeaTitleLabel, createPostBtnHashtag,
          createPostBtnMention, guideline5, imageViewItem, linearLayout3, textView31, textView45,
          textViewClose);
    }
    // getResourceName gives the full package:type/entry name, so a missing textView31 is reported
    // with a name ending in id/textView31.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
