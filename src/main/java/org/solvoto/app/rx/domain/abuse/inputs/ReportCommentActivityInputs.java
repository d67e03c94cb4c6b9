/*
 * Inputs for reporting a comment: back and submit clicks, plus the callbacks of the reason and
 * details fragment view models through their Delegate interfaces.
 */
package org.solvoto.app.rx.domain.abuse.inputs;

import org.solvoto.app.rx.domain.abuse.viewmodels.ReportDetailsFragmentViewModel;
import org.solvoto.app.rx.domain.abuse.viewmodels.ReportReasonFragmentViewModel;

public interface ReportCommentActivityInputs extends
    ReportReasonFragmentViewModel.Delegate,
    ReportDetailsFragmentViewModel.Delegate {
    void onBackButtonClicked();
    void onSubmitButtonClicked();
}
