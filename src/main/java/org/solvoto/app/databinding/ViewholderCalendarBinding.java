/*
 * Binds the calendar item layout, whose root is a RelativeLayout, to typed fields. inflate builds
 * R.layout.viewholder_calendar, and bind looks up twelve child views: a MaterialCalendarView, an
 * ongoing checkbox, a divider, the header and jump containers, and the year, start, to, end and
 * today labels. All twelve are required, and bind either returns a binding holding every one of
 * them or throws, so code holding a binding can use each field without null checks.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.solvoto.app.R;

public final class ViewholderCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final AppCompatCheckBox cbxOngoing;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView tvCurrentYear;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNextYear;

  @NonNull
  public final TextView tvPrevYear;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final LinearLayout viewJump;

  private ViewholderCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull AppCompatCheckBox cbxOngoing,
      @NonNull View divider, @NonNull LinearLayout headerContainer,
      @NonNull TextView tvCurrentYear, @NonNull TextView tvEnd, @NonNull TextView tvNextYear,
      @NonNull TextView tvPrevYear, @NonNull TextView tvStart, @NonNull TextView tvTo,
      @NonNull TextView tvToday, @NonNull LinearLayout viewJump) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.cbxOngoing = cbxOngoing;
    this.divider = divider;
    this.headerContainer = headerContainer;
    this.tvCurrentYear = tvCurrentYear;
    this.tvEnd = tvEnd;
    this.tvNextYear = tvNextYear;
    this.tvPrevYear = tvPrevYear;
    this.tvStart = tvStart;
    this.tvTo = tvTo;
    this.tvToday = tvToday;
    this.viewJump = viewJump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves out root layout attributes that need a container to resolve
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens through addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order from calendar_view to view_jump, and a break at the first null
    // skips the rest. With tv_end and tv_today both absent, the exception names only tv_end.
    missingId: {
      id = R.id.calendar_view;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cbx_ongoing;
      AppCompatCheckBox cbxOngoing = ViewBindings.findChildViewById(rootView, id);
      if (cbxOngoing == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_container;
      // header_container and view_jump are fetched as LinearLayout. Because findChildViewById's
      // result is cast unchecked, a different view type with this id throws ClassCastException at
      // the assignment rather than yielding null.
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.tv_current_year;
      TextView tvCurrentYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentYear == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_next_year;
      TextView tvNextYear = ViewBindings.findChildViewById(rootView, id);
      if (tvNextYear == null) {
        break missingId;
      }

      id = R.id.tv_prev_year;
      TextView tvPrevYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevYear == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.view_jump;
      LinearLayout viewJump = ViewBindings.findChildViewById(rootView, id);
      if (viewJump == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twelve lookups succeed, so a missing
      // child is reported before a wrong root type is.
      return new ViewholderCalendarBinding((RelativeLayout) rootView, calendarView, cbxOngoing,
          divider, headerContainer, tvCurrentYear, tvEnd, tvNextYear, tvPrevYear, tvStart, tvTo,
          tvToday, viewJump);
    }
    // id still holds the lookup that failed, which getResourceName turns into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
