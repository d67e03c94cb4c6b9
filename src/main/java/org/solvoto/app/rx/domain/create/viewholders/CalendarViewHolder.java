/*
 * Drives a month calendar for picking a start and end date, with an ongoing checkbox and a header
 * that shows either a today label or the formatted start and end. bindData takes a Pair, stores
 * the dates, selects them on the calendar and sets up the header. After that, the calendar's
 * listeners read the selection again through getSelectedDates and redraw the header on each user
 * change. currentDate follows the month on screen so the previous-year and today buttons can move
 * from it. Sentinel dates are matched by reference with ==, not by value.
 */
package org.solvoto.app.rx.domain.create.viewholders;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener;
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter;
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.time.DateUtils;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.create.viewmodels.CalendarActivityViewModel;

public class CalendarViewHolder extends GWViewHolder {

    private static final String TAG = "CalendarViewHolder";
    /**
     * Header dates use a fixed English pattern of abbreviated month, two-digit day and four-digit
     * year, whatever the device locale.
     */
    private static final SimpleDateFormat HEADER_DATE_FORMAT = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
    /**
     * Returned when nothing is selected; callers detect it with ==, so it must stay this exact
     * instance even though its value is the time the class loaded.
     */
    public static final Date NO_DATE = new Date();
    public static final Date TODAY = new Date();

    @BindView(R.id.cbx_ongoing)
    AppCompatCheckBox cbxOngoing;

    @BindView(R.id.calendar_view)
    MaterialCalendarView calendarView;

    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_to)
    TextView tvTo;

    @BindView(R.id.tv_prev_year)
    TextView tvPrevYear;
    @BindView(R.id.tv_current_year)
    TextView tvCurrentYear;
    @BindView(R.id.tv_next_year)
    TextView tvTodayJump;

    private Delegate delegate;

    private Date startDate;
    private Date endDate;
    /**
     * The month on screen; the previous-year jump steps back from it.
     */
    private Date currentDate;

    public interface Delegate {
        void onUserSelectedOngoing(Boolean isOngoing);
    }

    /**
     * Sorts a copy of the calendar's selection and returns its earliest and latest day, so the
     * order of selection doesn't matter: days 5, 3 and 4 of a month give day 3 and day 5. An empty
     * selection gives NO_DATE twice.
     */
    public Pair<Date, Date> getSelectedDates() {
        List<CalendarDay> dates = calendarView.getSelectedDates();

        List<CalendarDay> sortedDates = new ArrayList<>();
        sortedDates.addAll(dates);

        if (!sortedDates.isEmpty()) {
            Collections.sort(sortedDates, (d1, d2) -> d1.getDate().compareTo(d2.getDate()));

            Date start = sortedDates.get(0).getDate();
            Date end = sortedDates.get(sortedDates.size() - 1).getDate();

            return new Pair<Date, Date>(start, end);
        }

        return new Pair<Date, Date>(NO_DATE, NO_DATE);
    }

    /**
     * The end is compared by reference with the view model's ONGOING marker, which shows the
     * present label instead of a formatted date.
     */
    public void bindHeaderDates(Pair<Date, Date> dates) {
        tvStart.setText(HEADER_DATE_FORMAT.format(dates.first));

        if (dates.second == CalendarActivityViewModel.ONGOING) {
            tvEnd.setText(R.string.lbl_present_caps);
        } else {
            tvEnd.setText(HEADER_DATE_FORMAT.format(dates.second));
        }
    }

    public CalendarViewHolder(View itemView, Delegate delegate) {
        super(itemView);

        this.delegate = delegate;

        // ButterKnife assigns the view fields here, so this must come before any of them is used
        // below.
        ButterKnife.bind(this, itemView);

        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_RANGE);
        // The formatter reads the custom month array again on every call and indexes it by the
        // day's month, so titles show only the month name.
        calendarView.setTitleFormatter(new MonthArrayTitleFormatter(context().getResources().getTextArray(R.array.custom_months)) {

            @Override
            public CharSequence format(CalendarDay day) {
                CharSequence dayStr = context().getResources().getTextArray(R.array.custom_months)[day.getMonth()];
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                return spannableStringBuilder.append(dayStr);

            }
        });
        calendarView.setWeekDayFormatter(new ArrayWeekDayFormatter(context().getResources().getTextArray(R.array.custom_weekdays)));

        currentDate = TODAY;
        // Days after the class-load TODAY cannot be selected.
        calendarView.state().edit().setMaximumDate(currentDate).commit();

        // After a drag, shows the today label only when the range is a single day equal to today;
        // any other range shows start and end, and an empty selection hides every header view.
        calendarView.setOnRangeSelectedListener(new OnRangeSelectedListener() {
            @Override
            public void onRangeSelected(MaterialCalendarView materialCalendarView, List<CalendarDay> list) {
                Pair<Date, Date> dates = getSelectedDates();

                if (dates.first == NO_DATE && dates.second == NO_DATE) {
                    noDatesSelected();
                    return;
                }

                if (DateUtils.isSameDay(dates.first, dates.second) && (DateUtils.isSameDay(dates.first, new Date()))) {
                    toggleHeaderVisibility(true);
                } else {
                    toggleHeaderVisibility(false);
                    bindHeaderDates(dates);
                }
            }
        });

        // For taps, only the first selected day is compared with today, so a range that starts
        // today also shows the today label.
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView materialCalendarView, CalendarDay calendarDay, boolean b) {
                Pair<Date, Date> dates = getSelectedDates();

                if (dates.first == NO_DATE && dates.second == NO_DATE) {
                    noDatesSelected();
                    return;
                } else {
                    if (DateUtils.isSameDay(dates.first, new Date())) {
                        toggleHeaderVisibility(true);
                    } else {
                        toggleHeaderVisibility(false);
                        bindHeaderDates(new Pair<Date, Date>(dates.first, dates.second));
                    }
                }
            }
        });

        // Keeps currentDate and both year labels in step with the month the user swiped to.
        calendarView.setOnMonthChangedListener((widget, date) -> {
            currentDate = date.getDate();
            tvCurrentYear.setText(Integer.toString(date.getYear()));
            tvPrevYear.setText(Integer.toString(date.getYear() - 1));
        });

        tvPrevYear.setOnClickListener(v -> {
            jumpToPreviousYear();
        });

        tvTodayJump.setOnClickListener(v -> {
            jumpToToday();
        });

        // This listener is already set when bindData runs, so its setChecked calls also notify the
        // delegate whenever they change the box's state.
        cbxOngoing.setOnCheckedChangeListener((b, checked) -> {
            delegate.onUserSelectedOngoing(checked);
        });
    }

    /**
     * Accepts a Pair of start and end. A non-Date end becomes ONGOING and checks the box, a
     * non-Date start becomes now, and input that is not a Pair selects today for both ends. The
     * header shows the today label only when start is today and is the same day as end.
     */
    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof Pair) {
            Pair<?, ?> dates = (Pair<?, ?>) data;

            toggleHeaderVisibility(false);

            if (dates.second instanceof Date) {
                endDate = (Date) dates.second;
            } else {
                endDate = CalendarActivityViewModel.ONGOING;
            }

            if (endDate == CalendarActivityViewModel.ONGOING) {
                cbxOngoing.setChecked(true);
            } else {
                cbxOngoing.setChecked(false);
            }

            if (dates.first instanceof Date) {
                startDate = (Date) dates.first;
            } else {
                startDate = new Date();
            }

            if (DateUtils.isSameDay(startDate, new Date()) && (DateUtils.isSameDay(startDate, endDate))) {
                toggleHeaderVisibility(true);
            } else {
                toggleHeaderVisibility(false);

                bindHeaderDates(new Pair<Date, Date>(startDate, endDate));
            }
        } else {
            startDate = new Date();
            endDate = new Date();

            toggleHeaderVisibility(true);
        }

        // Set calendar
        final CalendarDay start = CalendarDay.from(startDate);
        final CalendarDay end = CalendarDay.from(endDate);

        // Selects the whole range, shows the start month without animation and labels the years
        // from the start year: year Y gives Y and Y minus one.
        calendarView.selectRange(start, end);
        calendarView.setCurrentDate(CalendarDay.from(startDate), false);
        tvCurrentYear.setText(Integer.toString(start.getYear()));
        tvPrevYear.setText(Integer.toString(start.getYear() - 1));
    }

    /**
     * GONE takes the hidden views out of the layout, so the header collapses to either the today
     * label or the start-to-end row.
     */
    private void toggleHeaderVisibility(boolean todayVisible) {
        tvTo.setVisibility(todayVisible ? View.GONE : View.VISIBLE);
        tvStart.setVisibility(todayVisible ? View.GONE : View.VISIBLE);
        tvEnd.setVisibility(todayVisible ? View.GONE : View.VISIBLE);
        tvToday.setVisibility(todayVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * INVISIBLE keeps the views' space, so the header keeps its size while nothing is selected.
     */
    private void noDatesSelected() {
        tvTo.setVisibility(View.INVISIBLE);
        tvStart.setVisibility(View.INVISIBLE);
        tvEnd.setVisibility(View.INVISIBLE);
        tvToday.setVisibility(View.INVISIBLE);
    }

    /**
     * Moves to the same month one year before currentDate, with animation, and stores that month
     * so repeated taps keep stepping back.
     */
    private void jumpToPreviousYear() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentDate);
        cal.add(Calendar.YEAR, -1);

        calendarView.setCurrentDate(CalendarDay.from(cal), true);

        currentDate = cal.getTime();
    }

    /**
     * Resets currentDate to TODAY so a later previous-year jump counts back from today's month.
     */
    private void jumpToToday() {
        calendarView.setCurrentDate(CalendarDay.from(TODAY), true);

        currentDate = TODAY;
    }
}
