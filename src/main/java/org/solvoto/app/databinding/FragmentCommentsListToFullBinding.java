/*
 * Binds the full-screen comments layout, whose root is a CoordinatorLayout, to typed references
 * for fourteen required children. These are the app-bar, title, back-action, nested-scroll and
 * reply views, plus the comment-entry views and list that the comments-list binding resolves under
 * identical IDs. inflate builds the view tree and always hands it to bind. bind resolves each
 * child in declaration order and either returns a holder whose fields are all non-null or throws
 * naming the first absent ID. Fields are final, so a binding never changes after construction.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import org.solvoto.app.R;

public final class FragmentCommentsListToFullBinding implements ViewBinding {
  /**
   * The CoordinatorLayout root is kept private and returned by getRoot; unlike the comments-list
   * binding, no public field aliases it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final TextView btnKeyBoardSwitch;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppBarLayout commentAppbar;

  @NonNull
  public final NestedScrollView commentNested;

  @NonNull
  public final TextView commentTvReply;

  @NonNull
  public final View commentsListBar;

  @NonNull
  public final Button commentsListBtnSendComment;

  @NonNull
  public final ConstraintLayout commentsListContainerAddComment;

  @NonNull
  public final MentionsEditText commentsListEtComment;

  @NonNull
  public final EditText commentsListEtCommentPost;

  @NonNull
  public final RecyclerView commentsListRecyclerView;

  @NonNull
  public final LinearLayout layout;

  private FragmentCommentsListToFullBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull TextView actionBarTitle,
      @NonNull TextView btnKeyBoardSwitch, @NonNull CardView cardView,
      @NonNull AppBarLayout commentAppbar, @NonNull NestedScrollView commentNested,
      @NonNull TextView commentTvReply, @NonNull View commentsListBar,
      @NonNull Button commentsListBtnSendComment,
      @NonNull ConstraintLayout commentsListContainerAddComment,
      @NonNull MentionsEditText commentsListEtComment, @NonNull EditText commentsListEtCommentPost,
      @NonNull RecyclerView commentsListRecyclerView, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.actionBarTitle = actionBarTitle;
    this.btnKeyBoardSwitch = btnKeyBoardSwitch;
    this.cardView = cardView;
    this.commentAppbar = commentAppbar;
    this.commentNested = commentNested;
    this.commentTvReply = commentTvReply;
    this.commentsListBar = commentsListBar;
    this.commentsListBtnSendComment = commentsListBtnSendComment;
    this.commentsListContainerAddComment = commentsListContainerAddComment;
    this.commentsListEtComment = commentsListEtComment;
    this.commentsListEtCommentPost = commentsListEtCommentPost;
    this.commentsListRecyclerView = commentsListRecyclerView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsListToFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsListToFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns this layout's root rather than the parent, which
    // is the tree bind needs to search; addView then attaches it only when requested.
    View root = inflater.inflate(R.layout.fragment_comments_list_to_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsListToFullBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The id variable is set before each lookup and read only after a break, so it always names
    // the child whose lookup returned null. Example: with actionBarBackAction and actionBarTitle
    // present but btnKeyBoardSwitch absent, the block exits at the third check and the message
    // reports btnKeyBoardSwitch's resource name.
    missingId: {
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.actionBarTitle;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.btnKeyBoardSwitch;
      TextView btnKeyBoardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyBoardSwitch == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.comment_appbar;
      // findChildViewById infers its result type from the assignment, so a view with this ID but a
      // different class throws ClassCastException here instead of taking the missing-ID path.
      AppBarLayout commentAppbar = ViewBindings.findChildViewById(rootView, id);
      if (commentAppbar == null) {
        break missingId;
      }

      id = R.id.comment_nested;
      NestedScrollView commentNested = ViewBindings.findChildViewById(rootView, id);
      if (commentNested == null) {
        break missingId;
      }

      id = R.id.comment_tv_reply;
      TextView commentTvReply = ViewBindings.findChildViewById(rootView, id);
      if (commentTvReply == null) {
        break missingId;
      }

      id = R.id.comments_list_bar;
      View commentsListBar = ViewBindings.findChildViewById(rootView, id);
      if (commentsListBar == null) {
        break missingId;
      }

      id = R.id.comments_list_btn_send_comment;
      Button commentsListBtnSendComment = ViewBindings.findChildViewById(rootView, id);
      if (commentsListBtnSendComment == null) {
        break missingId;
      }

      id = R.id.comments_list_container_add_comment;
      ConstraintLayout commentsListContainerAddComment = ViewBindings.findChildViewById(rootView, id);
      if (commentsListContainerAddComment == null) {
        break missingId;
      }

      id = R.id.comments_list_et_comment;
      MentionsEditText commentsListEtComment = ViewBindings.findChildViewById(rootView, id);
      if (commentsListEtComment == null) {
        break missingId;
      }

      id = R.id.comments_list_et_comment_post;
      EditText commentsListEtCommentPost = ViewBindings.findChildViewById(rootView, id);
      if (commentsListEtCommentPost == null) {
        break missingId;
      }

      id = R.id.comments_list_recycler_view;
      RecyclerView commentsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root cast happens last, so a layout whose root is not a CoordinatorLayout fails with
      // ClassCastException only after all fourteen children are found.
      return new FragmentCommentsListToFullBinding((CoordinatorLayout) rootView,
          actionBarBackAction, actionBarTitle, btnKeyBoardSwitch, cardView, commentAppbar,
          commentNested, commentTvReply, commentsListBar, commentsListBtnSendComment,
          commentsListContainerAddComment, commentsListEtComment, commentsListEtCommentPost,
          commentsListRecyclerView, layout);
    }
    // getResourceName resolves the numeric id to its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
