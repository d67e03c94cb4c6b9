/*
 * Inputs for reporting a member: back and submit clicks. It also serves as the delegate for the
 * reason, details and finished fragment view models, so one implementation receives the events of
 * every step.
 */
package org.solvoto.app.rx.domain.abuse.inputs;

import org.solvoto.app.rx.domain.abuse.viewmodels.ReportDetailsFragmentViewModel;
import org.solvoto.app.rx.domain.abuse.viewmodels.ReportFinishedFragmentViewModel;
import org.solvoto.app.rx.domain.abuse.viewmodels.ReportReasonFragmentViewModel;

public interface ReportMemberActivityInputs extends
    ReportReasonFragmentViewModel.Delegate,
    ReportDetailsFragmentViewModel.Delegate,
    ReportFinishedFragmentViewModel.Delegate {
    void onBackButtonClicked();
    void onSubmitButtonClicked();
}
