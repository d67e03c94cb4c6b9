/*
 * Binds the comments-list layout to typed view references. inflate turns the layout resource into
 * a view tree, and bind walks that tree once, resolving nine required children by ID and wrapping
 * them with the root in an immutable holder. Both inflate overloads end in bind, so every instance
 * comes from the same lookup: all references exist together, or construction fails. The root is a
 * ConstraintLayout that also serves as the container field, and a missing child aborts with a
 * NullPointerException naming that child's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.linkedin.android.spyglass.ui.MentionsEditText;

import org.solvoto.app.R;

public final class FragmentCommentsListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout; it is the same object as the public container field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnKeyBoardSwitch;

  @NonNull
  public final CardView cardView;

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

  /**
   * This field is not looked up; bind casts the root itself into it, because findChildViewById
   * searches only below the root and never matches the root view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout layout;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments as given, and
   * bind passes only views whose lookups returned non-null.
   */
  private FragmentCommentsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnKeyBoardSwitch, @NonNull CardView cardView, @NonNull View commentsListBar,
      @NonNull Button commentsListBtnSendComment,
      @NonNull ConstraintLayout commentsListContainerAddComment,
      @NonNull MentionsEditText commentsListEtComment, @NonNull EditText commentsListEtCommentPost,
      @NonNull RecyclerView commentsListRecyclerView, @NonNull ConstraintLayout container,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.btnKeyBoardSwitch = btnKeyBoardSwitch;
    this.cardView = cardView;
    this.commentsListBar = commentsListBar;
    this.commentsListBtnSendComment = commentsListBtnSendComment;
    this.commentsListContainerAddComment = commentsListContainerAddComment;
    this.commentsListEtComment = commentsListEtComment;
    this.commentsListEtCommentPost = commentsListEtCommentPost;
    this.commentsListRecyclerView = commentsListRecyclerView;
    this.container = container;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout params from
    // it while still returning this layout's root rather than the parent; attaching, when asked,
    // is a separate addView.
    View root = inflater.inflate(R.layout.fragment_comments_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the child that failed.
    // Example: if btnKeyBoardSwitch is found but cardView is not, the break at the cardView check
    // exits with id equal to R.id.cardView and the later lookups are skipped.
    missingId: {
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

      // This cast runs only after the eight earlier lookups succeed, and it throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      return new FragmentCommentsListBinding((ConstraintLayout) rootView, btnKeyBoardSwitch,
          cardView, commentsListBar, commentsListBtnSendComment, commentsListContainerAddComment,
          commentsListEtComment, commentsListEtCommentPost, commentsListRecyclerView, container,
          layout);
    }
    // Reached only via a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
