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
 * Paging is not uniform across these calls. Some take page numbers, others a cursor string, a
 * numeric offset or a list of cursors, so pass exactly what each method declares.
 */
public interface ApiClientType {
    Observable<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwAuthor>>>> updateExperienceType(int statusId, long experienceId, boolean reverse);

    Observable<CollectionResponseMessengerList<GWChannelsDetails>> fetchPartnerGroups(long orgId, int page, int size);

    /**
     * Here size is a boxed Long while type is a primitive int.
     */
    Observable<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwExperienceEntry>>>> fetchExperiencesTypeWithCursorAndId(int type, String cursor, String id, Long size);

    /**
     * The cursor is a list here, unlike the single cursor strings elsewhere.
     */
    Observable<GwApiMetaDataEnvelop<List<GwExperienceEntry>>> fetchPromotedExperiences(int page, List<String> cursor, boolean reverse);

    Observable<GwApiMetaDataEnvelop<List<Hashtag>>> fetchHashtagPages(Long offset, Boolean reverse, String cursor, int limit);

    Observable<Hashtag> fetchHashtagPage(String id);

    Observable<GwExperienceEntriesFeedList<List<GwExperienceEntry>>> fetchExpByHashtag(int page, int size, String hashtag);

    Observable<DiscoverFeedItem> fetchDiscoverFeed(String sectionFilter, Integer page, Integer pageQty);

    Observable<BrowseGroupFeed> fetchBrowseGroups();

    /**
     * listToString is passed as one prebuilt string, not as a list.
     */
    Observable<GwApiMetaDataEnvelop<List<GwExperienceEntry>>> fetchExperiencesByUserId(int page, String listToString, long userId);

    Observable<GwFeedEntries> fetchFeed(FeedParamsBuilder params);

    Observable<GwFeedEntries> fetchFeedSearch(FeedParamsBuilder params);

    Observable<GwApiResponse<GwLevel>> fetchUserLevel();

    Observable<GwApiMetaDataEnvelop<List<GwInfluencerStatus>>> fetchInfluencerStatus(List<Long> userIds);

    /**
     * Takes the cursor along with the entry being counted.
     */
    Completable incrementViewCount(GwExperienceEntry element, String cursor);

    Completable submitFeedback(int feedbackType, String feedbackText);
}
