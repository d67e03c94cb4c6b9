/*
 * Input for the reason list: the fixed reason key of the row that was tapped.
 */
package org.solvoto.app.rx.domain.abuse.inputs;

public interface ReportReasonFragmentInputs {
    void onReasonTypeSelected(String reason);
}
