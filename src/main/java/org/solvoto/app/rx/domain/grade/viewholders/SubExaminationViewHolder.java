/*
 * Shows one sub-grade as a row with its score, or a dash, and its subject's name. A long press on
 * the row is reported to the delegate. bindData keeps the sub-grade that the long-press handler
 * passes on, and it ignores data of any other type.
 */
package org.solvoto.app.rx.domain.grade.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnLongClick;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.SubGrade;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class SubExaminationViewHolder extends GWViewHolder {
    private SubGrade subGrade;
    private Delegate delegate;

    @BindView(R.id.textviewGradeLevel) TextView tvGradeLevel;
    @BindView(R.id.textviewGradeName) TextView tvGradeName;

    public interface Delegate {
        void onSubGradeLongClick(SubGrade subGrade);
    }

    public SubExaminationViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof SubGrade) {
            this.subGrade = (SubGrade) data;

            if (this.subGrade.getScore() != null) {
                tvGradeLevel.setText(String.valueOf(this.subGrade.getScore()));
            } else {
                tvGradeLevel.setText("-");
            }

            // The sub-grade's subject must be non-null here, or reading its name throws.
            tvGradeName.setText(this.subGrade.getSubject().getName());
        }
    }

    @OnLongClick(R.id.containerGrade) boolean onGradeLongClick() {
        // The press is always consumed. Before any bind, the delegate receives null.
        delegate.onSubGradeLongClick(subGrade);
        return true;
    }
}
