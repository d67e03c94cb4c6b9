package org.solvoto.app.rx.http.type;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.CollectionResponseMessengerList;
import org.solvoto.app.rx.http.builder.FeedParamsBuilder;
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

/**
 * Paging is not uniform across these calls. Some take a cursor string, others a numeric offset,
 * so pass exactly what each method declares.
 */
public interface ApiClientType {
    Observable<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwAuthor>>>> updateExperienceType(int type, long experienceId, boolean value);

    Observable<CollectionResponseMessengerList<GWChannelsDetails>> fetchPartnerGroups(long orgId, int offset, int limit);

    /**
     * Here id is a boxed Long while type is a primitive int.
     */
    Observable<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwExperienceEntry>>>> fetchExperiencesTypeWithCursorAndId(int type, String size, String cursor, Long id);

    /**
     * The categories are passed as a list.
     */
    Observable<GwApiMetaDataEnvelop<List<GwExperienceEntry>>> fetchPromotedExperiences(int limit, List<String> categories, boolean random);

    Observable<GwApiMetaDataEnvelop<List<Hashtag>>> fetchHashtagPages(Long ownerId, Boolean promoted, String cursor, int limit);

    Observable<Hashtag> fetchHashtagPage(String name);

    Observable<GwExperienceEntriesFeedList<List<GwExperienceEntry>>> fetchExpByHashtag(int limit, int offset, String hashtag);

    Observable<DiscoverFeedItem> fetchDiscoverFeed(String cursor, Integer mode, Integer size);

    Observable<BrowseGroupFeed> fetchBrowseGroups();

    /**
     * The cursor is passed as one string, not as a list.
     */
    Observable<GwApiMetaDataEnvelop<List<GwExperienceEntry>>> fetchExperiencesByUserId(int limit, String cursor, long userId);

    Observable<GwFeedEntries> fetchFeed(FeedParamsBuilder params);

    Observable<GwFeedEntries> fetchFeedSearch(FeedParamsBuilder params);

    Observable<GwApiResponse<GwLevel>> fetchUserLevel();

    Observable<GwApiMetaDataEnvelop<List<GwInfluencerStatus>>> fetchInfluencerStatus(List<Long> userIds);

    /**
     * Takes the context along with the entry being counted.
     */
    Completable incrementViewCount(GwExperienceEntry experienceEntry, String context);

    Completable submitFeedback(int rating, String comment);
}
