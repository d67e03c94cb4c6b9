/*
 * Input from the report post dialog: the reason string that was submitted.
 */
package org.solvoto.app.rx.domain.abuse.inputs;

public interface ReportPostDialogFragmentInputs {
    void onReportContentSubmitted(String reason);
}
