/*
 * Fetches mention autocomplete strings and user suggestions for naming and tagging, and removes a
 * tagged user from a post. Each call is subscribed on IO before the base-class error operator is
 * applied. Autocomplete uses apiErrorOperator, while the user suggestion and removal calls use
 * gatewayApiErrorOperator.
 */
package org.solvoto.app.rx.http.clients;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.http.helper.MentionHttpHelper;
import org.solvoto.app.rx.http.service.MentionService;
import org.solvoto.app.rx.http.type.MentionClientType;

public class  MentionClient extends ClientBase implements MentionClientType {
    protected MentionService service;
    private Gson gson;

    public MentionClient(MentionService apiService, Gson gson) {
        this.service = apiService;
        this.gson = gson;
    }

    @Override
    public Observable<List<String>> fetchAutoComplete(String searchTerm, String index, String field) {
        // Null entries map to an empty list, so a payload with no matches emits [] instead of
        // null.
        return service.fetchAutoComplete(MentionHttpHelper.buildAutoSuggestionParam(searchTerm, index, field))
                .subscribeOn(Schedulers.io())
                .lift(this.apiErrorOperator(gson))
                .map(response -> response
                        .getPayload().getEntries() == null ? new ArrayList<>() : response.getPayload().getEntries());
    }

    @Override
    public Observable<List<UserAbstract>> fetchNameSuggestion(final String searchTerm, final String type) {
        // Requires a non-null payload. Null entries become an empty list.
        return service.fetchNameSuggestion(MentionHttpHelper.buildNameSuggestionParam(searchTerm, type))
                .subscribeOn(Schedulers.io())
                .lift(this.gatewayApiErrorOperator(gson))
                .map(response -> response
                        .getPayload().getEntries() == null ? new ArrayList<>() : response.getPayload().getEntries());
    }

    @Override
    public Observable<List<UserAbstract>> fetchTaggingSuggestion(final String searchTerm, final String type, final Long contentId) {
        // Handles entries the same way as the name suggestion; contentId is added to the request
        // parameters by the helper along with the term and type.
        return service.fetchTaggingSuggestion(MentionHttpHelper.buildTaggingSuggestionParam(searchTerm, type, contentId))
                .subscribeOn(Schedulers.io())
                .lift(this.gatewayApiErrorOperator(gson))
                .map(response -> response
                        .getPayload().getEntries() == null ? new ArrayList<>() : response.getPayload().getEntries());
    }

    @Override
    public Completable removeTaggedUserFromPost(final Long taggedUserId, final Long postId) {
        // Emits no value: it completes once the gateway accepts the removal, or errors through
        // gatewayApiErrorOperator.
        return service.removeTaggedUserFromPost(MentionHttpHelper.buildRemoveTaggedUserParams(taggedUserId, postId))
                .subscribeOn(Schedulers.io())
                .lift(this.gatewayApiErrorOperator(gson));
    }
}
