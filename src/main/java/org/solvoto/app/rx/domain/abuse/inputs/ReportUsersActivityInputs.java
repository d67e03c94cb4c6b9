/*
 * Inputs for the report-users list screen: back navigation plus the list adapter's delegate
 * callbacks.
 */
package org.solvoto.app.rx.domain.abuse.inputs;

import org.solvoto.app.rx.domain.abuse.adapters.UserListActivityAdapter;

public interface ReportUsersActivityInputs extends UserListActivityAdapter.Delegate {
    void onBackButtonClicked();
}
