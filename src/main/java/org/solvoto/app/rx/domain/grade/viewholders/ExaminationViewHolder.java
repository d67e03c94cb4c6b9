/*
 * Shows one diploma as a row with its score and name, and opens an editing screen chosen by the
 * diploma's settings. bindData stores the diploma that the click handlers read later, so a click
 * before any bind finds it null. A long press on a diploma that has a user grade opens a confirm
 * dialog. Its delete button hands the diploma to the delegate.
 */
package org.solvoto.app.rx.domain.grade.viewholders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.Diploma;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.grade.activity.AddSubGradeActivity;
import org.solvoto.app.rx.domain.grade.activity.GradeListActivity;
import org.solvoto.app.rx.domain.grade.activity.GradeNumericActivity;

public class ExaminationViewHolder extends GWViewHolder {
    private Diploma diploma;

    private Activity activity;

    @BindString(R.string.cancel) String cancelString;
    @BindString(R.string.delete) String deleteString;
    @BindString(R.string.lbl_remove_diploma) String confirmDialogString;

    @BindView(R.id.textviewGradeLevel) TextView tvGradeLevel;
    @BindView(R.id.textviewGradeName) TextView tvGradeName;

    private Delegate delegate;

    public interface Delegate {
        void deleteDiploma(Diploma diploma);
    }

    public ExaminationViewHolder(final View itemView, Delegate delegate, Activity activity) {
        super(itemView);
        this.delegate = delegate;
        this.activity = activity;
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Data of any other type is ignored, and the previous diploma and texts stay in place.
        if (data instanceof Diploma) {
            this.diploma = (Diploma) data;

            // A diploma without a user grade shows a dash in place of a score.
            if (this.diploma.getUserGrade() != null) {
                tvGradeLevel.setText(String.valueOf(diploma.getUserGrade().getScore()));
            } else {
                tvGradeLevel.setText("-");
            }

            tvGradeName.setText(this.diploma.getName());
        }
    }

    @OnClick(R.id.containerGrade) void onGradeClick() {
        routeGrade();
    }

    /**
     * Returning false leaves the long press unconsumed and shows no dialog. Returning true marks
     * the press as handled.
     */
    @OnLongClick(R.id.containerGrade) boolean onGradeLongClick() {
        if (diploma.getUserGrade() == null) return false;

        alertDialog().show();
        return true;
    }

    private void routeGrade() {
        // An editable diploma with non-empty possible grades and the "literal" type goes to the
        // list picker. Any other editable diploma goes to numeric entry, and a non-editable one
        // opens the sub-grade screen. For example, a literal diploma with empty possible grades
        // still gets numeric entry, because the length is checked first.
        if (diploma.isScoreEditable()) {
            if (diploma.getPossibleGrades().length() > 0 && diploma.getGradeType().equals("literal")) {
                context().startActivity(new Intent(context(), GradeListActivity.class).putExtra("org.solvoto.intent_diploma_subject", diploma).addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS));
            } else {
                context().startActivity(new Intent(context(), GradeNumericActivity.class).putExtra("org.solvoto.intent_diploma_numeric", diploma));
            }
        } else {
            context().startActivity(new Intent(context(), AddSubGradeActivity.class).putExtra("org.solvoto.intent_diploma_add_subject", diploma));
        }
    }

    /**
     * Builds the dialog but does not show it. The delete lambda reads the diploma field when the
     * button is pressed, so it uses whatever this holder is bound to at that moment.
     */
    private AlertDialog alertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setMessage(confirmDialogString);
        builder.setPositiveButton(deleteString, (dialog, id) -> delegate.deleteDiploma(diploma));
        // The empty listener still lets the cancel button dismiss the dialog, as AlertDialog
        // buttons dismiss it by default.
        builder.setNegativeButton(R.string.cancel, (dialog, id) -> {});

        return builder.create();
    }
}
