/*
 * Shows a "view more" button and a progress bar under a comment list, driven by a pair of an
 * experience entry and a load state. The entry's comment count decides whether the button may
 * appear, and its category picks the label. The state then switches the row between the spinner,
 * the button, or neither. A tap only tells the delegate to load more.
 */
package org.solvoto.app.rx.domain.comment.viewholders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public class LoadMoreCommentFragmentViewHolder extends GWFragmentViewHolder {

	public static final int IN_PROGRESS = 0;
	public static final int PAGE_LOADED = 1;
	public static final int COMPLETED = 2;


	/**
	 * Sticky per holder: once a COMPLETED state is bound, later PAGE_LOADED binds keep the button
	 * hidden.
	 */
	private boolean completed = false;
	@BindString(R.string.lbl_view_more_comments)
	String commentString;
	@BindString(R.string.lbl_view_more_answers)
	String answersString;

	@BindView(R.id.post_full_btn_view_comments)
	TextView loadMoreComment;
	@BindView(R.id.post_full_progressbar)
	ProgressBar loadingProgressBar;


	@Retention(RetentionPolicy.SOURCE)
	public @interface LoadMoreDisplay {
	}

	//region Delegate

	private Delegate delegate;

	//endregion

	public LoadMoreCommentFragmentViewHolder(View itemView, Delegate delegate) {
		super(itemView);
		this.delegate = delegate;
	}

	@Override
	public void bindData(Object data) throws Exception {
		if (data instanceof Pair) {
			Pair<GwExperienceEntry, Integer> currentData = (Pair<GwExperienceEntry, Integer>) data;
			GwExperienceEntry experience = currentData.first;
			@LoadMoreDisplay int type = currentData.second;

			// The button is shown only for a count above one, so a count of 5 shows it and a count
			// of 1 or null hides it. Category "question" picks the answers label; any other
			// category picks the comments label.
			if (experience != null && experience.getCommentCount() != null
					&& experience.getCommentCount() > 1) {
				loadMoreComment.setVisibility(View.VISIBLE);
				if ("question".equals(experience.getCategory())) {
					loadMoreComment.setText(answersString);
				} else {
					loadMoreComment.setText(commentString);
				}
			} else {
				loadMoreComment.setVisibility(View.GONE);
			}

			// PAGE_LOADED reads the visibility just set by the count check above, so that check
			// must stay first. A state value outside the three constants leaves the count check's
			// result in place.
			switch (type) {
				case IN_PROGRESS:
					setVisibility(false, loadMoreComment);
					setVisibility(true, loadingProgressBar);
					break;
				case PAGE_LOADED:
					setVisibility(!completed && loadMoreComment.getVisibility() == View.VISIBLE, loadMoreComment);
					setVisibility(false, loadingProgressBar);
					break;
				case COMPLETED:
					completed = true;
					setVisibility(false, loadMoreComment);
					setVisibility(false, loadingProgressBar);
					break;
			}
		}
	}

	//region Click events
	@OnClick(R.id.post_full_btn_view_comments)
	void onLoadMoreCommentClick(View v) {
		delegate.onLoadMoreCommentClick(true);
	}
	//endregion

	//region Delegate definition

	public interface Delegate {

		void onLoadMoreCommentClick(boolean loadMore);

	}
	//endregion

	//region Layout

	public static int getLayoutId() {
		return R.layout.viewholder_comment_loadmore;
	}
	//endregion
}
