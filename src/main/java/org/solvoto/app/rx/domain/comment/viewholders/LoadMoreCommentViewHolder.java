/*
 * Shows the 'view more' row at the end of a comment or answer list. bindData takes a Pair of a
 * load status and an isAnswer flag, picks the matching label, and switches between the button and
 * a progress bar. A tap asks the Delegate to load more. Once COMPLETED is seen, both views stay
 * hidden and later statuses are ignored for the life of this instance.
 */
package org.solvoto.app.rx.domain.comment.viewholders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.core.util.Pair;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class LoadMoreCommentViewHolder extends GWViewHolder {
    @BindView(R.id.post_full_btn_view_comments) TextView loadMoreComment;
    @BindView(R.id.post_full_progressbar) ProgressBar loadingProgressBar;

    @BindString(R.string.lbl_view_more_comments)
    String commentString;

    @BindString(R.string.lbl_view_more_answers)
    String answersString;

    private Delegate delegate;
    /**
     * Set by COMPLETED and never reset in this class, so after that every bind only updates the
     * label.
     */
    private boolean completed = false;

    public LoadMoreCommentViewHolder(View view, Delegate delegate) {
        super(view);
        this.delegate = delegate;
    }


    @Override
    public void bindData(Object data) throws Exception {
        if(data instanceof Pair) {
            // Unchecked cast. first must hold one of the LoadMoreDisplay values and second a
            // non-null Boolean, because unboxing null throws NullPointerException.
            Pair<Integer, Boolean> _data = (Pair<Integer, Boolean>)data;

            Integer loadStatus = _data.first;

            boolean isAnswer = _data.second;

            if(isAnswer) {
                loadMoreComment.setText(answersString);
            } else {
                loadMoreComment.setText(commentString);
            }

            if(!completed) {
                // Switching on the Integer unboxes it. A status other than 0, 1 or 2 leaves both
                // visibilities as they were.
                switch(loadStatus) {
                    case IN_PROGRESS:
                        setVisibility(false, loadMoreComment);
                        setVisibility(true, loadingProgressBar);
                        break;
                    case PAGE_LOADED:
                        // completed is false inside this branch, so the button is shown.
                        setVisibility(!completed, loadMoreComment);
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
    }

    @OnClick(R.id.post_full_btn_view_comments)
    void onLoadMoreCommentClick(View view) {
        // Always passes true as repeat.
        delegate.onLoadMoreCommentClick(true);
    }

    /**
     * Source-retained IntDef, so lint can flag ints other than these three where the annotation is
     * applied.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({IN_PROGRESS, PAGE_LOADED, COMPLETED})
    public @interface LoadMoreDisplay {}

    public static final int IN_PROGRESS = 0;
    public static final int PAGE_LOADED = 1;
    public static final int COMPLETED  = 2;

    public static int getLayoutId(){
        return R.layout.viewholder_comment_loadmore;
    }

    public interface Delegate {
        void onLoadMoreCommentClick(boolean repeat);
    }
}
