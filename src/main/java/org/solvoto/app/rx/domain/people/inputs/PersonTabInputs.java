/*
 * Contract for a people tab's inputs: refresh, paging and adapter delegate events.
 */
package org.solvoto.app.rx.domain.people.inputs;

import org.solvoto.app.rx.domain.people.adapters.PeopleTabAdapter;

public interface PersonTabInputs extends PeopleTabAdapter.Delegate {

    void refresh();


    void nextPage(Boolean canRefresh);

}
