/*
 * Fetches recommendation lists from RecommendedContentService and uploads the contact book; each
 * call builds its parameters with RecommendedContentHelper and passes the response through the
 * inherited gateway error operator on the io scheduler. The Store's device connectivity stream
 * drives the resubscribing retries, and the Store also receives a ChallengesFetchedAction when
 * hashtags are fetched. Before the payload is emitted, the two people calls fill in follow status
 * through FollowGatewayHelper, and the hashtag-experience call copies each entry's status onto its
 * author.
 */
package org.solvoto.app.rx.http.clients;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.http.helper.RecommendedContentHelper;
import org.solvoto.app.rx.http.service.RecommendedContentService;
import org.solvoto.app.rx.http.type.RecommendedContentType;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.hashtag.Hashtag;
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra;
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent;
import org.solvoto.app.rx.module.contactBook.Contact;
import org.solvoto.app.rx.module.contactBook.GwContactEntries;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.store.action.experience.ChallengesFetchedAction;
import org.solvoto.app.rx.store.predicate.Predicates;
import org.solvoto.app.rx.tools.FollowGatewayHelper;

/**
 * Client for recommendation endpoints. Most calls wait for the device to reconnect and then
 * resubscribe on failure, instead of passing the error to the subscriber; the people calls do so
 * on a network failure alone, and pass any other error on.
 */
public class RecommendedContentClient extends ClientBase implements RecommendedContentType {

    Type dataType = new TypeToken<GwApiGatewayResponse<GwRecommendedContent<GwExperienceEntry>>>() {
    }.getType();
    private RecommendedContentService service;
    private Gson gson;
    private Store store;

    public RecommendedContentClient(RecommendedContentService service, Gson gson, Store store) {
        this.service = service;
        this.gson = gson;
        this.store = store;
    }


    @Override
    public Observable<GwRecommendedContent<Person>> getRecommendedPerson(String cursor) {
        // The follow-status mapper takes each response's entries, keys them by UserAbstract id and
        // writes each status onto its entry; with flatMapMaybe, a response for which the mapper
        // yields nothing produces no item.
        return service.getRecommendedPersons(RecommendedContentHelper.getRecommendedPersons(cursor))
                .lift(gatewayApiErrorOperator(gson))
                .flatMapMaybe(FollowGatewayHelper.followStatusMapper(
                        data -> data.payload.getEntries(),
                        UserAbstract::getId,
                        (status1, userAbstract) -> userAbstract.setFollowStatus(status1)))

                .retryWhen(errors -> {
                    // A network failure (an IOException) waits for a connectivity value that passes
                    // CONNECTIVITY_PREDICATE; the chain is then resubscribed and the request is sent
                    // again. Any other error, such as a gateway error mapped by the operator above,
                    // is passed on to the subscriber.
                    return Observable.merge(errors.filter(error -> !(error instanceof IOException)).flatMap(Observable::error),
                            store.outputs().deviceState().deviceConnectivity()
                            .observeOn(Schedulers.io())
                            .filter(Predicates.CONNECTIVITY_PREDICATE));
                })
                .subscribeOn(Schedulers.io())

                .map(response -> response.payload);
    }

    @Override
    public Observable<GwRecommendedContent<Person>> getChangeMakers() {
        // Same pipeline as getRecommendedPerson, with the change-makers parameters from
        // RecommendedContentHelper.
        return service.getRecommendedPersons(RecommendedContentHelper.getChangeMakers())
                .lift(gatewayApiErrorOperator(gson))
                .flatMapMaybe(FollowGatewayHelper.followStatusMapper(
                        data -> data.payload.getEntries(),
                        UserAbstract::getId,
                        (status1, userAbstract) -> userAbstract.setFollowStatus(status1)))

                .retryWhen(errors -> {
                    // This uses the same connectivity-driven retry as getRecommendedPerson, so
                    // only network failures do not reach the subscriber.
                    return Observable.merge(errors.filter(error -> !(error instanceof IOException)).flatMap(Observable::error),
                            store.outputs().deviceState().deviceConnectivity()
                            .observeOn(Schedulers.io())
                            .filter(Predicates.CONNECTIVITY_PREDICATE));
                })
                .subscribeOn(Schedulers.io())

                .map(response -> response.payload);
    }

    @Override
    public Observable<GwRecommendedContent<GwContent<GwChannelExtra>>> getRecommendedChannel(String hashtag, int size, String cursor, boolean publicOnly) {
        // hashtag, size, cursor and publicOnly go to the helper unchanged; the emitted item is the
        // response payload.
        return service.getRecommmendedChannel(RecommendedContentHelper.getRecommendedChannel(hashtag, size, cursor, publicOnly))
                .lift(gatewayApiErrorOperator(gson))
                .retryWhen(errors -> {
                    // This uses the connectivity-driven retry for any failure, not only a network
                    // one. Here there is no follow-status step, so only the request and the error
                    // mapping are repeated.
                    return store.outputs().deviceState().deviceConnectivity()
                            .observeOn(Schedulers.io())
                            .filter(Predicates.CONNECTIVITY_PREDICATE);
                })
                .subscribeOn(Schedulers.io())
                .map(response -> response.payload);
    }

    @Override
    public Observable<GwRecommendedContent<GwContent<GwChannelExtra>>> getRecommendedChannelPaginated(String cursor) {

        // Same endpoint as getRecommendedChannel, but only a cursor is given, so every other
        // parameter comes from getRecommendedChannelPaginated.
        return service.getRecommmendedChannel(RecommendedContentHelper.getRecommendedChannelPaginated(cursor))
                .lift(gatewayApiErrorOperator(gson))
                .retryWhen(errors -> {
                    // Any failure, gateway or network, waits for connectivity and resubscribes, as
                    // in getRecommendedChannel.
                    return store.outputs().deviceState().deviceConnectivity()
                            .observeOn(Schedulers.io())
                            .filter(Predicates.CONNECTIVITY_PREDICATE);
                })
                .subscribeOn(Schedulers.io())
                .map(response -> response.payload);

    }

    @Override
    public Observable<GwRecommendedContent<GwExperienceEntry>> getExperienceHashtag(String cursor, String hashtag, Integer mode) {
        return service.getRecommendedExperienceHashtag(RecommendedContentHelper.getRecommendedExperienceHashtag(cursor, hashtag, mode))
                .lift(gatewayApiErrorOperator(gson))
                .retryWhen(errors -> {
                    // Same retry-on-any-failure rule as the channel calls.
                    return store.outputs().deviceState().deviceConnectivity()
                            .observeOn(Schedulers.io())
                            .filter(Predicates.CONNECTIVITY_PREDICATE);
                })
                .subscribeOn(Schedulers.io())
                .map(response -> response.payload)
                .map(gwRecommendedContent -> {
                    // Copies each entry's follow status onto its author, mutating the entries in
                    // place. This map sits below retryWhen, so an exception here, such as a null
                    // author, ends the stream with an error instead of retrying.
                    for (GwExperienceEntry gwExperienceEntry : gwRecommendedContent.getEntries()) {
                        gwExperienceEntry.getAuthor().setGwFollowStatus(gwExperienceEntry.getFollowStatus());
                    }
                    return gwRecommendedContent;

                });
    }

    @Override
    public Observable<GwRecommendedContent<Hashtag>> fetchRecommendedHashtags() {
        Type dataType = new TypeToken<GwApiGatewayResponse<GwRecommendedContent<Hashtag>>>() {
        }.getType();

        // Unlike the other fetches here, this applies the accepted-response transformer and has no
        // retry, so any failure reaches the subscriber.
        return this.service.fetchRecommendedHashtags(RecommendedContentHelper.formatRecommendedHashtagPagesParams())
                .compose(gatewayAcceptedTransformer(dataType, gson))
                .lift(gatewayApiErrorOperator(gson))
                .map(response -> response.getPayload())
                .map(listGwRecommendedContent -> {
                    // The dispatch runs inside the stream, once per emitted response and only
                    // while subscribed, before the same content object is passed on.
                    this.store.dispatch(new ChallengesFetchedAction(listGwRecommendedContent.getEntries()));
                    return listGwRecommendedContent;
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<GwContactEntries> putContactBook(List<Contact> contacts) {
        // Parameters combine the contacts with getUserId() from ClientBase; the stream emits the
        // entries of the payload, and with no retry, errors reach the subscriber.
        return service.storeContactBook(RecommendedContentHelper.putContactBookParams(contacts, this.getUserId()))
                .subscribeOn(Schedulers.io())
                .lift(gatewayApiErrorOperator(gson))
                .subscribeOn(Schedulers.io())
                .map(response -> response.getPayload()
                        .getEntries());
    }

    @Override
    public Observable<GwRecommendedContent<Person>> fetchOrganizationMembers(Long organizationId, String nextPage, int limit) {
        // organizationId, nextPage and limit go to the helper unchanged; there is no retry and no
        // follow-status step, so the payload is emitted as parsed.
        return service.fetchOrganizationMembers(RecommendedContentHelper.fetchOrganizationMembers(organizationId, nextPage, limit))
                .lift(gatewayApiErrorOperator(gson))
                .map(response -> response.getPayload())
                .subscribeOn(Schedulers.io());
    }
}
