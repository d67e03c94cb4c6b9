/*
 * State the interests screen observes: keyboard and search-view visibility, search results,
 * popular and user interests, loading and saving flags, and a finish signal. category is read
 * directly, not streamed.
 */
package org.solvoto.app.rx.domain.discover.outputs;

import io.reactivex.Observable;

import java.util.List;

public interface MyInterestsOutputs {
	String category();
	Observable<Boolean> showKeyboard();
	Observable<Boolean> showSearchView();
	Observable<List<String>> searchResults();
	Observable<List<String>> popularInterests();
	Observable<List<String>> userInterests();
	Observable<Boolean> searchLoading();
	Observable<Boolean> finish();
	Observable<Boolean> savingInProgress();
}
