/*
 * Shows a profile's examination grades as a card of rows, or an add button when the viewer's own
 * profile has no examinations. bindData acts only on ResumeData and ignores any other model. It
 * rebuilds containerGrade with one row per grade, and each row is inflated by setGrade. The add
 * button and the edit button both lead to the delegate's onEditExaminations.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.Grade;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.profile.data.ResumeData;

public class ExaminationsViewHolder extends GWFragmentViewHolder {
    @BindView(R.id.btn_examination)
    View containerAdd;
    /**
     * The model from the last ResumeData bind. It is public, so other code can read what this
     * holder is showing.
     */
    public ResumeData resumeData;
    @BindView(R.id.container_examination)
    View containerExamination;
    @BindView(R.id.container_grade)
    LinearLayout containerGrade;

    public Delegate delegate;

    public interface Delegate {
        void onEditExaminations();
    }

    /**
     * The activity argument is not used, so this constructor behaves the same as the two-argument
     * one.
     */
    @Deprecated
    public ExaminationsViewHolder(View itemView, Activity activity, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    public ExaminationsViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof ResumeData) {
            this.resumeData = (ResumeData) data;
            // Both sections start hidden, so a reused holder shows nothing left over
            // from an earlier bind.
            this.containerAdd.setVisibility(View.GONE);
            this.containerExamination.setVisibility(View.GONE);
            // A null examinations object and an empty one take different paths. With null, only
            // the owner sees the add button and other viewers see neither section. With an empty
            // object, the card shows with no rows.
            if (this.resumeData.getExaminations() != null) {
                this.containerExamination.setVisibility(View.VISIBLE);
                // Removes the rows from the previous bind first, so rebinding a recycled holder
                // does not add them a second time.
                this.containerGrade.removeAllViewsInLayout();
                int i = 0;
                for (Grade grade : this.resumeData.getExaminations().data) {
                    // The last flag compares the index with size minus one. With 3 grades, only i
                    // = 2 gives 3 - 1 == 2, so only the third row hides its separator.
                    View view = setGrade(grade, this.resumeData.getExaminations().data.size() + -1 == i);
                    this.containerGrade.addView(view);
                    i++;
                }
            } else if (this.resumeData.isOwnProfile()) {
                this.containerAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.btn_edit_examination, R.id.btn_examination})
    public void onEditEducationClick() {
        // Both the add and edit buttons call this method. It passes the tap to the delegate the
        // constructor stored.
        this.delegate.onEditExaminations();
    }

    private View setGrade(Grade grade, boolean isLast) {
        // The row is inflated with no parent and is attached only by the later addView in
        // bindData.
        View item = LayoutInflater.from(context()).inflate(R.layout.item_examination, null);
        TextView textviewGradeLevel = (TextView) item.findViewById(R.id.textviewGradeLevel);
        TextView textviewGradeName = (TextView) item.findViewById(R.id.textviewGradeName);
        View vSeparator = item.findViewById(R.id.separator);
        textviewGradeLevel.setText(String.valueOf(grade.getScore()));
        textviewGradeName.setText(grade.getDiploma().getName());
        if (isLast) {
            vSeparator.setVisibility(View.GONE);
        }
        return item;
    }
}
