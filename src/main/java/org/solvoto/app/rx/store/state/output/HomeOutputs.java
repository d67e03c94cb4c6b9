/*
 * Declares the home feed's read side: recommended hashtags, counts, viewed hashtags, per-hashtag
 * posts, like, comment and refresh events, the discover feed, and the immersive feed. Most members
 * return Observables. The two immersive save methods return Completables, so caching is a write
 * path beside the streams.
 */
package org.solvoto.app.rx.store.state.output;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.HashSet;
import java.util.List;

import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.feed.DiscoverFeedItem;
import org.solvoto.app.rx.model.entity.hashtag.Hashtag;
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra;
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent;

public interface HomeOutputs {
    Observable<List<Hashtag>> recommendedHashtags();

    Observable<Integer> totalIotdCount();

    /**
     * Because this is a HashSet, a hashtag appears at most once in an emission, and the set has no
     * order.
     */
    Observable<HashSet<String>> hashtagsViewed();

    /**
     * The hashtag is a parameter, so each hashtag gets its own stream rather than one shared
     * stream.
     */
    Observable<List<GwExperienceEntry>> postsToDisplayForHashtag(String hashtag);

    Observable<List<GwExperienceEntry>> pendingIotd();

    Observable<GwExperienceEntry> experienceUpdated();

    Observable<GwExperienceEntry> experienceLiked();

    Observable<GwExperienceEntry> experienceUnliked();

    Observable<Long> commentAdded();

    Observable<Long> commentRemoved();

    Observable<Boolean> refreshObservable();

    /********************** Discovery Feed ******************************************/

    Observable<DiscoverFeedItem> discoverFeed();

    /********************** Immersive Feed ******************************************/

    Observable<Boolean> blockStatusTriggeredIotdUpdate();

    Observable<GwRecommendedContent<GwExperienceEntry>> immersiveFeedPostsForHashtag(String hashtag);

    Observable<GwRecommendedContent<GwContent<GwChannelExtra>>> immersiveFeedChannelsForHashtag(String hashtag);

    /**
     * Returns a Completable, so callers learn only whether the save completed or failed. Each
     * entry takes both a hashtag and a cursor.
     */
    Completable saveXPsForImmersiveFeedToCache(String hashtag, String cursor, GwRecommendedContent<GwExperienceEntry> content);

    /**
     * Same contract as saveXPsForImmersiveFeedToCache, applied to channel content instead of
     * experience entries.
     */
    Completable saveChannelsForImmersiveFeedToCache(String hashtag, String cursor, GwRecommendedContent<GwContent<GwChannelExtra>> content);
}
