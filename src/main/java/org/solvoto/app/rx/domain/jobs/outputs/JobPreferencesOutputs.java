/*
 * Declares the observable outputs a job-preferences screen subscribes to. These include loading
 * state, requests to open the location or fields-of-work selectors, the chosen locations and
 * fields, the open-to-opportunities and remote-work flags, and a finish signal.
 */
package org.solvoto.app.rx.domain.jobs.outputs;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

import org.solvoto.app.rx.model.entity.GwLocation;

public interface JobPreferencesOutputs {

    Observable<Boolean> isLoading();

    Observable<Boolean> showLocationSelector();

    /**
     * The members marked deprecated here and below cover availability date, industry, notice
     * period, contract types, compensation and enabling of other controls.
     */
    @Deprecated
    Observable<Date> showAvailabilityDatePicker();

    @Deprecated
    Observable<List<String>> showIndustrySelectorActivity();

    @Deprecated
    Observable<String> noticePeriod();

    Observable<List<String>> showFieldsSelector();

    @Deprecated
    Observable<List<String>> industries();

    Observable<List<GwLocation>> locations();

    @Deprecated
    Observable<Date> availability();

    @Deprecated
    Observable<List<String>> contractTypes();

    @Deprecated
    Observable<Boolean> enableOtherControls();

    @Deprecated
    Observable<List<String>> compensation();

    Observable<List<String>> fieldsOfWork();

    Observable<Boolean> finish();

    Observable<Boolean> isOpenToOpportunities();

    Observable<Boolean> isOpenToRemoteWork();
}
