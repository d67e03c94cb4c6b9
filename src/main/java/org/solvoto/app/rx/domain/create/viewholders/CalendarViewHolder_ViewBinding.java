/*
 * ButterKnife binding that fills each of CalendarViewHolder's view fields from its layout when the
 * holder calls ButterKnife.bind, and sets them all to null again in unbind.
 */
package org.solvoto.app.rx.domain.create.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.solvoto.app.R;

public class CalendarViewHolder_ViewBinding implements Unbinder {
  private CalendarViewHolder target;

  public CalendarViewHolder_ViewBinding(CalendarViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is missing or the view
    // has another type, so a layout mismatch fails at construction.
    target.cbxOngoing = Utils.findRequiredViewAsType(source, R.id.cbx_ongoing, "field 'cbxOngoing'", AppCompatCheckBox.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", MaterialCalendarView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.tvPrevYear = Utils.findRequiredViewAsType(source, R.id.tv_prev_year, "field 'tvPrevYear'", TextView.class);
    target.tvCurrentYear = Utils.findRequiredViewAsType(source, R.id.tv_current_year, "field 'tvCurrentYear'", TextView.class);
    // tvTodayJump is looked up by the tv_next_year id, so the today jump listens on the view with
    // that id.
    target.tvTodayJump = Utils.findRequiredViewAsType(source, R.id.tv_next_year, "field 'tvTodayJump'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is set to null; a repeated unbind
    // throws.
    CalendarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbxOngoing = null;
    target.calendarView = null;
    target.tvToday = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvTo = null;
    target.tvPrevYear = null;
    target.tvCurrentYear = null;
    target.tvTodayJump = null;
  }
}
