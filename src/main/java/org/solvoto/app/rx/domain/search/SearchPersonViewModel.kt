/*
 * Drives a paginated person search. Typed terms are debounced into a fresh first-page request,
 * scroll events ask for more, and each page's entries are filtered and posted as UserAbstract
 * lists. The Paginator built in init owns the request cycle: searchRefresh restarts it, nextPage
 * fetches further pages, and performSearch is the call it makes per page. Its data and fetching
 * state are relayed into the results, emptyResult and loading LiveData, and adapter clicks return
 * through onContactClick as resultsClicked.
 */
package org.solvoto.app.rx.domain.search

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.base.arch.BaseViewModel
import org.solvoto.app.rx.base.commons.Paginator
import org.solvoto.app.rx.domain.common.SearchParams
import org.solvoto.app.rx.domain.mention.adapters.TaggingAdapter
import org.solvoto.app.rx.model.entity.GwApiSearchResponse
import org.solvoto.app.rx.module.search.GwSearchEntry
import org.solvoto.app.rx.module.search.SearchEntriesPayload
import org.solvoto.app.rx.module.search.SearchHelper
import org.solvoto.app.rx.ws.abuse.AbuseFiltering
import org.solvoto.app.tools.ListUtil
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment
import org.solvoto.app.tools.dagger.Injector

interface SearchPersonViewModel {

    /**
     * Extending the adapter's delegate lets the view model itself be handed to TaggingAdapter as
     * its click listener.
     */
    interface Inputs: TaggingAdapter.Delegate {
        fun searchTerm(searchTerm: String)
        fun searchClear()
        fun nextPage()
    }

    class ViewModel(appEnvironment: AppEnvironment, connectedEnvironment: ConnectedEnvironment): BaseViewModel(appEnvironment, connectedEnvironment), Inputs {

        val inputs: Inputs = this

        // Inputs
        val nextPage = BehaviorSubject.create<Boolean>()
        val searchTerm = BehaviorSubject.create<String>()

        val searchRefresh = PublishSubject.create<SearchParams>()
        val results: MutableLiveData<List<UserAbstract>> = MutableLiveData()
        val emptyResult: MutableLiveData<Boolean> = MutableLiveData()
        val resultsClicked: MutableLiveData<UserAbstract> = MutableLiveData()
        val loading: MutableLiveData<Boolean> = MutableLiveData()

        // The `Paginator` class orchestrates the request/response cycle
        var searchResultsPaginator: Paginator<GwSearchEntry, GwApiSearchResponse<SearchEntriesPayload>, SearchParams>

        init {
            // Next-page params use limit 20 and offset from + size of the last response, so from 0
            // and size 10 gives offset 10. The term is read from searchTerm.value at that moment,
            // which is the latest raw input rather than the debounced one.
            searchResultsPaginator = Paginator.builder<GwSearchEntry, GwApiSearchResponse<SearchEntriesPayload>, SearchParams>()
                // we listen from this source of values in order to trigger "next page" requests
                .fetchNext(nextPage)
                // we listen from this source of values in order to trigger pagination refresh
                .startOverWith(searchRefresh)
                .distinctUntilChanged(false)
                // these two functions map the API response to the list of data, and the page info
                // that will be used in the next page request tokens.
                .envelopeToListOfData { response ->
                    ListUtil.remove(response.payload.entries) { dto -> dto.id.toLong() == Injector.getUserId()}
                    // The lambda's value is this last expression. The entries are first passed
                    // through ListUtil.remove with a predicate matching Injector.getUserId(), and
                    // blocked users are then filtered out.
                    AbuseFiltering.filterOutBlockedUsers(response.payload.entries)
                }.envelopeToParams { response ->
                    SearchParams.builder().limit(20).offset(response.payload.from + response.payload.size.toInt()).searchTerm(searchTerm.value).searchType("persons").build()
                }.loadWithParams { performSearch(it) }
                .build()

            // search results observer
            disposable.add(
                searchResultsPaginator.paginatedData()
                    .doOnError { loading.postValue(false) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { entries: List<GwSearchEntry> -> routeResult(entries) },
                        { throwable -> handleError(throwable) }))

            // paginator
            disposable.add(
                searchResultsPaginator.isFetching()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Mirrors the paginator's fetching flag into loading, which the activity
                        // maps to the loader's visibility.
                        loading.postValue(it)
                    }
            )

            // handle search term with debounce
            disposable.add(
                searchTerm.debounce(350, TimeUnit.MILLISECONDS)
                    .map { terms -> SearchParams.builder().limit(10).offset(0).searchTerm(terms.toString()).searchType("persons").build() }
                    .subscribe {
                        // Three keystrokes within 350 ms, for example, yield a single refresh with
                        // limit 10 and offset 0 once input pauses. That first page is smaller than
                        // the 20 used for later pages, and each refresh feeds startOverWith.
                        searchRefresh.onNext(it)
                    }
            )
        }

        private fun performSearch(searchParams: SearchParams): Observable<GwApiSearchResponse<SearchEntriesPayload>> {
            // get search client
            val client = connectedEnvironment.searchClient()

            // Term, limit and offset come from the SearchParams built above, while the other
            // arguments are fixed for every page.
            return client.performSearch(searchParams.searchTerm(), "inviter", searchParams.limit(), searchParams.offset(), true)

        }

        private fun routeResult(entries: List<GwSearchEntry>) {
            // Empty entries post an empty list and set emptyResult; otherwise SearchHelper
            // converts the entries into the list the activity's adapter receives.
            if (entries.isEmpty()) {
                emptyResult.postValue(true)
                results.postValue(ArrayList())
            } else {
                emptyResult.postValue(false)
                results.postValue(SearchHelper.mapTolistOfUA(entries))
            }

        }

        override fun searchTerm(searchTerm: String) {
            this.searchTerm.onNext(searchTerm)
        }

        override fun searchClear() {
            // The empty term still passes the debounce and becomes a refresh, and the empty list
            // posted here clears the shown results without waiting for it.
            this.searchTerm.onNext("")
            results.postValue(ArrayList())
        }

        override fun nextPage() {
            this.nextPage.onNext(true)
        }

        override fun onContactClick(contact: UserAbstract, isAdded: Boolean) {
            // Only the contact is forwarded; the activity observes resultsClicked and finishes
            // with it as the result.
            this.resultsClicked.postValue(contact)
        }

    }

}
