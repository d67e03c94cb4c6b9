/*
 * Lists a user's grades as one inflated row per Grade, showing the score and diploma name, and
 * opens the diploma list screen from an add button. Each bindData call with a non-empty GradeList
 * rebuilds all rows from scratch.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.Grade;
import org.solvoto.app.model.entity.GradeList;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.grade.activity.DiplomaListActivity;

public class GradesViewHolder extends GWFragmentViewHolder {

    @BindView(R.id.container_grade)
    LinearLayout containerGrade;
    private GradeList gradeList;

    public GradesViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof GradeList) {
            gradeList = (GradeList) data;
            // An empty list leaves whatever rows are already in the container.
            if (gradeList.data.size() > 0) {
                // Old rows are cleared before adding, so rebinding does not duplicate them.
                containerGrade.removeAllViewsInLayout();
                int index = 0;
                for (Grade grade : gradeList.data) {
                    // Only the final row hides its separator: with three grades, index 2 equals
                    // size - 1.
                    View diplomaView = setGrade(grade, gradeList.data.size() - 1 == index);
                    containerGrade.addView(diplomaView);
                    index++;
                }
            }
        }
    }

    @OnClick(R.id.grades_btn_add)
    void onAddGradeClick() {
        // The activity starts from the holder's context and gets no extras.
        context().startActivity(new Intent(context(), DiplomaListActivity.class));
    }

    private View setGrade(Grade grade, boolean isLast) {
        // The row is inflated without a parent; the container attaches it after this method
        // returns.
        View view = LayoutInflater.from(context()).inflate(R.layout.item_examination, null);

        TextView scroreTv = (TextView) view.findViewById(R.id.textviewGradeLevel);
        TextView gradeNameTv = (TextView) view.findViewById(R.id.textviewGradeName);
        View separator = view.findViewById(R.id.separator);
        scroreTv.setText(String.valueOf(grade.getScore()));
        gradeNameTv.setText(grade.getDiploma().getName());
        if (isLast) {
            separator.setVisibility(View.GONE);
        }
        return view;
    }


}
