/*
 * Runs a paged channel search. Each non-empty term pushed through searchTerm restarts the
 * paginator with offset 0 and that term. The paginator asks the search client for channel entries
 * ten at a time, and the results are mapped to GWChannel lists in channelsSearchResult. The
 * paginator's fetching flag feeds searchLoading on the main thread. A combineLatest of loading
 * state and results decides emptySearchResult. All pipelines are built in the constructor and
 * disposed by activityFinished.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewmodels;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelSearchActivity;
import org.solvoto.app.rx.domain.messenger.channel.inputs.ChannelSearchInputs;
import org.solvoto.app.rx.domain.messenger.channel.outputs.ChannelSearchOutputs;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelSearchItemViewHolder;
import org.solvoto.app.rx.http.type.SearchClientType;
import org.solvoto.app.rx.model.entity.GwApiSearchResponse;
import org.solvoto.app.rx.module.search.GwSearchEntry;
import org.solvoto.app.rx.module.search.SearchEntriesPayload;
import org.solvoto.app.rx.module.search.SearchHelper;
import org.solvoto.app.rx.ws.messenger.UserChannelRxClient;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

@Deprecated
public class ChannelSearchViewModel extends RxActivityViewModel<ChannelSearchActivity> implements ChannelSearchInputs,
        					ChannelSearchOutputs {

	public ChannelSearchInputs		inputs		    = this;
	public ChannelSearchOutputs		outputs		    = this;

	/**
	 * A BehaviorSubject, so it replays the latest page request to a subscriber that arrives after
	 * nextPage() was called.
	 */
	private BehaviorSubject<Boolean>						   nextPage	    = BehaviorSubject.create();
	private BehaviorSubject<String>							  searchTerm	     = BehaviorSubject.create();

	public PublishSubject<Boolean>							    openCreateChannel	   = PublishSubject.create();
	private BehaviorSubject<List<GWChannel>>					 channelsSearchResult	     = BehaviorSubject.create();
	private BehaviorSubject<Boolean>							    emptySearchResult	     = BehaviorSubject.create();
	private BehaviorSubject<Boolean>							  searchLoading	    = BehaviorSubject.create();
	public PublishSubject<GWChannel> openChannel = PublishSubject.create();

	/**
	 * Carries the starting params as a pair of offset and term, always offset 0 from the
	 * searchTerm pipeline.
	 */
	private BehaviorSubject<Pair<Integer, String>>		   _searchChannelRefresh	 = BehaviorSubject.create();

	private UserChannelRxClient userChannelRxClient;
	private SearchClientType                             searchApiRxClient;


	/**
	 * The next page's params come from the response: from 0 plus size 10 gives (10, term). The
	 * term is read from searchTerm at that moment, not taken from the request that produced the
	 * response.
	 */
	Paginator<GwSearchEntry, 
			  GwApiSearchResponse<SearchEntriesPayload>, 
			  Pair<Integer, String>> searchChannelPaginator =  Paginator.<GwSearchEntry, GwApiSearchResponse<SearchEntriesPayload>, Pair<Integer, String>>builder()
																		.fetchNext(nextPage)
																		.startOverWith(_searchChannelRefresh)
																		.clearWhenStartingOver(true)
																		.distinctUntilChanged(true)
																		.envelopeToListOfData(response -> response.getPayload().getEntries())
																		.envelopeToParams(response -> new Pair<>(response.getPayload().getFrom() + response.getPayload().getSize(), searchTerm.getValue()))

																		.loadWithParams(params -> {
																			// Passes the term, the type "channel", a page size
																			// of 10, the offset and false to the search client.
																			return searchApiRxClient.performSearch(params.second, "channel", 10, params.first, false);
																		})
																		.build();

	private List<Disposable>		   allSubscriptions		    = new ArrayList<>();

	public ChannelSearchViewModel(AppEnvironment env, ConnectedEnvironment connectedEnvironment) {
		super(env, connectedEnvironment);
		// The clients are assigned here, after the field initialisers. The paginator's lambda
		// reads searchApiRxClient only when a load runs, so it sees the assigned value.
		this.searchApiRxClient = connectedEnvironment.searchClient();
		this.userChannelRxClient = Injector.getConnectedComponent().provideUserChannelRxClient();

		allSubscriptions.add(
				this.searchChannelPaginator.isFetching()
										   .compose(bindToLifecycle())
										   .observeOn(AndroidSchedulers.mainThread())
										   .subscribe(this.searchLoading::onNext, this::handleErrors));

		allSubscriptions.add(
				this.searchChannelPaginator.paginatedData()
										   .compose(bindToLifecycle())
										   .map(SearchHelper::mapTolistOfchannel)
										   .subscribe(this.channelsSearchResult::onNext, this::handleErrors));

		// combineLatest emits nothing until both searchLoading and channelsSearchResult have
		// produced at least one value.
		allSubscriptions.add(
				Observable.combineLatest(this.searchLoading, channelsSearchResult, Pair::create)

						  .compose(bindToLifecycle())
						  .observeOn(AndroidSchedulers.mainThread())
						  .map(loadingAndItems -> {
							  return this.showEmptyResult(loadingAndItems.first, loadingAndItems.second);
						  })
										   .subscribe(this.emptySearchResult::onNext));


		// Empty terms are filtered out, so clearing the search never starts a request.
		allSubscriptions.add(
				this.searchTerm.compose(bindToLifecycle())
							   .filter(term -> !term.isEmpty())
							   .subscribe(term -> this._searchChannelRefresh.onNext(new Pair<>(0, term))));
	}

	@Override public void searchTerm(String term) {
		this.searchTerm.onNext(term);
	}

	@Override public void searchClear() {
		// Records the empty term before emptying the results, so the empty-result check then sees
		// an empty term and yields false.
		this.searchTerm.onNext("");
		this.channelsSearchResult.onNext(new ArrayList<>());
	}

	@Override public void nextPage() {
		nextPage.onNext(true);
	}

	@Override public void onChannelSearchItemClick(ChannelSearchItemViewHolder viewHolder) {
		openChannel.onNext(viewHolder.getChannel());
	}

	@Override public void onCreateChannelClick() {
		openCreateChannel.onNext(true);
	}

	@Override public Observable<List<GWChannel>> channelsSearchResult() {
		return channelsSearchResult;
	}

	@Override public Observable<Boolean> emptySearchResult() {
		return emptySearchResult;
	}

	@Override public Observable<Boolean> searchLoading() {
		return this.searchLoading;
	}

	/**
	 * True only when loading has stopped, no channels came back, and the current term is
	 * non-empty. For example, false, an empty list and "abc" give true, while the same inputs with
	 * the term "" give false.
	 */
	private boolean showEmptyResult(Boolean fetching, List<GWChannel> items) {
		return !fetching && items.isEmpty() && !this.searchTerm.getValue()
																											 .isEmpty();
	}

	/**
	 * Disposes each live subscription, skipping nulls and already-disposed ones, then clears the
	 * list.
	 */
	@Override public void activityFinished() {
		for(Disposable subsc : allSubscriptions) {
			if(null != subsc && !subsc.isDisposed())
				subsc.dispose();
		}
		allSubscriptions.clear();
	}
}
