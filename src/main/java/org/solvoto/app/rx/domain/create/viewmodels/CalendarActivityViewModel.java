/*
 * Backs a date-range screen with two streams of start/end date pairs. For each intent it reads the
 * start and end date extras, fills a missing start with the current time and a missing end with
 * ONGOING, and emits the pair on selectedDates. When the screen reports a save click, the clicked
 * pair is matched with the latest ongoing flag and emitted on savedDates. If the flag is true, the
 * end is replaced by ONGOING.
 */
package org.solvoto.app.rx.domain.create.viewmodels;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Date;

import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.create.activities.CalendarActivity;
import org.solvoto.app.rx.domain.create.inputs.CalendarActivityInputs;
import org.solvoto.app.rx.domain.create.outputs.CalendarActivityOutputs;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class CalendarActivityViewModel extends RxActivityViewModel<CalendarActivity>
  implements CalendarActivityInputs, CalendarActivityOutputs {

    /**
     * Sentinel end date marking an ongoing period
     */
    public static final Date ONGOING = new Date();

    /**
     * BehaviorSubjects replay their latest value to new subscribers, so a screen that subscribes
     * after the intent was mapped still receives the dates.
     */
    BehaviorSubject<Pair<Date, Date>> selectedDates = BehaviorSubject.create();
    /**
     * Because this starts as false, a save made before any ongoing toggle passes the clicked dates
     * through unchanged.
     */
    BehaviorSubject<Boolean> isOngoing = BehaviorSubject.createDefault(false);
    BehaviorSubject<Pair<Date, Date>> savedDates = BehaviorSubject.create();
    PublishSubject<Pair<Date, Date>> saveDatesClicked = PublishSubject.create();

    public CalendarActivityViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);

        // For example, an intent with a start date but no end date yields (start, ONGOING), and
        // one with neither yields (now, ONGOING).
        Observable<Pair<Date, Date>> mapDates = intent()
                .compose(bindToLifecycle())
                .map(intent -> {
                    Date startDate = (Date) intent.getSerializableExtra("org.solvoto.intent_create_edit_experience.start_date");
                    Date endDate = (Date)intent.getSerializableExtra("org.solvoto.intent_create_edit_experience.end_date");
                    return new Pair<>(startDate != null ? startDate : new Date(),
                            endDate != null ? endDate : ONGOING);
                });

        mapDates.subscribe(selectedDates::onNext);

        // withLatestFrom pairs each click with the newest isOngoing value. Because isOngoing has a
        // default, no click is dropped for lack of a value. For example, clicked (s, e) with
        // isOngoing true gives (s, ONGOING).
        Observable<Pair<Date, Date>> savedDates = saveDatesClicked.withLatestFrom(isOngoing, (latestDates, isOngoing) -> {
            if(isOngoing) {
                return new Pair<>(latestDates.first, ONGOING);
            } else {
                return latestDates;
            }
        });

        // The local savedDates shadows the field, so this. is needed to reach the subject that
        // savedDates() returns.
        savedDates.subscribe(this.savedDates::onNext);
    }

    @Override
    public void onSaveDatesClicked(Pair<Date, Date> dates) {
        saveDatesClicked.onNext(dates);
    }

    @Override
    public void onUserSelectedOngoing(Boolean isOngoing) {
        this.isOngoing.onNext(isOngoing);
    }

    @Override
    public Observable<Pair<Date, Date>> selectedDates() {
        return selectedDates;
    }

    @Override
    public Observable<Pair<Date, Date>> savedDates() {
        return savedDates;
    }
}
