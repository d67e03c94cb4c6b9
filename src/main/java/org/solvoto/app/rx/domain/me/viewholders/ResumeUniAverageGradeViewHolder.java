/*
 * Edits the grade of an education entry with a seek bar and shows the value in a bubble that
 * follows the thumb. Each step of progress is one tenth of a grade, so progress 35 is 3.5. Moves
 * made by the user write the grade into the shared gwResumeItem and notify the delegate. bindInfo
 * only sets progress, so changes made in code refresh the bubble without reporting an edit.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.solvoto.app.R;
import org.solvoto.app.model.error.ErrorFields;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.GwResumeItem;
import org.solvoto.app.rx.widget.tooltip.GwWhiteBubbleContainerLayout;

public class ResumeUniAverageGradeViewHolder extends ResumeItemInfoViewHolder {

  @BindView(R.id.seek_avg_grade)
  AppCompatSeekBar seekBarAvgGrade;
  @BindView(R.id.tv_grade)
  TextView tvGrade;
  @BindView(R.id.tooltip_grade)
  GwWhiteBubbleContainerLayout tooltipGrade;

  private static final String TAG = ResumeUniAverageGradeViewHolder.class.getSimpleName();
  /**
   * Progress 20, which is grade 2.0 at one tenth per step.
   */
  private static final int DEFAULT_GRADE = 20;
  /**
   * Zero, so progress is exactly grade times ten.
   */
  private static final int GRADE_OFFSET = 0;

  public ResumeUniAverageGradeViewHolder(View view, Delegate delegate) {
    super(view, delegate);
    seekBarAvgGrade.setOnSeekBarChangeListener(
        new SeekBar.OnSeekBarChangeListener() {
          @Override
          public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
            //do tooltip
            double grade = (progress / 10.0);
            // Only touch-driven changes write the model; setProgress from bindInfo arrives with
            // fromUser false. The cast requires the bound item to be a GwEducation.
            if (fromUser) {
              ((GwEducation) gwResumeItem).setGpa(grade);
              delegate.infoFieldUpdated(ResumeUniAverageGradeViewHolder.this);
            }
            // Posting puts the bubble update on a later turn of the main loop instead of running
            // it inside the listener call.
            new Handler().post(() -> updateBubble(grade));
          }

          @Override
          public void onStartTrackingTouch(SeekBar seek) {
            // unused
          }

          @Override
          public void onStopTrackingTouch(SeekBar seek) {
            // unused
          }
        });
  }

  private void updateBubble(double grade) {
    BigDecimal bd = new BigDecimal(grade);
    // Rounding to one decimal keeps the label to a single digit after the point, so progress 37
    // shows "3.7".
    bd = bd.setScale(1, RoundingMode.HALF_UP);
    double rounded = bd.doubleValue();

    String str = Double.toString(rounded);
    tvGrade.setText(str);

    Rect bounds = seekBarAvgGrade.getThumb().getBounds();

    // The thumb's left edge plus half its width gives its centre inside the seek bar. Adding the
    // bar's left position moves that into the parent's coordinates, and then the thumb offset is
    // subtracted.
    int xPos = bounds.left + (bounds.width()/2) + seekBarAvgGrade.getLeft() - seekBarAvgGrade.getThumbOffset() ;

    tooltipGrade.setX(xPos);
  }

  @Override
  protected void bindInfo(GwResumeItem resumeItem) {
    if (resumeItem instanceof GwEducation) {
      GwEducation gwEducation = (GwEducation) resumeItem;

      // A grade of exactly 0 counts as unset and shows the default 2.0. Non-education items leave
      // the bar as it was.
      if (gwEducation.getGpa() != 0) {

        double grade = gwEducation.getGpa();
        // The cast truncates, so a grade of 3.75 gives 37.5 and then progress 37.
        int progress = (int) ((grade * 10) - GRADE_OFFSET);
        seekBarAvgGrade.setProgress(progress);
        updateBubble(grade);

      } else {
        //default grade 2.0
        seekBarAvgGrade.setProgress(DEFAULT_GRADE);
        updateBubble(2.0);
      }
    }
  }

  @Override
  public void bindErrors(ErrorFields errorFields) {

  }

  @Override
  protected TextInputLayout organizationField() {
    return null;
  }

  @Override
  public String getType() {
    return "university";
  }
}
