/*
 * Home screen actions: the inherited IOTD card tap, plus starting and advancing paging.
 */
package org.solvoto.app.rx.domain.discover.inputs;

import org.solvoto.app.rx.domain.discover.adapters.HomeAdapter;

public interface HomeInputs extends HomeAdapter.Delegate {

    @Override
    void iotdCardTapped();

    void startPaginator();

    void nextPage();
}
