/*
 * Feeds a post's detail list: the post content, a comment header, a load-more row, and then the
 * comment rows. The constructor creates the four sections in that order with placeholders, so each
 * section's index is fixed before any data arrives. `takePost`, `takeComments` and the load-more
 * methods later replace section contents and notify the list. `layout` picks a layout per row by
 * section, and for comments by the comment's type string. `viewHolder` maps that layout id back to
 * a view holder built with the shared delegate. `getPositionForComment` turns a comment id into a
 * row position.
 */
package org.solvoto.app.rx.domain.posts.adapters;

import android.app.Activity;
import android.view.View;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GwFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.comment.viewholders.CommentItemFragmentViewHolder;
import org.solvoto.app.rx.domain.comment.viewholders.LoadMoreCommentFragmentViewHolder;
import org.solvoto.app.rx.domain.comment.viewholders.LoadMoreSubCommentFragmentViewHolder;
import org.solvoto.app.rx.domain.comment.viewholders.SubCommentItemFragmentViewHolder;
import org.solvoto.app.rx.domain.posts.viewholders.CommentHeaderFragmentViewHolder;
import org.solvoto.app.rx.domain.posts.viewholders.DisplayPostContentViewHolder;
import org.solvoto.app.rx.model.entity.experience.GwCommentItem;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.tools.ListUtil;

import timber.log.Timber;

public class CommentListAdapter extends GwFragmentAdapter {

    /**
     * These indices must match the order of the section calls in the constructor. The first three
     * sections each hold exactly one row, so their section index also equals their row position,
     * which the `notifyItemChanged` calls rely on.
     */
    private static final int SECTION_CONTENT = 0;
    private static final int SECTION_COMMENT_HEADER = 1;
    private static final int SECTION_LOADMORE = 2;
    private static final int SECTION_COMMENTS = 3;


    private Activity activity;
    private Delegate delegate;

    /**
     * Set by `takePost` and paired into the load-more row's state. Until then that pair carries a
     * null post.
     */
    private GwExperienceEntry post;

    /**
     * A single delegate that satisfies every view holder's own delegate type, so the same object
     * can be handed to each of them.
     */
    public interface Delegate extends LoadMoreCommentFragmentViewHolder.Delegate,
            CommentItemFragmentViewHolder.Delegate, DisplayPostContentViewHolder.Delegate, SubCommentItemFragmentViewHolder.Delegate, LoadMoreSubCommentFragmentViewHolder.Delegate {

    }

    public CommentListAdapter(final Delegate delegate, final Activity activity) {
        this.activity = activity;
        this.delegate = delegate;

        // Placeholder rows reserve sections 0 to 2, and an empty list reserves section 3, so later
        // set calls find their sections present.
        Boolean placeholder = true;
        addSingleItemSection(placeholder);//_SECTION_CONTENT
        addSingleItemSection(placeholder);//_SECTION_COMMENT_HEADER
        addSingleItemSection(placeholder);//_SECTION_LOADMORE
        List<Object> comments = new ArrayList<>();
        addSection(comments);//_SECTION_COMMENTS
    }

    /**
     * The load-more row holds a pair of the post and a state code. For example, `show == true`
     * stores `(post, 0)` and `show == false` stores `(post, 1)`.
     */
    public void showLoadingMoreInProgress(final boolean show) {
        // 0 = in progress, 1 = initial
        setSingleItemSection(SECTION_LOADMORE, new Pair<>(post, (show ? 0 : 1)));
        notifyItemChanged(SECTION_LOADMORE);
    }

    /**
     * Replaces the whole comment section, so the list is fully refreshed. A null list fails on the
     * size call in the log line.
     */
    public void takeComments(List<GwCommentItem> comments) {
        Timber.d("comments received in adapter = " + comments.size());
        setSection(SECTION_COMMENTS, comments);
        notifyDataSetChanged();
    }

    /**
     * Only `true` has an effect. It puts the load-more row into state 2, and `false` leaves the
     * current state untouched.
     */
    public void allCommentsLoaded(final boolean done) {
        if (done) {
            // 2 = all comments loaded
            setSingleItemSection(SECTION_LOADMORE, new Pair<>(post, 2));
            notifyDataSetChanged();
        }
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        int section = sectionRow.section();
        if (section == SECTION_CONTENT) {
            return R.layout.viewholder_post_content;

        } else if (section == SECTION_COMMENT_HEADER) {
            return CommentHeaderFragmentViewHolder.getLayoutId();

        } else if (section == SECTION_LOADMORE) {
            return LoadMoreCommentFragmentViewHolder.getLayoutId();

        } else if (section == SECTION_COMMENTS) {
            // Comment rows choose a layout by type string. Any other type, or a non-comment
            // object, falls through to 0, and no view holder matches 0.
            Object object = objectFromSectionRow(sectionRow);
            if (object instanceof GwCommentItem) {
                switch (((GwCommentItem) object).getType()) {
                    case "child":
                        return SubCommentItemFragmentViewHolder.getLayoutId();
                    case "parent":
                        return CommentItemFragmentViewHolder.getLayoutId();
                    case "loader_child":
                        return LoadMoreSubCommentFragmentViewHolder.getLayoutId();
                }
            }
        }
        return 0;
    }

    @Override
    protected GWFragmentViewHolder viewHolder(int layout, View view) {
        // Compares layout ids in turn and returns null when none match, for example for the 0 that
        // `layout` returns on an unknown row.
        if (layout == LoadMoreCommentFragmentViewHolder.getLayoutId()) {
            return new LoadMoreCommentFragmentViewHolder(view, delegate);

        } else if (layout == CommentHeaderFragmentViewHolder.getLayoutId()) {
            return new CommentHeaderFragmentViewHolder(view);

        } else if (layout == CommentItemFragmentViewHolder.getLayoutId()) {
            return new CommentItemFragmentViewHolder(view, delegate);

        } else if (layout == R.layout.viewholder_post_content) {
            return new DisplayPostContentViewHolder(view, delegate, activity);

        } else if (layout == LoadMoreSubCommentFragmentViewHolder.getLayoutId()) {
            return new LoadMoreSubCommentFragmentViewHolder(view, delegate);

        } else if (layout == SubCommentItemFragmentViewHolder.getLayoutId()) {
            return new SubCommentItemFragmentViewHolder(view, delegate);
        }
        return null;
    }

    /**
     * Keeps the post for later load-more state pairs and shows it in both the content row and the
     * header row, which sit at rows 0 and 1.
     */
    public void takePost(GwExperienceEntry post) {
        this.post = post;
        setSingleItemSection(SECTION_CONTENT, post);
        setSingleItemSection(SECTION_COMMENT_HEADER, post);
        notifyItemChanged(SECTION_CONTENT);
        notifyItemChanged(SECTION_COMMENT_HEADER);
    }

    /**
     * Searches only the comment section, matching on comment id, and then converts the in-section
     * index into a position across the whole list. A negative search result is returned unchanged.
     * A null `commentId` never matches, because the code calls `equals` on the comment's own id.
     */
    public int getPositionForComment(final Long commentId) {
        int position = ListUtil.findFirstPosition(sections().get(SECTION_COMMENTS), (gwObject) -> {
            if (gwObject instanceof GwCommentItem) {
                GwCommentItem comment = (GwCommentItem) gwObject;
                return comment.getId().equals(commentId);
            }
            return false;
        });
        if (position >= 0) {
            position = determineActualItemPosition(SECTION_COMMENTS, position);
        }
        return position;
    }
}
