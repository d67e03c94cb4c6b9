/*
 * Implements the API client by sending requests through ApiRxService and turning the responses
 * into domain payloads. Most methods follow one pipeline: build a gateway request, compose a
 * gateway-accepted transformer given a TypeToken for the full response envelope, lift an error
 * operator, unwrap the payload and subscribe on the io scheduler. fetchUserLevel and
 * fetchExpByHashtag poll a retry endpoint inline instead. Several methods copy each entry's follow
 * status onto its author after parsing, and incrementViewCount dispatches a store action once the
 * call completes.
 */
package org.solvoto.app.rx.http.clients;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.solvoto.app.model.entity.CollectionResponseMessengerList;
import org.solvoto.app.rx.http.builder.FeedParamsBuilder;
import org.solvoto.app.rx.http.helper.ApiHelper;
import org.solvoto.app.rx.http.service.ApiRxService;
import org.solvoto.app.rx.http.type.ApiClientType;
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.GwApiResponse;
import org.solvoto.app.rx.model.entity.GwAuthor;
import org.solvoto.app.rx.model.entity.GwInfluencerStatus;
import org.solvoto.app.rx.model.entity.GwLevel;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntriesFeedList;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.feed.BrowseGroupFeed;
import org.solvoto.app.rx.model.entity.feed.DiscoverFeedItem;
import org.solvoto.app.rx.model.entity.feed.GwFeedEntries;
import org.solvoto.app.rx.model.entity.hashtag.Hashtag;
import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails;
import org.solvoto.app.rx.model.utils.GwApiGatewayRequestUtils;
import org.solvoto.app.rx.store.action.experience.ViewCountIncrementedAction;
import org.solvoto.app.rx.ws.abuse.AbuseFiltering;
import org.solvoto.app.rx.ws.experience.ExperienceApiGatewayUtils;
import org.solvoto.app.rx.ws.experience.ExperienceGatewayRxClient;
import org.solvoto.app.rx.ws.experience.request.GwGatewayExperienceRequest;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public class ApiClientImpl extends ClientBase implements ApiClientType {

    /**
     * This private constant hides the inherited one of the same name and holds the same type.
     */
    private final static Type EMPTY_RESPONSE_TYPE = new TypeToken<GwApiGatewayResponse<Object>>() {
    }.getType();
    protected ApiRxService apiService;
    private Gson gson;

    public ApiClientImpl(ApiRxService apiService, Gson gson) {
        this.apiService = apiService;
        this.gson = gson;
    }

    @Override
    public Observable<GwApiResponse<GwLevel>> fetchUserLevel() {

        // An ACCEPTED first reply carries a job id, and the retry endpoint is then polled:
        // repeatWhen resubscribes 2500 ms after each poll completes, takeUntil stops at the first
        // non-ACCEPTED code, and filter drops the interim ACCEPTED replies, so only the final one
        // is emitted. ambWith races this against a 10 s timer that emits a TimeoutException.
        // Because the filtered polls emit nothing, the timer wins unless a final reply arrives
        // first; for example, a final reply at about 7.5 s wins, and if polls are still ACCEPTED
        // at 10 s the stream fails.
        return apiService.fetchApi(ApiHelper.formatLevelParams())
                .flatMap(levelResponse -> {
                    if (levelResponse.code() == ApiHelper.ACCEPTED) {
                        final Observable<retrofit2.Response<GwApiResponse<GwLevel>>> gwApiResponseObservable =
                                apiService.retryLevelsWithId(levelResponse.body().getPayload().getId());
                        return gwApiResponseObservable.subscribeOn(Schedulers.io())
                                .repeatWhen(observable -> observable.delay(2500, TimeUnit.MILLISECONDS))
                                .takeUntil(gwApiResponseResponse -> gwApiResponseResponse.code() != ApiHelper.ACCEPTED)
                                .filter(retryResponse -> retryResponse.code() != ApiHelper.ACCEPTED)
                                .ambWith(Observable.timer(10, TimeUnit.SECONDS).flatMap(time -> Observable.error(new TimeoutException())));
                    }
                    // A first reply with any other code skips polling and goes straight to the
                    // error operator.
                    return Observable.just(levelResponse);
                })
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io());
    }


    @Override
    public Observable<GwFeedEntries> fetchFeed(FeedParamsBuilder params) {
        // The token describes the whole gateway envelope, not just the payload, because the
        // transformer parses the raw response before the payload is unwrapped.
        Type type = new TypeToken<GwApiGatewayResponse<GwFeedEntries>>() {
        }.getType();
        return apiService.fetchFeedEntries(ApiHelper
                .formatDiscoverParamsOrSearch(params.cursor(), params.forceRegenerate(), params.keywords(), params.mode()))
                .compose(gatewayAcceptedTransformer(type, gson))
                .lift(apiErrorOperator(gson))
                .map(GwApiGatewayResponse::getPayload)
                .subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<GwFeedEntries> fetchFeedSearch(FeedParamsBuilder params) {
        Type type = new TypeToken<GwApiGatewayResponse<GwFeedEntries>>() {
        }.getType();
        // This works like fetchFeed but always sends forceRegenerate as true and ignores the value
        // held in params.
        return apiService.fetchFeedEntries(ApiHelper
                .formatDiscoverParamsOrSearch(params.cursor(), true, params.keywords(), params.mode()))
                .compose(gatewayAcceptedTransformer(type, gson))
                .lift(apiErrorOperator(gson))
                .map(GwApiGatewayResponse::getPayload)
                .subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<GwExperienceEntriesFeedList<List<GwExperienceEntry>>> fetchExpByHashtag(int limit, int offset, String hashtag) {

        // Uses the same ACCEPTED polling, 2500 ms delay and 10 s timeout race as fetchUserLevel,
        // here against retryFeedWithId.
        return apiService.fetchExpByHashtags(ApiHelper.formatHashtagSearchParams(limit, offset, hashtag))
                .flatMap(feedResponse -> {
                    if (feedResponse.code() == ApiHelper.ACCEPTED) {
                        final Observable<retrofit2.Response<GwApiResponse<GwExperienceEntriesFeedList<List<GwExperienceEntry>>>>> gwApiResponseObservable =
                                apiService.retryFeedWithId(feedResponse.body().getPayload().getId());
                        return gwApiResponseObservable.subscribeOn(Schedulers.io())
                                .repeatWhen(observable -> observable.delay(2500, TimeUnit.MILLISECONDS))
                                .takeUntil(gwResponseResponse -> gwResponseResponse.code() != ApiHelper.ACCEPTED)
                                .filter(retryResponse -> retryResponse.code() != ApiHelper.ACCEPTED)
                                .ambWith(Observable.timer(10, TimeUnit.SECONDS).flatMap(time -> Observable.error(new TimeoutException())));
                    }
                    return Observable.just(feedResponse);
                })
                .lift(apiErrorOperator(gson))
                .map(GwApiResponse::getPayload)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwExperienceEntry>>>> fetchExperiencesTypeWithCursorAndId(
            int expType,
            String size,
            String cursor,
            Long id) {
        // The request is wrapped with method "GET" and name "recommended_experiences", and unlike
        // most methods the whole gateway response is returned without unwrapping the payload.
        final GwGatewayExperienceRequest recommendedRequest = new GwGatewayExperienceRequest(expType, size, cursor, id);
        GwApiGatewayRequest gatewayRequest = new GwApiGatewayRequest<>("GET",
                "recommended_experiences",
                recommendedRequest);
        final Type type = new TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwExperienceEntry>>>>() {
        }.getType();
        return apiService.fetchExperiencesTypeWithCursorAndId(gatewayRequest)
                .compose(gatewayAcceptedTransformer(type, gson))
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<GwApiMetaDataEnvelop<List<GwInfluencerStatus>>> fetchInfluencerStatus(List<Long> ids) {

        Type type = new TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwInfluencerStatus>>>>() {
        }.getType();
        return apiService.fetchInfluencersStatus(ExperienceApiGatewayUtils.Request.fetchInfluencersStatus(ids))
                .compose(gatewayAcceptedTransformer(type, gson))
                .lift(apiErrorOperator(gson))
                .map(GwApiGatewayResponse::getPayload)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<GwApiMetaDataEnvelop<List<GwExperienceEntry>>> fetchExperiencesByUserId(int limit, String cursor, long id) {

        Type type = new TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwExperienceEntry>>>>() {
        }.getType();
        return apiService.fetchExperiencesByUserId(ExperienceApiGatewayUtils.Request.
                fetchExperiencesByUserId(limit, cursor, id))
                .compose(gatewayAcceptedTransformer(type, gson))
                .lift(apiErrorOperator(gson))
                .map(GwApiGatewayResponse::getPayload)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwAuthor>>>> updateExperienceType(int action,
                                                                                                       long id,
                                                                                                       boolean value) {
        // It stays null for any action other than the two handled constants, which selects the
        // error branch below.
        GwApiGatewayRequest<GwGatewayExperienceRequest> expRequest = null;
        // 0 = like, 1 = biggest
        switch (action) {
            case ExperienceGatewayRxClient.TYPE_LIKE:
                expRequest = ExperienceApiGatewayUtils.Request.updateExperienceLike(id, value);
                break;
            case ExperienceGatewayRxClient.TYPE_BIGGEST:
                expRequest = ExperienceApiGatewayUtils.Request.updateExperienceBiggest(id, value);
                break;
        }
        if (expRequest != null) {
            final Type type = new TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwAuthor>>>>() {
            }.getType();
            return apiService.updateExperienceType(expRequest)
                    .compose(gatewayAcceptedTransformer(type, gson))
                    .lift(apiErrorOperator(gson))
                    .subscribeOn(Schedulers.io());
        } else {
            // An unknown action is reported through the stream as an error instead of being
            // thrown, so callers handle it in onError.
            return Observable.error(new RuntimeException("Invalid Experience Type"));
        }
    }

    @Override
    public Observable<GwApiMetaDataEnvelop<List<GwExperienceEntry>>> fetchPromotedExperiences(int limit,
                                                                                              List<String> categories,
                                                                                              boolean random) {
        GwApiGatewayRequest<GwGatewayExperienceRequest> request = ExperienceApiGatewayUtils.Request.
                fetchPromotedExperiences(limit, categories, random);
        final Type type = new TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwExperienceEntry>>>>() {
        }.getType();
        // This pipeline uses gatewayApiErrorOperator instead of apiErrorOperator and applies no
        // subscribeOn of its own.
        return apiService.fetchPromotedExperiences(request)
                .compose(gatewayAcceptedTransformer(type, gson))
                .lift(gatewayApiErrorOperator(gson))
                .map(GwApiGatewayResponse::getPayload)
                .map(envelop -> {
                    // Blocked items are filtered out first, so the follow-status copy below runs
                    // only on entries that are kept; entries without an author are skipped.
                    envelop.setEntries(AbuseFiltering.filterBlockedByItems(envelop.getEntries()));
                    for (GwExperienceEntry entry : envelop.getEntries()) {
                        if (entry.getAuthor() != null) {
                            entry.getAuthor().setGwFollowStatus(entry.getFollowStatus());
                        }
                    }
                    return envelop;
                });
    }


    @Override
    public Observable<Hashtag> fetchHashtagPage(String hashtagName) {
        Type type = new TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<Hashtag>>>() {
        }.getType();
        // subscribeOn comes before the lift here, and the hashtag operator also receives
        // hashtagName.
        return apiService.getHashtagPage(ApiHelper.formatHashtagPageParams(hashtagName))
                .compose(gatewayAcceptedTransformer(type, gson))
                .subscribeOn(Schedulers.io())
                .lift(gatewayHashtagOperator(gson, hashtagName))
                .map(response -> {
                    // Entries are walked only when the payload has an experience list, and each
                    // author takes the follow status from its own entry.
                    if (response.getPayload().getExperienceEntries() != null) {
                        for (GwExperienceEntry entry : response.getPayload().getExperienceEntries()) {
                            entry.getAuthor().setGwFollowStatus(entry.getFollowStatus());
                        }
                    }
                    return response;
                })
                .map(GwApiGatewayResponse::getPayload);
    }


    @Override
    public Observable<DiscoverFeedItem>
    fetchDiscoverFeed(String cursor,
                      Integer mode,
                      Integer size) {
        Type type = new TypeToken<GwApiGatewayResponse<DiscoverFeedItem>>() {
        }.getType();
        Timber.d("PAGING SOURCE: inside Api call..");
        return apiService.fetchDiscoverFeed(ApiHelper.formatDiscoverParams(cursor, mode, size))
                .compose(gatewayAcceptedTransformer(type, gson))
                .subscribeOn(Schedulers.io())
                .lift(gatewayApiErrorOperator(gson))
                .map(response -> {
                    Timber.d("PAGING SOURCE: inside Api call.. %s", response.getPayload().toString());
                    // A payload with no hashtag pages is returned unchanged; pages whose entry
                    // list is null are skipped in the loop.
                    if (response.getPayload().getHashtagPages() == null) {
                        return response;
                    }
                    for (Hashtag entry : response.getPayload().getHashtagPages()) {
                        if (entry.getExperienceEntries() == null) continue;
                        for (GwExperienceEntry entry2 : entry.getExperienceEntries()) {
                            entry2.getAuthor().setGwFollowStatus(entry2.getFollowStatus());
                        }
                    }
                    return response;
                })
                .map(GwApiGatewayResponse::getPayload);
    }


    @Override
    public Observable<BrowseGroupFeed> fetchBrowseGroups() {
        Type type = new TypeToken<GwApiGatewayResponse<BrowseGroupFeed>>() {
        }.getType();
        return apiService.fetchBrowseFeed(ApiHelper.formatBrowseGroupParams())
                .compose(gatewayAcceptedTransformer(type, gson))
                .subscribeOn(Schedulers.io())
                .lift(gatewayApiErrorOperator(gson))
                .map(GwApiGatewayResponse::getPayload);
    }


    @Override
    public Completable submitFeedback(int rating, String comment) {
        // The payload is never read, so the untyped empty-response token is enough; the
        // Completable ignores emitted items and only signals completion or the error.
        return Completable.fromObservable(apiService.submitFeedback(
                GwApiGatewayRequestUtils.submitFeedbackRequest(rating, comment))
                .compose(gatewayAcceptedTransformer(EMPTY_RESPONSE_TYPE, gson))
                .lift(gatewayApiErrorOperator(gson))
                .subscribeOn(Schedulers.io()));
    }

    @Override
    public Observable<GwApiMetaDataEnvelop<List<Hashtag>>> fetchHashtagPages(Long personId, Boolean status, String promotedCursor, int size) {
        // No accepted transformer is composed here, so the first response goes straight to the
        // error operator.
        return apiService.fetchHashtagPages(GwApiGatewayRequestUtils.buildFetchHashtagPagesRequest(personId, status, promotedCursor, size))
                .subscribeOn(Schedulers.io())
                .lift(gatewayApiErrorOperator(gson))
                .map(GwApiGatewayResponse::getPayload);
    }

    @Override
    public Observable<CollectionResponseMessengerList<GWChannelsDetails>> fetchPartnerGroups(long partnerId, int offset, int limit) {
        // The request builder takes limit before offset, the reverse of this method's parameter
        // order.
        return apiService.fetchPartnerGroups(GwApiGatewayRequestUtils.buildFetchPartnerGroupsRequest(partnerId,limit,offset))
                .subscribeOn(Schedulers.io())
                .lift(gatewayApiErrorOperator(gson))
                .map(GwApiGatewayResponse::getPayload);
    }

    @Override
    public Completable incrementViewCount(GwExperienceEntry experienceEntry,String context) {
        // The entry id is read when the method is called, because the request is built eagerly as
        // an argument. The ViewCountIncrementedAction is dispatched to the store only after a
        // successful completion and never on error.
        return Completable.fromObservable(apiService.incrementViewCount(GwApiGatewayRequestUtils.buildIncrementViewCountRequest(experienceEntry.getId(),context))
                .subscribeOn(Schedulers.io())
                .compose(gatewayAcceptedTransformer(EMPTY_RESPONSE_TYPE, gson))
                .lift(gatewayApiErrorOperator(gson)))
                .doOnComplete(() -> Injector.getAppComponent()
                        .provideStore()
                        .dispatch(new ViewCountIncrementedAction(experienceEntry)));
    }

}
