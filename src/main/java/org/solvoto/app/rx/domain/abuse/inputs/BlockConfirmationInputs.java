/*
 * Input for a block confirmation screen: a single report-click event.
 */
package org.solvoto.app.rx.domain.abuse.inputs;

public interface BlockConfirmationInputs {
    void reportClicked();
}
