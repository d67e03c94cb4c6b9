/*
 * Job preference inputs: a plain refresh, plus two deprecated ones that take a force-refresh flag
 * or a chosen availability date.
 */
package org.solvoto.app.rx.domain.jobs.inputs;

import java.util.Date;

public interface JobPreferencesInputs {

    void refresh();

    @Deprecated
    void availabilityDateSelected(Date date);

    @Deprecated
    void refresh(Boolean forceRefresh);
}
