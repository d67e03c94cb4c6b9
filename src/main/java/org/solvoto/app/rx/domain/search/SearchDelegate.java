/*
 * Defines the contract between the search screen and its view model. Inputs takes tab choices,
 * text changes and paging requests, and also extends all three adapter delegates so that adapters
 * call the view model directly. Outputs has one result stream per tab, plus streams for loading
 * state, navigation, and the starting term and tab.
 */
package org.solvoto.app.rx.domain.search;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.domain.discover.adapters.SearchHashtagsAdapter;
import org.solvoto.app.rx.domain.discover.adapters.SearchInterestsAdapter;
import org.solvoto.app.rx.domain.discover.adapters.SearchResultsAdapter;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.feed.GwFeedItem;
import org.solvoto.app.rx.module.search.GwSearchEntry;

public interface SearchDelegate {
    interface Inputs extends SearchResultsAdapter.Delegate, SearchInterestsAdapter.Delegate, SearchHashtagsAdapter.Delegate {
        void onSearchTabSelected(final int tab);
        void onSearchTermChanged(CharSequence searchTerm);
        void onScrolledToNextPage();
    }

    interface Outputs {
        // recyclerview
        Observable<List<GwFeedItem>> interestResults();
        Observable<List<String>> hashtagResults();
        Observable<List<GwSearchEntry>> peopleResults();
        Observable<List<GwSearchEntry>> schoolResults();
        Observable<List<GwSearchEntry>> companyResults();
        Observable<List<GwSearchEntry>> universityResults();
        /**
         * Emits one of the activity's TAB_ constants; the activity then swaps in that tab's
         * adapter.
         */
        Observable<Integer> showResultsOfType();

        // general
        Observable<Boolean> isRefreshing();
        Observable<String> openArticleLink();
        Observable<Boolean> reloadTabs();
        Observable<String> startWithSearchTerm();
        Observable<Integer> intentTab();
        Observable<GwContent> openAwards();
        /**
         * Typed as Object because it carries either a GwSearchEntry or a String hashtag; the
         * activity handles only those two.
         */
        Observable<Object> routeEntry();

        /**
         * A plain value rather than a stream; it is read once when the interests and hashtags
         * adapters are built.
         */
        Integer source();
    }
}
