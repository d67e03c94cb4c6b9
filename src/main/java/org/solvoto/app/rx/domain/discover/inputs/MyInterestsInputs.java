/*
 * User actions on the interests screen: search, clear, add, save and refresh.
 */
package org.solvoto.app.rx.domain.discover.inputs;

public interface MyInterestsInputs {

	void onSearchTermProvided(String term);

	void onSearchClearedOrCanceled();

	void onInterestAdded(String interest);

	void onSaveButtonClicked();

	void refresh();
}
