/*
 * Screen for choosing an experience's start and end dates. The dates come in through intent extras
 * and are shown in a RecyclerView whose adapter is built on the view model. Save hands the
 * adapter's selection to the view model, Back cancels, and selectedDates pushes the view model's
 * choice into the adapter. When savedDates emits, the activity builds a result intent with the
 * start date and an optional end date, then finishes with RESULT_OK.
 */
package org.solvoto.app.rx.domain.create.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.create.adapters.CalendarActivityAdapter;
import org.solvoto.app.rx.domain.create.viewholders.CalendarViewHolder;
import org.solvoto.app.rx.domain.create.viewmodels.CalendarActivityViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;

@RequiresActivityViewModel(CalendarActivityViewModel.class)
public class CalendarActivity extends RxActivityLifeCycle<CalendarActivityViewModel> {

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.actionBarTitle) TextView tvTitle;
    @BindView(R.id.actionBarBackAction) TextView btnBack;
    @BindView(R.id.actionBarSave) TextView btnSave;

    private CalendarActivityAdapter adapter;

    /**
     * When startDate is null, both dates default to now and any endDate passed in is dropped. When
     * startDate is non-null, endDate is passed through as given, even if it is null.
     */
    public static Intent newInstance(@NonNull Context context, Date startDate, Date endDate) {
        if (startDate == null) {
            startDate = new Date();
            endDate = new Date();
        }
        final Intent intent = new Intent(context, CalendarActivity.class)
                .putExtra("org.solvoto.intent_create_edit_experience.start_date", startDate)
                .putExtra("org.solvoto.intent_create_edit_experience.end_date", endDate);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_close_and_save_layout);
        ButterKnife.bind(this);

        // The adapter gets the view model itself, so row events and selection both work against
        // the same object that this activity observes.
        adapter = new CalendarActivityAdapter(viewModel);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        tvTitle.setText(R.string.lbl_when);
        btnBack.setOnClickListener(view -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        // The adapter's current selection is read only at the moment Save is tapped. The result
        // intent is written later, when savedDates emits.
        btnSave.setOnClickListener(view -> viewModel.onSaveDatesClicked(adapter.getSelectedDates()));

        viewModel.selectedDates()
                .compose(bindToLifecycle())
                .subscribe(adapter::takeSelectedDates);
        viewModel.savedDates()
                .compose(bindToLifecycle())
                .subscribe(selectedDates -> {
                    Intent i = new Intent();
                    // The sentinels are compared with != on object references, so only those exact
                    // constant objects count as "no date" or "ongoing". With no start date the
                    // result is still RESULT_OK, but with no extras.
                    if (selectedDates.first != CalendarViewHolder.NO_DATE) {
                        i.putExtra("org.solvoto.intent_create_edit_experience.start_date", selectedDates.first);
                        if (selectedDates.second != CalendarActivityViewModel.ONGOING) {
                            // Example: a start at 10:00 and an end at 18:00 on the same calendar
                            // day return the start date as the end date too. An ongoing end adds
                            // no end extra at all.
                            if (DateUtils.isSameDay(selectedDates.first, selectedDates.second)) {
                                i.putExtra("org.solvoto.intent_create_edit_experience.end_date", selectedDates.first);
                            } else {
                                i.putExtra("org.solvoto.intent_create_edit_experience.end_date", selectedDates.second);
                            }
                        }
                    }
                    setResult(Activity.RESULT_OK, i);
                    finish();
                });
    }

    @Override
    protected void attachBaseContext(final Context newBase) {
        // ViewPump wraps the base context so that view inflation on this screen goes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
