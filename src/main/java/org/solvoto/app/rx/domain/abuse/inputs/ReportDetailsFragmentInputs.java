/*
 * Input from the report details screen: the details text each time it changes.
 */
package org.solvoto.app.rx.domain.abuse.inputs;

public interface ReportDetailsFragmentInputs {
    void onDetailsChanged(String details);
}
