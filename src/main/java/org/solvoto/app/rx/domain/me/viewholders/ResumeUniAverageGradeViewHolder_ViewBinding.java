/*
 * ButterKnife binding that runs the base binding, then finds the grade seek bar, the grade label
 * and the bubble container and assigns them to the holder. Each lookup fails if the view is absent
 * or has another type. unbind throws on a second call, nulls these three fields and then calls the
 * base unbind.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.internal.Utils;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.tooltip.GwWhiteBubbleContainerLayout;

public class ResumeUniAverageGradeViewHolder_ViewBinding extends ResumeItemInfoViewHolder_ViewBinding {
  private ResumeUniAverageGradeViewHolder target;

  public ResumeUniAverageGradeViewHolder_ViewBinding(ResumeUniAverageGradeViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.seekBarAvgGrade = Utils.findRequiredViewAsType(source, R.id.seek_avg_grade, "field 'seekBarAvgGrade'", AppCompatSeekBar.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tooltipGrade = Utils.findRequiredViewAsType(source, R.id.tooltip_grade, "field 'tooltipGrade'", GwWhiteBubbleContainerLayout.class);
  }

  @Override
  public void unbind() {
    ResumeUniAverageGradeViewHolder target = this.target;
    // The check makes unbind one-shot; the target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBarAvgGrade = null;
    target.tvGrade = null;
    target.tooltipGrade = null;

    super.unbind();
  }
}
