package org.solvoto.app.rx.domain.me.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.util.Date;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.model.error.ErrorFields;
import org.solvoto.app.rx.model.entity.GwResumeItem;
import org.solvoto.app.rx.model.entity.RequestedPartner;

/**
 * UI outputs for the add resume item screen.
 */
public interface AddResumeItemOutputs {

    /**
     * Emits the description
     */
    Observable<String> description();

    /**
     * Emits the start and end dates
     */
    Observable<Pair<Date, Date>> duration();

    /**
     * Emit when is updating or insert a new item
     */
    Observable<Boolean> isEditing();

    /**
     * Emits the {@link GwResumeItem} to display in the view
     */
    Observable<GwResumeItem> info();

    /**
     * Emits the latest updated {@link GwResumeItem}.
     * */
    Observable<GwResumeItem> infoUpdated();

    /**
     * Emits the publication type
     */
    Observable<String> type();

    /**
     * Emits the field errors to display.
     */
    Observable<ErrorFields> showErrors();

    /**
     * Emits when to show the loading view.
     */
    Observable<Boolean> showLoader();

    /**
     * Emits when the present is enabled
     */
    Observable<Boolean> presentEnabled();

    /**
     * Emits to open the education field search dialog
     */
    Observable<Boolean> showEducationFieldSearch();

    /**
     * Emits to open the job field search dialog
     */
    Observable<Boolean> showJobFieldSearch();

    /**
     * Emits to open the industry dialog
     */
    Observable<Boolean> showIndustrySearch();

    /**
     * Emits to open the organization dialog
     */
    Observable<ImmutableTriple<RequestedPartner, String, Integer>> showOrganizationSearch();

    /**
     * Emits when we should start location search UI.
     */
    Observable<Boolean> showLocationSearch();

    /**
     * Emits a pair of dates when the start date picker should open; the chosen date returns
     * through onStartDateSelected.
     */
    Observable<Pair<Date, Date>> showStartDatePicker();

    /**
     * Emits a pair of dates when the end date picker should open; the chosen date returns through
     * onEndDateSelected.
     */
    Observable<Pair<Date, Date>> showEndDatePicker();

    /**
     * Emits when a dialog should be shown and the activity then closed.
     */
    Observable<Boolean> showDialogAndCloseActivity();
}
