/*
 * Supplies hashtag suggestions for adding interests through two LiveData streams.
 * fetchPopularInterests takes one snapshot of the language assets from the app store and posts the
 * "interest" suggested list, or an empty list. handleSearch asks the asset client for up to five
 * autocomplete matches. When that yields nothing or fails, it offers the typed query itself,
 * provided the query passes the profanity check. Each subscription is added to the inherited
 * disposable so that it is cleared along with the view model.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewmodels;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.solvoto.app.rx.base.arch.BaseViewModel;
import org.solvoto.app.rx.http.type.AssetClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.module.assets.AssetsPayloadMap;
import org.solvoto.app.tools.Profanity.ProfanityChecker;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class AddHashtagsViewModel extends BaseViewModel {

    /**
     * Receives the autocomplete list or the query fallback from each handleSearch call; values are
     * posted, so they can arrive from any thread.
     */
    private MutableLiveData<List<String>> searchResultsLiveData = new MutableLiveData<>();
    private MutableLiveData<List<String>> popularInterests = new MutableLiveData<>();

    private AssetClientType assetRxClient;

    private static final int SEARCH_TERM_MIN = 1;
    /**
     * Maximum number of autocomplete suggestions requested from the asset client.
     */
    private static final int AUTOCOMPLETE_SIZE = 5;

    public AddHashtagsViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);
        assetRxClient = connectedEnvironment.assetClient();
    }

    /**
     * Used when no environments are passed in; it takes both from the Injector components.
     */
    public AddHashtagsViewModel(){
        super(Injector.getAppComponent().provideAppEnvironment(),Injector.getConnectedComponent().provideConnectedEnvironment());
        assetRxClient = connectedEnvironment.assetClient();
    }

    public void fetchPopularInterests(){
        // take(1) reads only the current assets value, so later asset updates do not repost
        // popular interests.
        disposable.add(Injector.getAppComponent().provideStore().outputs()
                .assetsState()
                .assetsLangObservable()
                .take(1)
                .map(this::extractPopularInterestsFromPayload)
                .subscribe(popularInterests::postValue,this::handleError));
    }

    /**
     * Returns a copy of the suggested interests when the map has an "interest" entry, or an empty
     * list otherwise, so observers never receive null from this path.
     */
    private List<String> extractPopularInterestsFromPayload(HashMap<String, AssetsPayloadMap> assetsPayloadMap) {
        if (assetsPayloadMap.containsKey("interest")){
            AssetsPayloadMap interestPayload = assetsPayloadMap.get("interest");
            return new ArrayList<>(interestPayload.getSuggested());
        }
        return  new ArrayList<>();
    }

    public void handleSearch(Context context, String query) {
        // The fallback list is computed when handleSearch is called, not when an error occurs. A
        // failed request is turned into that fallback, so map sees a non-empty list and passes it
        // through. Example: query "travel" with an empty server result posts ["travel"]. A query
        // that fails the profanity check posts an empty list in both cases.
        disposable.add(assetRxClient.fetchInterestsAutocomplete(query,AUTOCOMPLETE_SIZE)
                .compose(Transformers.observeForUI())
                .onErrorReturnItem((!ProfanityChecker.containsProfanity(context,query))?Arrays.asList(query):new ArrayList<>())
                .map((list) -> (list.isEmpty())?(!ProfanityChecker.containsProfanity(context,query) ?Arrays.asList(query):new ArrayList<String>()):list)
                .subscribe((list) -> {
                    searchResultsLiveData.postValue(list);
                }));
    }

    /**
     * Returns the mutable holder itself, so callers are able to post into it as well as observe
     * it.
     */
    public MutableLiveData<List<String>> getSearchResultsLiveData() {
        return searchResultsLiveData;
    }

    public MutableLiveData<List<String>> getPopularInterests() {
        return popularInterests;
    }
}
