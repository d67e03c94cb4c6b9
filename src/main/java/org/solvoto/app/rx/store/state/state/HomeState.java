/*
 * Holds the home-screen state for a reactive store. HandleAction turns incoming actions into
 * values on RxJava subjects, and the public methods expose those subjects, or lookups over them,
 * as observables. IOTD posts go from a fetched list through block-list filtering and a per-day
 * dismissed count kept in shared preferences, then into pendingIotd and totalIotdCount. Hashtag
 * posts and channels each live in two map subjects, recommended and regular, keyed by lowercase
 * hashtag, and lookups check recommended first. Maps, sets and lists held by the subjects are
 * changed in place and then re-emitted, so every subscriber shares the same instances.
 */
package org.solvoto.app.rx.store.state.state;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateUtils;
import org.solvoto.app.extensions.GwRecommendedContentExtensionsKt;
import org.solvoto.app.rx.domain.challenge.ClearFetchedChannelsForHashtagAction;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.feed.DiscoverFeedItem;
import org.solvoto.app.rx.model.entity.hashtag.Hashtag;
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra;
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent;
import org.solvoto.app.rx.store.Action;
import org.solvoto.app.rx.store.ActionHandler;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.store.action.ClearImmersiveFeedContentAction;
import org.solvoto.app.rx.store.action.ClearViewedHashtagsAction;
import org.solvoto.app.rx.store.action.discover.ClearFetchedXpsForHashtagAction;
import org.solvoto.app.rx.store.action.discover.ClearHashtagPostsLoadedAction;
import org.solvoto.app.rx.store.action.discover.DiscoverFeedFetchedAction;
import org.solvoto.app.rx.store.action.discover.HashtagPostsLoadedAction;
import org.solvoto.app.rx.store.action.experience.CommentAddedAction;
import org.solvoto.app.rx.store.action.experience.CommentRemovedAction;
import org.solvoto.app.rx.store.action.experience.DeleteExperienceAction;
import org.solvoto.app.rx.store.action.experience.DismissIOTDAction;
import org.solvoto.app.rx.store.action.experience.ExperienceLikedAction;
import org.solvoto.app.rx.store.action.experience.ExperienceUnlikedAction;
import org.solvoto.app.rx.store.action.experience.FetchIOTDAction;
import org.solvoto.app.rx.store.action.experience.ResetContentAction;
import org.solvoto.app.rx.store.action.experience.UpdateExperienceAction;
import org.solvoto.app.rx.store.action.experience.ViewCountIncrementedAction;
import org.solvoto.app.rx.store.state.output.HomeOutputs;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;

import timber.log.Timber;

/**
 * Serves both as the store's handler for these actions and as the HomeOutputs read side, so writes
 * and reads meet on the same subjects.
 */
public class HomeState implements ActionHandler, HomeOutputs
{
    public final static int SIZE_IOTD              = 25;
    /**
     * Default value of pendingIotd: one empty list instance shared through the static field.
     */
    public final static List<GwExperienceEntry> PENDING_IOTD_START   = new ArrayList<>();
    /**
     * Returned by immersiveFeedPostsForHashtag when neither map holds the hashtag. Every caller
     * gets this same instance, so changing it would change the result of each later miss.
     */
    public static final GwRecommendedContent<GwExperienceEntry> EMPTY_POSTS_FOR_HASHTAG = new GwRecommendedContent<>();
    public static final GwRecommendedContent<GwContent<GwChannelExtra>> EMPTY_CHANNELS_FOR_HASHTAG = new GwRecommendedContent<>();
    /**
     * Shared result of postsToDisplayForHashtag for a hashtag with no stored list; like the
     * constants above, one instance serves every caller.
     */
    public static final List<GwExperienceEntry> EMPTY_POSTS_TO_DISPLAY_FOR_HASHTAG = new ArrayList<>();
    /**
     * This is a distinct Boolean instance on purpose, so it can be told apart by reference from
     * the Boolean instances emitted later.
     */
    public static final Boolean STORE_BLOCK_STATUS_UPDATED_START = new Boolean(true);
    /**
     * Sentinel for recommendedHashtags. recommendedHashtags() compares against this exact instance
     * by reference to decide whether to fetch, so resets must emit this list and not a new empty
     * one.
     */
    public static final List<Hashtag> EMPTY_RECOMMENDED_HASHTAGS = new ArrayList<>();
    /**
     * Initial and reset value of discoverFeed, emitted again by handleResetContent.
     */
    public static final DiscoverFeedItem DISCOVER_FEED_START = new DiscoverFeedItem();

    static {
        // Runs once when the class loads, so both shared empty results carry a set cursor before
        // any instance hands them out.
        EMPTY_POSTS_FOR_HASHTAG.setCursor("");
        EMPTY_CHANNELS_FOR_HASHTAG.setCursor("");
    }

    /**
     * Set once by subscribeToBlockedIdsOnStore on the first handled fetch. A non-null value is
     * what stops a second store subscription.
     */
    private Disposable combinedBlockedUserIdsStoreSubscription;
    /**
     * Block-status instance last acted on. It starts as the sentinel, so the first combine in the
     * constructor does not count as a block-list change.
     */
    private Boolean lastHandledBlockStatus = STORE_BLOCK_STATUS_UPDATED_START;

    /**
     * Publish subjects carry one-off events and hold no value. An event sent while nothing is
     * subscribed is lost.
     */
    private PublishSubject<GwExperienceEntry> experienceUpdated                     = PublishSubject.create();
    private PublishSubject<GwExperienceEntry> experienceLiked                       = PublishSubject.create();
    private PublishSubject<GwExperienceEntry> experienceUnliked                     = PublishSubject.create();
    private PublishSubject<Pair<String, List<GwExperienceEntry>>> hashtagPostsLoaded = PublishSubject.create();
    private PublishSubject<String> clearHashtagPosts                                 = PublishSubject.create();

    /**
     * Behavior subjects keep their current value, which new subscribers get at once and which
     * withLatestFrom and combineLatest can read.
     */
    private BehaviorSubject<List<GwExperienceEntry>> pendingIotd                     = BehaviorSubject.createDefault(PENDING_IOTD_START);
    /**
     * No default, so subscribers get nothing until the first fetch has been handled.
     */
    private BehaviorSubject<Integer>                 totalIotdCount                  = BehaviorSubject.create();

    /**
     * Trigger for handleDismissedIotd, fed by DismissIOTDAction.
     */
    private PublishSubject<GwExperienceEntry> dismissedIOTDPost                      = PublishSubject.create();
    /**
     * Raw fetched lists. Because this joins _storeBlockListUpdated in combineLatest, the last list
     * is kept and filtered again after each block-list change.
     */
    private PublishSubject<List<GwExperienceEntry>> fetchedIotd                      = PublishSubject.create();

    private BehaviorSubject<DiscoverFeedItem> discoverFeed                      = BehaviorSubject.createDefault(DISCOVER_FEED_START);


    /**
     * Display lists keyed by the hashtag string exactly as given, unlike the immersive maps below,
     * which use lowercase keys.
     */
    private BehaviorSubject<HashMap<String, List<GwExperienceEntry>>> postsToDisplayForHashtag = BehaviorSubject.createDefault(new HashMap<>());
    /**
     * Immersive-feed caches. A hashtag is saved into the recommended map if it is in the
     * recommended list at save time, and otherwise into the regular map, which the save path
     * clears down to that one hashtag.
     */
    private BehaviorSubject<HashMap<String, GwRecommendedContent<GwExperienceEntry>>> recommendedHashtagPosts = BehaviorSubject.createDefault(new HashMap<>());
    private BehaviorSubject<HashMap<String, GwRecommendedContent<GwExperienceEntry>>> regularHashtagPosts = BehaviorSubject.createDefault(new HashMap<>());
    private BehaviorSubject<HashMap<String, GwRecommendedContent<GwContent<GwChannelExtra>>>> recommendedChannels = BehaviorSubject.createDefault(new HashMap<>());
    private BehaviorSubject<HashMap<String, GwRecommendedContent<GwContent<GwChannelExtra>>>> regularChannels = BehaviorSubject.createDefault(new HashMap<>());

    /**
     * Emits true only when a fetch is handled again because the block list changed.
     */
    private PublishSubject<Boolean> blockStatusTriggeredIotdUpdate  = PublishSubject.create();
    /**
     * Starts with the sentinel, so the constructor's combineLatest fires on the first fetch
     * without waiting for a block-list change.
     */
    private BehaviorSubject<Boolean> _storeBlockListUpdated         = BehaviorSubject.createDefault(STORE_BLOCK_STATUS_UPDATED_START);

    private BehaviorSubject<List<Hashtag>> recommendedHashtags      = BehaviorSubject.createDefault(EMPTY_RECOMMENDED_HASHTAGS);
    /**
     * Emitted once at the end of handleResetContent so observers know to reload.
     */
    private PublishSubject<Boolean> refreshData                     = PublishSubject.create();

    /**
     * Grows with each handled view-count increment until ClearViewedHashtagsAction replaces it
     * with a new empty set.
     */
    private BehaviorSubject<HashSet<String>> hashtagsViewed = BehaviorSubject.createDefault(new HashSet<>());

    /**
     * Both comment subjects carry the id of the experience the comment belongs to, not the comment
     * id.
     */
    private PublishSubject<Long> commentAdded               = PublishSubject.create();
    private PublishSubject<Long> commentRemoved             = PublishSubject.create();

    /**
     * Application context from the injector, used only for shared-preference calls.
     */
    private Context context = Injector.getAppComponent().appContext();

    /**
     * Wires the internal pipelines. These are the only subscribers to the private trigger
     * subjects, so actions only take effect once this has run.
     */
    public HomeState()
    {
        // Pairs each updated experience with the current pending list. pendingIotd always has a
        // value from its default, so withLatestFrom never drops an update for lack of one.
        experienceUpdated
                .withLatestFrom(pendingIotd, Pair::create)
                .subscribeOn(Schedulers.computation())
                .subscribe(this::updateIotdWithUpdatedXp);

        // The handler receives the pending list paired with the dismissed post, as the handler's
        // Pair type shows.
        pendingIotd
                .compose(Transformers.takeWhenWithValue(dismissedIOTDPost))
                .subscribeOn(Schedulers.computation())
                .subscribe(this::handleDismissedIotd);

        // Pairs the current display map with the loaded hashtag and posts. Unlike its neighbours,
        // this pipeline sets no subscribeOn.
        postsToDisplayForHashtag
                .compose(Transformers.takeWhenWithValue(hashtagPostsLoaded))
                .subscribe(this::handleHashtagPostsLoaded);

        postsToDisplayForHashtag
                .compose(Transformers.takeWhenWithValue(clearHashtagPosts))
                .subscribeOn(Schedulers.computation())
                .subscribe(this::handleClearHashtagPosts);

        // Re-runs handleFetchedIotd with the last fetched list each time the block-list flag
        // emits, so a block change filters again without a new fetch.
        Observable.combineLatest(fetchedIotd
                , _storeBlockListUpdated
                , Pair::create)
                .subscribeOn(Schedulers.computation())
                .subscribe(this::handleFetchedIotd);
    }

    /**
     * Dispatches on the action's runtime class; the first matching branch wins, and any other
     * action is ignored. Most branches only push a payload into a subject and leave the work to
     * the constructor's pipelines or the helpers below.
     */
    @Override
    public void HandleAction(Action action) {

        if (action instanceof UpdateExperienceAction) {
            this.experienceUpdated.onNext(((UpdateExperienceAction) action).experience);
        }
        else if(action instanceof DismissIOTDAction)
        {
            dismissedIOTDPost.onNext(((DismissIOTDAction) action).getPost());
        }
        else if(action instanceof FetchIOTDAction)
        {
            fetchedIotd.onNext(((FetchIOTDAction) action).getFetchedIotd());
        }
        else if(action instanceof ExperienceLikedAction)
        {
            this.experienceLiked.onNext(((ExperienceLikedAction) action).getLikedExperience());
        }
        else if(action instanceof ExperienceUnlikedAction)
        {
            this.experienceUnliked.onNext(((ExperienceUnlikedAction) action).getUnlikedExperience());
        }
        else if(action instanceof HashtagPostsLoadedAction)
        {
            HashtagPostsLoadedAction loadedAction = (HashtagPostsLoadedAction)action;

            // Packs hashtag and posts into one value, because the loaded pipeline carries a single
            // Pair.
            this.hashtagPostsLoaded.onNext(new Pair<>(loadedAction.getHashtag(), loadedAction.getPosts()));
        }
        else if(action instanceof ClearHashtagPostsLoadedAction)
        {
            this.clearHashtagPosts.onNext(((ClearHashtagPostsLoadedAction) action).getHashtagName());
        }
        else if(action instanceof CommentAddedAction)
        {
            // Forwards the comment's experience id on commentAdded through handleCommentAdded.
            HashMap<String, GwRecommendedContent<GwExperienceEntry>> postsMap = recommendedHashtagPosts.getValue();

            if (postsMap != null) {

                handleCommentAdded(postsMap, ((CommentAddedAction) action).getComment(), true);
            }
        }
        else if(action instanceof CommentRemovedAction)
        {
            HashMap<String, GwRecommendedContent<GwExperienceEntry>> postsMap = recommendedHashtagPosts.getValue();

            if (postsMap != null) {

                // Builds a comment carrying only the experience and comment ids, so a removal can
                // go through the same helper as an addition with isAdded false.
                GwComment comment = new GwComment();
                comment.setExperienceId(((CommentRemovedAction) action).getExpId());
                comment.setId(((CommentRemovedAction) action).getCommentId());

                handleCommentAdded(postsMap, comment, false);
            }
        }
        else if(action instanceof ViewCountIncrementedAction)
        {
            // Hands the current values of both post maps and the viewed set to the helper, which
            // changes them in place.
            HashMap<String, GwRecommendedContent<GwExperienceEntry>> recommendedPostsMap = recommendedHashtagPosts.getValue();
            HashMap<String, GwRecommendedContent<GwExperienceEntry>> regularPostsMap = regularHashtagPosts.getValue();
            HashSet<String> viewedHashtags = hashtagsViewed.getValue();

            handleViewCountIncremented(
                    ((ViewCountIncrementedAction) action).getExperience(),
                    viewedHashtags,
                    recommendedPostsMap,
                    regularPostsMap);
        }
        else if(action instanceof DiscoverFeedFetchedAction)
        {
            discoverFeed.onNext(((DiscoverFeedFetchedAction) action).getDiscoverFeed());
        }
        else if(action instanceof ClearFetchedXpsForHashtagAction)
        {
            // Takes one snapshot of both maps and removes the lowercased key from the recommended
            // map if present, otherwise from the regular map. Only the changed map is re-emitted,
            // with the boolean saying which subject gets it. A null first means neither map held
            // the key, so nothing is emitted. Errors are ignored. Example: hashtag "Travel" looks
            // up "travel".
            Observable.combineLatest(recommendedHashtagPosts, regularHashtagPosts, Pair::create)
                .take(1)
                .flatMap(postsData -> {
                   String key = ((ClearFetchedXpsForHashtagAction) action).getHashtag().toLowerCase();

                   if(postsData.first.containsKey(key))
                   {
                       postsData.first.remove(key);

                       return Observable.just(new Pair(postsData.first, true));
                   }
                   else if(postsData.second.containsKey(key))
                   {
                       postsData.second.remove(key);
                       return Observable.just(new Pair(postsData.second, false));
                   }

                   return Observable.just(new Pair(null, false));

                })
                .subscribe(emittedPair -> {
                    if(emittedPair.first != null)
                    {
                        if((Boolean)emittedPair.second)
                            recommendedHashtagPosts.onNext((HashMap<String, GwRecommendedContent<GwExperienceEntry>>)emittedPair.first);
                        else
                            regularHashtagPosts.onNext((HashMap<String, GwRecommendedContent<GwExperienceEntry>>)emittedPair.first);
                    }
                }, error -> {});

        }
        else if(action instanceof ClearFetchedChannelsForHashtagAction)
        {
            // Same steps as the posts branch above, applied to the recommended and regular channel
            // maps.
            Observable.combineLatest(recommendedChannels, regularChannels, Pair::create)
                    .take(1)
                    .flatMap(channelsData -> {
                        String key = ((ClearFetchedChannelsForHashtagAction) action).getHashtag().toLowerCase();

                        if(channelsData.first.containsKey(key))
                        {
                            channelsData.first.remove(key);

                            return Observable.just(new Pair(channelsData.first, true));
                        }
                        else if(channelsData.second.containsKey(key))
                        {
                            channelsData.second.remove(key);
                            return Observable.just(new Pair(channelsData.second, false));
                        }

                        return Observable.just(new Pair(null, false));

                    })
                    .subscribe(emittedPair -> {
                        if(emittedPair.first != null)
                        {
                            if((Boolean)emittedPair.second)
                                recommendedChannels.onNext((HashMap<String, GwRecommendedContent<GwContent<GwChannelExtra>>>)emittedPair.first);
                            else
                                regularChannels.onNext((HashMap<String, GwRecommendedContent<GwContent<GwChannelExtra>>>)emittedPair.first);
                        }
                    }, error -> {});

        }
        else if(action instanceof ResetContentAction)
        {
            handleResetContent();
        }
        else if(action instanceof ClearViewedHashtagsAction)
        {
            // Replaces the set rather than clearing it, so holders of the old set keep their
            // contents.
            hashtagsViewed.onNext(new HashSet<>());
        }
        else if(action instanceof DeleteExperienceAction)
        {
            // take(1) makes this a single snapshot of both maps, not a lasting subscription.
            Observable.combineLatest(
                recommendedHashtagPosts,
                regularHashtagPosts, Pair::create)
                .take(1)
                .subscribe(combinedResults -> {
                    handleExperienceDeleted(
                            combinedResults.first,
                            combinedResults.second,
                            (DeleteExperienceAction)action);
                });
        }
        else if(action instanceof ClearImmersiveFeedContentAction)
        {
            // Same clearing as handleResetContent, but leaves discoverFeed alone and sends no
            // refresh event.
            recommendedHashtags.onNext(EMPTY_RECOMMENDED_HASHTAGS);
            recommendedHashtagPosts.onNext(new HashMap<>());
            recommendedChannels.onNext(new HashMap<>());
            regularHashtagPosts.onNext(new HashMap<>());
            regularChannels.onNext(new HashMap<>());
        }
    }

    /**
     * For every hashtag entry in each non-null map, removes the first entry whose id equals the
     * deleted id. Lists are changed in place, and neither subject emits here.
     */
    private void handleExperienceDeleted(
            HashMap<String, GwRecommendedContent<GwExperienceEntry>> recommendedPostsMap,
            HashMap<String, GwRecommendedContent<GwExperienceEntry>> regularPostsMap,
            DeleteExperienceAction action
    )
    {
        Long deletedId = action.experience.getId();

        if(recommendedPostsMap != null)
        {
            for(Map.Entry<String, GwRecommendedContent<GwExperienceEntry>> entry: recommendedPostsMap.entrySet())
            {
                // equals on the boxed ids compares values. Each listed entry needs a non-null id,
                // since equals is called on it.
                int pos = ListUtil.findFirstPosition(entry.getValue().getEntries(), entry1 -> entry1.getId().equals(deletedId));
                if(pos >= 0)
                    entry.getValue().getEntries().remove(pos);

            }
        }

        if(regularPostsMap != null)
        {
            for(Map.Entry<String, GwRecommendedContent<GwExperienceEntry>> entry: regularPostsMap.entrySet())
            {
                int pos = ListUtil.findFirstPosition(entry.getValue().getEntries(), entry1 -> entry1.getId().equals(deletedId));
                if(pos >= 0)
                    entry.getValue().getEntries().remove(pos);
            }
        }
    }

    /**
     * Puts every immersive subject and the discover feed back to their start values. Emitting the
     * EMPTY_RECOMMENDED_HASHTAGS instance makes the next recommendedHashtags() call fetch again.
     * The refresh event goes out last, so observers reload against the cleared state.
     */
    private void handleResetContent()
    {
        Timber.d( " Lifecycle (DEBUG): setting RT to default");
        recommendedHashtags.onNext(EMPTY_RECOMMENDED_HASHTAGS);
        recommendedHashtagPosts.onNext(new HashMap<>());
        recommendedChannels.onNext(new HashMap<>());
        regularHashtagPosts.onNext(new HashMap<>());
        regularChannels.onNext(new HashMap<>());
        discoverFeed.onNext(DISCOVER_FEED_START);

        refreshData.onNext(true);
    }

    /**
     * Clears the same five subjects as ClearImmersiveFeedContentAction.
     */
    private void resetImmersiveFeed()
    {
        this.recommendedHashtags.onNext(EMPTY_RECOMMENDED_HASHTAGS);
        this.recommendedHashtagPosts.onNext(new HashMap<>());
        this.recommendedChannels.onNext(new HashMap<>());
        this.regularHashtagPosts.onNext(new HashMap<>());
        this.regularChannels.onNext(new HashMap<>());
    }

    @Override
    public Observable<Boolean> refreshObservable()
    {
        // Hands out the subject itself, typed as Observable.
        return refreshData;
    }

    @Override
    public Observable<HashSet<String>> hashtagsViewed()
    {
        return hashtagsViewed;
    }

    /**
     * Adds one to the view count of every entry, in either map, whose id matches, and falls back
     * to the passed experience only if none matched. Example: id 7 listed under "a" in the
     * recommended map and under "b" in the regular map gets both copies incremented, and the
     * passed object is left as is. The experience's hashtags are then added to the viewed set.
     */
    private void handleViewCountIncremented(
            GwExperienceEntry currentExperience,
            HashSet<String> updatedHashtagsViewed,
            HashMap<String, GwRecommendedContent<GwExperienceEntry>> recommendedXps,
            HashMap<String, GwRecommendedContent<GwExperienceEntry>> regularXps)
    {
        boolean processed = false;

        if(recommendedXps != null)
        {
            for(Map.Entry<String, GwRecommendedContent<GwExperienceEntry>> entry: recommendedXps.entrySet())
            {
                for(GwExperienceEntry xp : entry.getValue().getEntries())
                {
                    if(xp.getId().equals(currentExperience.getId()))
                    {
                        xp.setViewCount(xp.getViewCount() + 1);
                        processed = true;
                    }
                }
            }
        }

        if(regularXps != null)
        {
            for(Map.Entry<String, GwRecommendedContent<GwExperienceEntry>> entry: regularXps.entrySet())
            {
                for(GwExperienceEntry xp : entry.getValue().getEntries())
                {
                    if(xp.getId().equals(currentExperience.getId()))
                    {
                        xp.setViewCount(xp.getViewCount() + 1);
                        processed = true;
                    }
                }
            }
        }

        if(!processed) //it didn't get handled by immersive feed / and rt
        {
            currentExperience.setViewCount(currentExperience.getViewCount() + 1);
        }

        // Adds into the current set and re-emits that same instance, so subscribers holding it
        // already see the additions.
        updatedHashtagsViewed.addAll(currentExperience.getHashtags());
        hashtagsViewed.onNext(updatedHashtagsViewed);
    }

    /**
     * Removes the exact key and re-emits the same map; a key not in the map leaves the subject
     * silent.
     */
    private void handleClearHashtagPosts(Pair<HashMap<String, List<GwExperienceEntry>>, String> pair)
    {
        HashMap<String, List<GwExperienceEntry>> hashtagPostsMap = pair.first;

        String hashtagName = pair.second;

        if(hashtagPostsMap.containsKey(hashtagName))
        {
            hashtagPostsMap.remove(hashtagName);
            this.postsToDisplayForHashtag.onNext(hashtagPostsMap);
        }

    }

    /**
     * Runs for each fetch and each later block-list change. It resets the dismissed record on a
     * new day, drops posts by blocked or blocking authors, drops as many leading posts as were
     * dismissed today, and publishes the remaining list and the total.
     */
    private void handleFetchedIotd(Pair<List<GwExperienceEntry>, Boolean> combinedData)
    {
        // Subscribing here rather than in the constructor means block-list changes are watched
        // only once a fetch has arrived.
        subscribeToBlockedIdsOnStore();

        List<GwExperienceEntry> iotdFetched = combinedData.first;
        Boolean statusUpdated = combinedData.second;

        Timber.d("received " + iotdFetched.size() + " iotd posts on the store");

        int dismissedIotdCount = 0;

        // If the first fetch date is today, today's dismissed list is counted. Otherwise a new day
        // starts: the list is cleared, today is stored, the done flag is reset, and the count
        // stays 0.
        if(DateUtils.isSameDay(SharedUserPreferencesHelper.getIOTDFirstFetchDate(context), new Date()))
        {
            dismissedIotdCount = SharedUserPreferencesHelper.fetchDismissedIOTDList(context).length;
        }
        else
        {
            SharedUserPreferencesHelper.clearDismissedIOTDList(context);
            SharedUserPreferencesHelper.setIOTDFirstFetchDate(context, new Date());
            SharedUserPreferencesHelper.setIOTDDone(context, false);
        }

        Timber.d("dismissed iotd posts count = " + dismissedIotdCount);

        // Filters a copy. combineLatest hands the same fetched list back on each block change, so
        // the original must stay whole to be filtered again.
        List<GwExperienceEntry> filtered = new ArrayList<>(iotdFetched);
        Store store = Injector.getAppComponent().provideStore();

        Iterator<GwExperienceEntry> iterator = filtered.iterator();

        while(iterator.hasNext())
        {
            GwExperienceEntry entry = iterator.next();

            // An author is dropped if blocking goes either way between them and the current user.
            if(store.reportsOutputs().isPersonBlockedByCurrentUser(entry.getAuthorId()) ||
               store.reportsOutputs().isCurrentUserBlockedByPerson(entry.getAuthorId()))
                iterator.remove();
        }

        // Drops leading posts by count, not by id, and stops early if the list empties. Example:
        // 10 fetched, 2 blocked leaves 8, and 3 dismissed today leaves 5.
        int index = 0;

        while(index < dismissedIotdCount && !filtered.isEmpty())
        {
            filtered.remove(0);

            index++;
        }

        // Adds the dismissed ones back, so for the example above the total is 5 + 3 = 8. With 3
        // dismissed and only 2 left after filtering, the list empties and the total is 0 + 3 = 3.
        totalIotdCount.onNext(filtered.size() + dismissedIotdCount);

        pendingIotd.onNext(filtered);

        // This is a reference comparison, not an equality check. The start sentinel is its own
        // Boolean instance, while each block-list change emits a new Boolean instance from the
        // mapping below, and the last one handled is remembered. So only a fetch re-run by a
        // block-list change, not the first combine or a later plain fetch, signals
        // blockStatusTriggeredIotdUpdate.
        if(statusUpdated != lastHandledBlockStatus)
        {
            lastHandledBlockStatus = statusUpdated;
            blockStatusTriggeredIotdUpdate.onNext(true);
        }
    }

    /**
     * Subscribes once to the store's two block lists. The null check keeps repeated fetches from
     * adding subscriptions.
     */
    private void subscribeToBlockedIdsOnStore()
    {
        if(combinedBlockedUserIdsStoreSubscription == null)
        {
            Store store = Injector.getAppComponent().provideStore();

            Timber.d("subscribing to store for blocked ids");

            // skip(1) drops the first value from each source, so only later changes count. Each
            // change maps to a new Boolean instance, which the reference check in
            // handleFetchedIotd tells apart from the last one it handled.
            combinedBlockedUserIdsStoreSubscription = Observable.merge( store.reportsOutputs().blockedByIds().skip(1),
                    store.reportsOutputs().blockedUserIds().skip(1))
                    .map(list -> new Boolean(true))
                    .doOnNext(next -> Timber.d("block list updated"))
                    .subscribe(this._storeBlockListUpdated::onNext);

        }
    }

    /**
     * Swaps the updated experience into the pending list at the position of the entry with the
     * same id, then re-emits the same list. No emission happens when the id is absent.
     */
    private void updateIotdWithUpdatedXp(Pair<GwExperienceEntry, List<GwExperienceEntry>> combinedData)
    {
        GwExperienceEntry updatedExperience = combinedData.first;
        List<GwExperienceEntry> iotdPosts = combinedData.second;

        // Compares unboxed long values, so equal ids held in different Long objects still match.
        int indexFound = ListUtil.findFirstPosition(iotdPosts, item -> item.getId().longValue() == updatedExperience.getId().longValue());

        if(indexFound >= 0)
        {
            // Removing and inserting at the same index keeps the list order.
            iotdPosts.remove(indexFound);
            iotdPosts.add(indexFound, updatedExperience);

            pendingIotd.onNext(iotdPosts);
        }
    }

    /**
     * Removes the dismissed post from today's pending list, re-emits the list, and stores the
     * post's id in shared preferences.
     */
    private void handleDismissedIotd(Pair<List<GwExperienceEntry>, GwExperienceEntry> combinedData)
    {
        List<GwExperienceEntry> iotdTodayPosts = combinedData.first;
        GwExperienceEntry dismissedExperience = combinedData.second;

        int indexFound = ListUtil.findFirstPosition(iotdTodayPosts, item -> item.getId().longValue() == dismissedExperience.getId().longValue());

        if(indexFound >= 0)
            iotdTodayPosts.remove(indexFound);

        // Emits even when the post was not found, so subscribers get the list again.
        pendingIotd.onNext(iotdTodayPosts);

        // handleFetchedIotd counts these stored ids on the same day when it trims later fetches.
        SharedUserPreferencesHelper.trackDismissedIotd(context, dismissedExperience.getId());
    }

    /**
     * Routes the experience id to commentAdded or commentRemoved depending on isAdded.
     */
    private void handleCommentAdded(
            HashMap<String, GwRecommendedContent<GwExperienceEntry>> localXps,
            GwComment comment,
            Boolean isAdded)
    {
        if(isAdded)
            commentAdded.onNext(comment.getExperienceId());
        else
            commentRemoved.onNext(comment.getExperienceId());
    }

    /**
     * Stores the loaded list under its hashtag, replacing any earlier list for it, then re-emits
     * the same map instance.
     */
    private void handleHashtagPostsLoaded(Pair<HashMap<String, List<GwExperienceEntry>>, Pair<String, List<GwExperienceEntry>>> combinedData)
    {
        HashMap<String, List<GwExperienceEntry>> dataBase = combinedData.first;
        Pair<String, List<GwExperienceEntry>> postsLoaded = combinedData.second;

        dataBase.put(postsLoaded.first, postsLoaded.second);

        this.postsToDisplayForHashtag.onNext(dataBase);
    }

    @Override
    public Observable<GwExperienceEntry> experienceUpdated()
    {
        return experienceUpdated;
    }

    @Override
    public Observable<List<GwExperienceEntry>> pendingIotd()
    {
        // Re-emits the same list instance after in-place edits, so subscribers should not count on
        // a changed reference.
        return pendingIotd;
    }

    @Override
    public Observable<GwExperienceEntry> experienceLiked()
    {
        return experienceLiked;
    }

    @Override
    public Observable<GwExperienceEntry> experienceUnliked()
    {
        return experienceUnliked;
    }

    @Override
    public Observable<Integer> totalIotdCount()
    {
        // First emits after the first handled fetch, since the subject has no default.
        return totalIotdCount;
    }

    @Override
    public Observable<Boolean> blockStatusTriggeredIotdUpdate()
    {
        return blockStatusTriggeredIotdUpdate;
    }

    @Override
    public Observable<GwRecommendedContent<GwExperienceEntry>> immersiveFeedPostsForHashtag(String hashtagName)
    {
        // Stays subscribed and emits again whenever either map changes. The key is lowercased, the
        // recommended map is checked first, and the shared empty result is returned when neither
        // map holds the key.
        return Observable.combineLatest(recommendedHashtagPosts, regularHashtagPosts, Pair::create)
                .map(combinedValues -> {

                    if(combinedValues.first.containsKey(hashtagName.toLowerCase()))
                        return combinedValues.first.get(hashtagName.toLowerCase());

                    if(combinedValues.second.containsKey(hashtagName.toLowerCase()))
                        return combinedValues.second.get(hashtagName.toLowerCase());

                    return EMPTY_POSTS_FOR_HASHTAG;
                });
    }

    @Override
    public Observable<GwRecommendedContent<GwContent<GwChannelExtra>>> immersiveFeedChannelsForHashtag(String hashtagName)
    {
        // take(1) makes this emit once with the current lookup, unlike the posts version, which
        // keeps emitting.
        return Observable.combineLatest(recommendedChannels, regularChannels, Pair::create)
                .take(1)
                .map(combinedValues -> {

                    if(combinedValues.first.containsKey(hashtagName.toLowerCase()))
                        return combinedValues.first.get(hashtagName.toLowerCase());

                    if(combinedValues.second.containsKey(hashtagName.toLowerCase()))
                        return combinedValues.second.get(hashtagName.toLowerCase());

                    return EMPTY_CHANNELS_FOR_HASHTAG;
                });
    }

    @Override
    public Observable<Long> commentAdded()
    {
        // hide() hands out a plain Observable, so callers cannot cast it back to the subject and
        // push values.
        return commentAdded.hide();
    }

    @Override
    public Observable<Long> commentRemoved()
    {
        return commentRemoved.hide();
    }

    @Override
    public final Completable saveXPsForImmersiveFeedToCache(
            String hashtag,
            String cursor,
            GwRecommendedContent<GwExperienceEntry> content)
    {
        // Decides whether the hashtag is recommended, with a case-insensitive name match against
        // recommendedHashtags(), which may fetch first. Then it merges content into the matching
        // map under the lowercased key and re-emits that map. In the regular map, any other
        // hashtag is cleared first.
        return recommendedHashtags()
                .take(1)
                .flatMap(list -> {
                    boolean containsInList = ListUtil.contains(list, item -> item.getName().toLowerCase().equals(hashtag.toLowerCase()));

                    if(containsInList)
                        return recommendedHashtagPosts
                                .map(map -> new Pair<>(map, containsInList))
                                .take(1);
                    else
                        return regularHashtagPosts
                                .map(map -> {

                                    // only one regular hashtag is cached at a time
                                    if(!map.containsKey(hashtag.toLowerCase()))
                                        map.clear();

                                    return new Pair<>(map, containsInList);
                                })
                                .take(1);
                })
                .flatMapCompletable(postsFetched -> {
                    HashMap<String, GwRecommendedContent<GwExperienceEntry>> dataHashMap = postsFetched.first;
                    boolean containsInList = postsFetched.second;

                    GwRecommendedContent<GwExperienceEntry> dataForHashtag = dataHashMap.get(hashtag.toLowerCase());

                    // A response with no cursor is marked "__END__", so a later save treats it as
                    // having no further page.
                    if(TextUtils.isEmpty(content.getCursor()))
                        content.setCursor("__END__");

                    // Appends only when a cache already exists and a cursor was passed. A missing
                    // cursor means a first page, which replaces what was stored.
                    if(dataForHashtag != null && !TextUtils.isEmpty(cursor))
                    {
                        GwRecommendedContentExtensionsKt.appendForImmersiveFeedCache(dataForHashtag, content);

                        dataHashMap.put(hashtag.toLowerCase(), dataForHashtag);
                    }
                    else
                    {
                        dataHashMap.put(hashtag.toLowerCase(), content);

                        // A fresh page that already holds the whole total is marked ended.
                        // Example: 20 entries with a total of 20 sets "__END__".
                        if(content.getEntries().size() >= content.getTotal())
                            content.setCursor("__END__");
                    }

                    // Emits the same map instance it changed, on the subject it came from.
                    if(containsInList)
                        recommendedHashtagPosts.onNext(dataHashMap);
                    else
                        regularHashtagPosts.onNext(dataHashMap);

                    return Completable.complete();
                });
    }

    @Override
    public final Completable saveChannelsForImmersiveFeedToCache(
            String hashtag,
            String cursor,
            GwRecommendedContent<GwContent<GwChannelExtra>> content)
    {
        // Same flow as saveXPsForImmersiveFeedToCache, applied to the channel maps.
        return recommendedHashtags()
                .take(1)
                .flatMap(list -> {
                    boolean containsInList = ListUtil.contains(list, item -> item.getName().toLowerCase().equals(hashtag.toLowerCase()));

                    if(containsInList)
                        return recommendedChannels
                                .map(map -> new Pair<>(map, containsInList))
                                .take(1);
                    else
                        return regularChannels
                                .map(map -> {

                                    // only one regular hashtag is cached at a time
                                    if(!map.containsKey(hashtag.toLowerCase()))
                                        map.clear();

                                    return new Pair<>(map, containsInList);
                                })
                                .take(1);
                })
                .flatMapCompletable(channelsFetched -> {
                    HashMap<String, GwRecommendedContent<GwContent<GwChannelExtra>>> dataHashMap = channelsFetched.first;
                    boolean containsInList = channelsFetched.second;

                    GwRecommendedContent<GwContent<GwChannelExtra>> dataForHashtag = dataHashMap.get(hashtag.toLowerCase());

                    if(TextUtils.isEmpty(content.getCursor()))
                        content.setCursor("__END__");

                    if(dataForHashtag != null && !TextUtils.isEmpty(cursor))
                    {
                        GwRecommendedContentExtensionsKt.appendForImmersiveFeedCache(dataForHashtag, content);

                        dataHashMap.put(hashtag.toLowerCase(), dataForHashtag);
                    }
                    else
                    {
                        dataHashMap.put(hashtag.toLowerCase(), content);

                        if(content.getEntries().size() >= content.getTotal())
                            content.setCursor("__END__");
                    }

                    if(containsInList)
                        recommendedChannels.onNext(dataHashMap);
                    else
                        regularChannels.onNext(dataHashMap);

                    return Completable.complete();
                });
    }

    @Override
    public Observable<List<Hashtag>> recommendedHashtags()
    {
        // Reads the current list once. A reference match with EMPTY_RECOMMENDED_HASHTAGS means
        // nothing is cached yet, so it fetches from the client, caches the entries by emitting
        // them on the subject, and returns them. Any other list is returned as is.
        return this.recommendedHashtags
                .take(1)
                .flatMap(list -> {
                    if (list == EMPTY_RECOMMENDED_HASHTAGS) {
                        Timber.d( " Lifecycle (DEBUG): Getting content from client");

                        return Injector.getConnectedComponent().provideConnectedEnvironment().recommendedContentClient().fetchRecommendedHashtags()
                                .map(content -> content.getEntries())
                                .doOnNext(this.recommendedHashtags::onNext);
                    } else {
                        return Observable.just(list);
                    }
                });
    }

    @Override
    public Observable<List<GwExperienceEntry>> postsToDisplayForHashtag(String hashtag)
    {
        // Looks the hashtag up exactly, without lowercasing, and keeps emitting as the map
        // changes.
        return this.postsToDisplayForHashtag.map(hashtagMap -> {

            if(hashtagMap.containsKey(hashtag))
                return hashtagMap.get(hashtag);

            return EMPTY_POSTS_TO_DISPLAY_FOR_HASHTAG;
        });
    }

    @Override
    public Observable<DiscoverFeedItem> discoverFeed()
    {
        // Starts with DISCOVER_FEED_START and gets it back on each content reset.
        return discoverFeed;
    }

}
