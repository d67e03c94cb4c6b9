/*
 * Feeds a sectioned list that shows one post, a comment header, a load-more row and the comments
 * under it. Callers push data through the take and show methods, which replace a section's content
 * and then tell the list to rebind. For each row, layout picks a layout id from the row's section,
 * and for comments from the item's type string. viewHolder then maps that id back to a holder,
 * handing it the shared delegate and, for post rows, the activity.
 */
package org.solvoto.app.rx.domain.posts.adapters;

import android.app.Activity;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.comment.viewholders.CommentItemViewHolder;
import org.solvoto.app.rx.domain.comment.viewholders.LoadMoreCommentViewHolder;
import org.solvoto.app.rx.domain.comment.viewholders.LoadMoreSubCommentViewHolder;
import org.solvoto.app.rx.domain.comment.viewholders.SubCommentItemViewHolder;
import org.solvoto.app.rx.domain.posts.viewholders.CommentHeaderViewHolder;
import org.solvoto.app.rx.domain.posts.viewholders.FullPostTextViewHolder;
import org.solvoto.app.rx.domain.posts.viewholders.FullPostViewHolder;
import org.solvoto.app.rx.model.entity.experience.GwCommentItem;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.tools.ListUtil;

public class FullPostAdapter extends GWAdapter {
  /**
   * Section indices follow the order in which the constructor adds the sections. Every set and
   * lookup call uses them as indices, so the constants and the constructor must stay in step.
   */
  private static final int SECTION_POST = 0;
  private static final int SECTION_POST_TEXT = 1;
  private static final int SECTION_COMMENT_HEADER = 2;
  private static final int SECTION_LOADMORE = 3;
  private static final int SECTION_COMMENTS = 4;

  /**
   * Joins the delegates of every holder this adapter builds, so one object can be passed to each
   * of them.
   */
  public interface Delegate extends FullPostViewHolder.Delegate, LoadMoreCommentViewHolder.Delegate,
      CommentItemViewHolder.Delegate, FullPostTextViewHolder.Delegate,
      SubCommentItemViewHolder.Delegate, LoadMoreSubCommentViewHolder.Delegate {

  }

  private Delegate delegate;
  private Activity activity;

  public FullPostAdapter(Activity activity, @NonNull final Delegate delegate) {
    this.delegate = delegate;
    this.activity = activity;

    //sections
    this.addSection(new ArrayList<>()); //SECTION_POST
    this.addSection(new ArrayList<>()); //SECTION_POST_TEXT
    this.addSingleItemSection(true); //SECTION COMMENT HEADER
    this.addSingleItemSection(1); //SECTION LOADMORE
    this.addSection(new ArrayList<>());  //SECTION COMMENTS
  }

  /**
   * A media post goes to the post section, and the same entry also feeds the comment header,
   * before a full rebind.
   */
  public void takePostWithMedia(@NonNull final GwExperienceEntry experience) {
    this.setSingleItemSection(SECTION_POST, experience);
    this.setSingleItemSection(SECTION_COMMENT_HEADER, experience);
    notifyDataSetChanged();
  }

  public void takeTextPost(@NonNull final GwExperienceEntry experience) {
    this.setSingleItemSection(SECTION_POST_TEXT, experience);
    this.setSingleItemSection(SECTION_COMMENT_HEADER, experience);
    notifyDataSetChanged();
  }

  /**
   * Maps the first flag to the load-more row's state: true gives 0 and false gives 1, while
   * allCommentsLoaded uses 2. For example, a pair of true and false becomes a pair of 0 and false.
   * Only that one row is rebound, at its flat list position.
   */
  public void showLoadingMoreInProgress(@NonNull final Pair<Boolean,Boolean> loadingState) {
    final int visibility = (loadingState.first) ? 0 : 1;
    final boolean moreDataAvailable = loadingState.second;
    setSingleItemSection(SECTION_LOADMORE, new Pair<>(visibility,moreDataAvailable));
    this.notifyItemChanged(determineActualItemPosition(SECTION_LOADMORE, 0));
  }

  public void takeComments(@NonNull final List<GwCommentItem> comments) {
    this.setSection(SECTION_COMMENTS, comments);
    notifyDataSetChanged();
  }

  /**
   * Does nothing when the first flag is false, so the row keeps its last state.
   */
  public void allCommentsLoaded(@NonNull final Pair<Boolean,Boolean> loadingState) {
    final boolean showState = loadingState.first;
    final boolean moreDataAvailable = loadingState.second;
    if(showState) {
      // 2 marks the "all comments loaded" state of the load-more row
      setSingleItemSection(SECTION_LOADMORE, new Pair<>(2, moreDataAvailable));
      notifyDataSetChanged();
    }
  }

  @Override
  protected int layout(@NonNull final SectionRow sectionRow) {
    switch (sectionRow.section()) {
      case SECTION_POST:
        return FullPostViewHolder.getLayoutId();
      case SECTION_POST_TEXT:
        return FullPostTextViewHolder.getLayoutId();
      case SECTION_COMMENT_HEADER:
        return CommentHeaderViewHolder.getLayoutId();
      case SECTION_LOADMORE:
        return LoadMoreCommentViewHolder.getLayoutId();
      // Comment rows pick a layout from the item's type. An item that is not a GwCommentItem, or
      // that has any other type, falls through to the 0 below.
      case SECTION_COMMENTS: {
        final Object item = objectFromSectionRow(sectionRow);

        if (item instanceof GwCommentItem) {
          switch (((GwCommentItem) item).getType()) {
            case "child": {
              return SubCommentItemViewHolder.getLayoutId();
            }
            case "parent": {
              return CommentItemViewHolder.getLayoutId();
            }
            case "loader_child": {
              return LoadMoreSubCommentViewHolder.getLayoutId();
            }
          }
        }
      }
    }
    return 0;
  }

  @Override
  protected GWViewHolder viewHolder(@LayoutRes final int layout, @NonNull final View view) {
    // Ids are matched in order, and an unmatched id, including 0, yields null.
    if (layout == FullPostViewHolder.getLayoutId()) {
      return new FullPostViewHolder(view, this.delegate, this.activity);
    } else if (layout == FullPostTextViewHolder.getLayoutId()) {
      return new FullPostTextViewHolder(view, this.delegate, this.activity);
    } else if(layout == CommentItemViewHolder.getLayoutId()) {
      return new CommentItemViewHolder(view, this.delegate);
    } else if(layout == LoadMoreCommentViewHolder.getLayoutId()) {
      return new LoadMoreCommentViewHolder(view, this.delegate);
    } else if (layout == CommentHeaderViewHolder.getLayoutId()) {
      return new CommentHeaderViewHolder(view);
    } else if(layout == org.solvoto.app.rx.domain.comment.viewholders.LoadMoreSubCommentViewHolder.getLayoutId()) {
      return new org.solvoto.app.rx.domain.comment.viewholders.LoadMoreSubCommentViewHolder(view, this.delegate);
    } else if(layout == SubCommentItemViewHolder.getLayoutId()) {
      return new org.solvoto.app.rx.domain.comment.viewholders.SubCommentItemViewHolder(view, this.delegate);
    }
    return null;
  }

  /**
   * Finds the first comment whose id equals commentId and turns its index into a flat list
   * position. A null commentId matches nothing. When no comment matches, the negative index from
   * findFirstPosition is returned unchanged.
   */
  public int getPositionForComment(@Nullable final Long commentId) {
    final List<Object> comments = (List) sections().get(SECTION_COMMENTS);
    final int index= ListUtil.findFirstPosition(comments, comment -> commentId != null
            && (comment instanceof GwCommentItem)
            && ((GwCommentItem) comment).getId().longValue() == commentId.longValue());
    return (index >= 0) ? determineActualItemPosition(SECTION_COMMENTS, index) : index;
  }

}
