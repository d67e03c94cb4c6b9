/*
 * Shows a diploma's allowed score range, checks the score the user types against it, and passes
 * the resulting grade to the delegate. The constructor registers this holder on the hosting
 * activity so that the activity can call onSaveGrade. The activity must be a GradeNumericActivity,
 * or the cast throws. bindData chooses whole-number or decimal mode from the diploma's increment
 * step. It must run before onSaveGrade, which reads the stored diploma and mode.
 */
package org.solvoto.app.rx.domain.grade.viewholders;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.Diploma;
import org.solvoto.app.model.entity.Grade;
import org.solvoto.app.model.entity.preferences.PreferencesStatus;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.grade.activity.GradeNumericActivity;
import org.solvoto.app.rx.domain.grade.inputs.GradeActivityInput;
import org.solvoto.app.rx.libs.utils.NumberUtils;

public class NumericInputViewHolder extends GWViewHolder implements GradeActivityInput {
    private Diploma diploma;
    private Delegate delegate;
    private boolean isNumeric;

    @BindString(R.string.grade_score_error) String errorMessage;
    @BindString(R.string.grade_score_title_between) String titleInBetween;

    @BindView(R.id.gradeScoreTitile) TextView scoreTitle;
    @BindView(R.id.gradeScoreInput) EditText scoreInput;

    public interface Delegate {
        void setNumericGrade(Grade grade);
    }

    public NumericInputViewHolder(View itemView, Delegate delegate, Activity activity) {
        super(itemView);
        this.delegate = delegate;

        GradeNumericActivity gradeNumericActivity = (GradeNumericActivity) activity;
        gradeNumericActivity.gradeInput = this;
    }

    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof Diploma) {
            this.diploma = (Diploma) data;

            // The title format receives the min grade and then the max grade, in that order.
            scoreTitle.setText(String.format(titleInBetween, diploma.getMinGrade(), diploma.getMaxGrade()));

            // Decimals are allowed only when the step equals exactly 0.01, 0.1 or 0.5 as a double.
            // A step of 0.25 or 1 selects whole-number input and the long-based check in
            // onSaveGrade.
            if ((this.diploma.getGradeIncrStep() == 0.01) || (this.diploma.getGradeIncrStep() == 0.1) || (this.diploma.getGradeIncrStep() == 0.5)) {
                isNumeric = false;
                scoreInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else {
                isNumeric = true;
                scoreInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
            }

            // Any text already in the field is replaced by the saved score.
            if ((diploma.getUserGrade() != null) && (diploma.getUserGrade().getScore() != null)) {
                scoreInput.setText("");
                scoreInput.append(diploma.getUserGrade().getScore());
            }
        }
    }

    @Override
    public void onSaveGrade(boolean direction) {
        String userInput = scoreInput.getText().toString();

        // Empty input shows the range error and nothing reaches the delegate.
        if (userInput.length() == 0) {
            scoreInput.setError(String.format(errorMessage, diploma.getMinGrade(), diploma.getMaxGrade()));
            return;
        } else if (isNumeric) {
            // The min and max grades must parse as whole numbers here, because each result is
            // unboxed into a primitive long.
            long min = NumberUtils.tryParseLong(diploma.getMinGrade());
            long max = NumberUtils.tryParseLong(diploma.getMaxGrade());
            Long userLongInput = NumberUtils.tryParseLong(userInput);
            // Input that does not parse is rejected. With min "0" and max "20", "abc"
            // and "25" are rejected.
            long current = userLongInput != null ? userLongInput : 0;

            // The bounds are inclusive: with 0 to 20, both 0 and 20 pass and -1 fails. The 0
            // default for current only avoids unboxing null, since a null input already fails the
            // first test.
            if ((userLongInput == null) || (current <  min) || (current > max)) {
                scoreInput.setError(String.format(errorMessage, diploma.getMinGrade(), diploma.getMaxGrade()));
                return;
            }
        } else {
            // The decimal path uses the same rule with inclusive bounds. With range 0 to 20,
            // "20.0" passes and "20.5" fails. A decimal comma, as some keyboards type it, reads
            // as a point.
            double min = NumberUtils.tryParseDouble(diploma.getMinGrade());
            // As in the whole-number path, both bounds must parse, because they are unboxed into
            // primitive doubles.
            double max = NumberUtils.tryParseDouble(diploma.getMaxGrade());
            Double userDoubleInput = NumberUtils.tryParseDouble(userInput.replace(',', '.'));
            double current = userDoubleInput != null ? userDoubleInput : 0;

            // If the parse gives NaN, both comparisons are false and the input is rejected.
            if ((userDoubleInput == null) || !((current >= min) && (current <= max))) {
                scoreInput.setError(String.format(errorMessage, diploma.getMinGrade(), diploma.getMaxGrade()));
                return;
            }
        }

        Grade grade;
        // The raw text is stored, not the comma-replaced form, so "12,5" is saved as "12,5". An
        // existing user grade is updated in place. Otherwise a new grade for this diploma is
        // created and marked NEW.
        if (diploma.getUserGrade() != null) {
            grade = diploma.getUserGrade();
            grade.setScore(userInput);
        } else {
            grade = new Grade(String.valueOf(userInput), diploma);
            grade.setStatus(PreferencesStatus.Status.NEW);
        }

        delegate.setNumericGrade(grade);
    }
}
