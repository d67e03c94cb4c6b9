/*
 * Shows a calendar as a list with exactly one row, and lets the caller push a start/end date pair
 * in and read the current pair back out. The constructor replaces the base class's sections with a
 * single placeholder item, and every row inflates the calendar layout. The view holder created for
 * that row is kept in a field, so reads go straight to the holder rather than to the adapter's
 * data.
 */
package org.solvoto.app.rx.domain.create.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.util.Date;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.create.viewholders.CalendarViewHolder;

public class CalendarActivityAdapter extends GWAdapter {

    public interface Delegate extends CalendarViewHolder.Delegate{}

    /**
     * Index of the only section the constructor creates. takeSelectedDates writes into this
     * section.
     */
    public int SECTION_CALENDAR = 0;
    private CalendarViewHolder calendarViewHolder;
    private Delegate delegate;

    public CalendarActivityAdapter(final @NonNull Delegate delegate) {
        super();
        this.delegate = delegate;
        sections().clear();
        addSingleItemSection(new Object());
    }

    @Override
    protected int layout(@NonNull final SectionRow sectionRow) {
        return R.layout.viewholder_calendar;
    }

    @Override
    protected @Nullable
    GWViewHolder viewHolder(final int layout, final @NonNull View view) {
        // Overwrites the stored holder each time one is created, so getSelectedDates always reads
        // from the newest one.
        calendarViewHolder = new CalendarViewHolder(view, delegate);
        return calendarViewHolder;
    }

    public void takeSelectedDates(final @NonNull Pair<Date, Date> dates) {
        // Replaces the constructor's placeholder object with the date pair.
        setSingleItemSection(SECTION_CALENDAR, dates);
    }

    /**
     * Needs viewHolder to have run at least once, because calendarViewHolder stays null until a
     * row has been created.
     */
    public Pair<Date, Date> getSelectedDates() {
        return calendarViewHolder.getSelectedDates();
    }
}
