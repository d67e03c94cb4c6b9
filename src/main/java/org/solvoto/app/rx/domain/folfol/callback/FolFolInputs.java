/*
 * Input actions a follow-list view model accepts: paging and refresh.
 */
package org.solvoto.app.rx.domain.folfol.callback;

public interface FolFolInputs {

    void nextPage();

    void refresh();
}
