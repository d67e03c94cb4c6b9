/*
 * Shows a post's comment or answer count and refreshes it from store updates, the same way as the
 * fragment-based holder but built on GWViewHolder. bindData picks one of six bound strings from
 * category and count. start merges the two experience-update streams, filters them to the id of
 * the last bound entry and re-runs bindData on the UI thread; stop disposes that subscription.
 * Updates that arrive before the first bindData are dropped.
 */
package org.solvoto.app.rx.domain.posts.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public class CommentHeaderViewHolder extends GWViewHolder {

    @BindView(R.id.post_full_comment_count) TextView tvCommentCount;
    @BindString(R.string.no_comments) String noComments;
    @BindString(R.string.comments_count) String lblCommentsCount;
    @BindString(R.string.one_comment) String oneComment;
    @BindString(R.string.no_answers) String noAnswers;
    @BindString(R.string.answers_count) String lblAnswersCount;
    @BindString(R.string.one_answer) String oneAnswer;

    /**
     * Set in start, disposed in stop; null until start runs.
     */
    Disposable storeSubscription;
    /**
     * Last bound entry; read by the update filter each time an update arrives.
     */
    GwExperienceEntry experienceEntry;

    public static int getLayoutId(){
        return R.layout.viewholder_post_comments_count;
    }

    public CommentHeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Other data types leave the current text and entry unchanged.
        if(data instanceof GwExperienceEntry){
            GwExperienceEntry exp = (GwExperienceEntry) data;
            this.experienceEntry = exp;
            // Only the exact category "question" uses answer wording.
            boolean isQuestion = "question".equals(exp.getCategory());
            Integer commentCount = exp.getCommentCount();
            // A null count is treated as zero.
            if(commentCount == null || commentCount == 0){
                tvCommentCount.setText(isQuestion ? noAnswers : noComments);
            } else if(commentCount == 1){
                tvCommentCount.setText(isQuestion ? oneAnswer : oneComment);
            } else {
                // Two or more: for example 3 on a question formats answers_count with 3, otherwise
                // comments_count with 3.
                tvCommentCount.setText(String.format(isQuestion ? lblAnswersCount : lblCommentsCount, commentCount));
            }
        }
    }

    @Override
    protected void stop() {
        super.stop();
        // Guards against stop before start and against disposing twice.
        if(storeSubscription != null && !storeSubscription.isDisposed()){
            storeSubscription.dispose();
        }
    }

    @Override
    protected void start() {
        super.start();
        // Here the filter also skips the comparison while the stored entry has no id, and the
        // subscription is ended only through stop.
        storeSubscription = Observable.merge( getStore().outputs().experienceState().updatedExperienceObservable(), getStore().outputs().experienceState().updatedExternalExperience())
                .compose(Transformers.observeForUI())
                .filter(exp -> exp.getId() != null)
                .filter(exp -> experienceEntry != null && experienceEntry.getId() != null && exp.getId().longValue() == experienceEntry.getId().longValue())
                .subscribe(this::bindData);
    }
}
