/*
 * Drives a hashtag page: the launch intent supplies the hashtag name, which starts loads of the
 * hashtag details, related channels and the user's follow state. It also pushes the first search
 * params into the experience paginator. Each fetched page yields the next cursor, which becomes
 * the params for the following page; the "__END__" cursor stops further fetches. Results are
 * posted to LiveData outputs for the view. Store events for updated, created and deleted
 * experiences patch the loaded list in place. Tracking a take-part event sets a flag that reloads
 * the list with forced regeneration on the next onResume.
 */
package org.solvoto.app.rx.domain.hashtag;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.segment.analytics.Properties;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.solvoto.app.clean.analytics.HashtagPageEvent;
import org.solvoto.app.clean.analytics.Trigger;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.arch.BaseViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.http.builder.FeedParamsBuilder;
import org.solvoto.app.rx.http.helper.ApiHelper;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.hashtag.Hashtag;
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra;
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent;
import org.solvoto.app.rx.store.action.discover.HashtagPostsLoadedAction;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public class HashtagPageViewModel extends BaseViewModel implements HashtagPageInputs {

    public HashtagPageInputs inputs = this;

    private MutableLiveData<String> hashtagName = new MutableLiveData<>();
    private MutableLiveData<String> hashtagSkill = new MutableLiveData<>();
    private MutableLiveData<HashtagType> hashtagType = new MutableLiveData<>();
    private MutableLiveData<Hashtag> loadedHashtagData = new MutableLiveData<>();
    private MutableLiveData<List<GwExperienceEntry>> loadedHashtagExperiences = new MutableLiveData<>();
    private MutableLiveData<List<GwContent<GwChannelExtra>>> loadedChannels = new MutableLiveData<>();
    private MutableLiveData<Boolean> updateFollowButton = new MutableLiveData<>();
    private MutableLiveData<Hashtag> sharePage = new MutableLiveData<>();
    private MutableLiveData<GwExperienceEntry> experienceClicked = new MutableLiveData<>();
    /**
     * Starts as the empty cursor used for the first page; each fetched page posts its next cursor
     * here, or "__END__".
     */
    private MutableLiveData<String> cursor = new MutableLiveData<>("");
    private MutableLiveData<Boolean> onSeeMore = new MutableLiveData<>();
    private MutableLiveData<Boolean> onCreateClick = new MutableLiveData<>();
    private MutableLiveData<String> onChannelClick = new MutableLiveData<>();
    private MutableLiveData<String> onLinkClicked = new MutableLiveData<>();
    /**
     * Emits once per onScrolledToNextPage call to ask the paginator for the following page.
     */
    private PublishSubject<Boolean> nextPage = PublishSubject.create();
    /**
     * Keeps the latest params; parseIntent and onResume push params with an empty cursor here to
     * load from the first page again.
     */
    private BehaviorSubject<FeedParamsBuilder> hashtagSearchTerms = BehaviorSubject.create();
    private MutableLiveData<Boolean> shouldShowModal = new MutableLiveData<>(false);
    /**
     * Bound to the main looper, so the delayed refresh in onResume runs on the main thread;
     * pending posts are dropped in onCleared.
     */
    private final Handler refreshHandler;

    /**
     * Set when the user takes part, so the hashtag page is reloaded on the next resume.
     */
    private boolean takenPart;

    /**
     * The next page's params are built from the previous envelope. The keywords come from
     * pair.second, and the cursor comes from getNextCursor. forceRegenerate is always false, even
     * after a forced refresh. Example: a response with cursor "abc" gives params (hashtag, "abc",
     * false); a response with an empty cursor gives "__END__".
     */
    private Paginator<GwExperienceEntry, Pair<GwRecommendedContent<GwExperienceEntry>, String>, FeedParamsBuilder> experiencePaginator =
            new Paginator.Builder<GwExperienceEntry, Pair<GwRecommendedContent<GwExperienceEntry>, String>, FeedParamsBuilder>()
            .distinctUntilChanged(true)
            .fetchNext(nextPage)
            .startOverWith(hashtagSearchTerms)
            .envelopeToParams(pair -> getHashtagParams(pair.second, getNextCursor(pair.first), false))
            .envelopeToListOfData(pair -> pair.first.getEntries())
            .loadWithParams(this::fetchHashtag)
            .build();

    public HashtagPageViewModel(AppEnvironment env, ConnectedEnvironment connectedEnv) {
        super(env, connectedEnv);
        takenPart = false;
        refreshHandler = new Handler(Looper.getMainLooper());

        // Every intent emitted by the base class is parsed, and each one restarts loading for its
        // hashtag.
        disposable.add(intent()
                .subscribe(this::parseIntent));

        // An error is reported through handleError. A failed page request is handled in
        // fetchHashtag, so this subscription stays open for later pages.
        disposable.add(experiencePaginator.paginatedData()
                .subscribeOn(Schedulers.io())
                .subscribe(loadedHashtagExperiences::postValue, this::handleError));

        // The next three store subscriptions keep loadedHashtagExperiences in step with
        // experiences edited, created or deleted elsewhere.
        disposable.add(env.store()
                        .outputs()
                        .experienceState()
                        .updatedExternalExperience()
                        .subscribe(this::handleXpUpdated));

        disposable.add(env.store()
                        .outputs()
                        .experienceState()
                        .newCreatedExperience()
                        .subscribe(this::handleXpCreated));

        disposable.add(env.store()
                .outputs()
                .experienceState()
                .deleteExperienceObservable()
                .subscribe(this::handleXpDeleted));
    }

    private void parseIntent(Intent intent) {
        String hashtag = intent.getStringExtra("Hashtag.Name");
        // Without the "Hashtag.Name" extra, nothing on the page is loaded.
        if (hashtag != null) {
            // setValue is synchronous, so the calls below can read the name back through
            // hashtagName.getValue() immediately.
            hashtagName.setValue(hashtag);

            disposable.add(connectedEnvironment.apiClient().fetchHashtagPage(hashtag)
                    .subscribeOn(Schedulers.io())
                    .subscribe(hashtag1 -> {
                        loadedHashtagData.postValue(hashtag1);
                        // The raw type string goes through getHashTagType, so a missing or unknown
                        // type shows as REGULAR.
                        hashtagType.postValue(getHashTagType(hashtag1.getType()));
                    },
                            this::handleError)
            );

            disposable.add(connectedEnvironment.recommendedContentClient()
                    .getRecommendedChannel(hashtagName.getValue(), 20, null, false)
                    .subscribeOn(Schedulers.io())
                    .subscribe(content -> loadedChannels.postValue(content.getEntries()), this::handleError)
            );

            // Errors from the current-user stream are ignored; the follow button simply keeps its
            // state.
            disposable.add(Injector.getConnectedComponent()
                    .provideUserRepository()
                    .currentUser()
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleFollowVisibility, e -> { }));

            // Starts pagination with an empty cursor and without forced regeneration.
            hashtagSearchTerms.onNext(getHashtagParams(hashtagName.getValue(), false));
        }
    }

    @Override
    public void onResume() {
        // After a take-part, waits one second and then pushes params with forceRegenerate true,
        // which reloads from the first page. The flag is cleared at once, so each take-part causes
        // a single reload.
        if (takenPart) {
            final long delayInMillis = 1000L;
            refreshHandler.postDelayed(
                    () -> hashtagSearchTerms.onNext(getHashtagParams(hashtagName.getValue(), true)),
                    delayInMillis);
            takenPart = false;
        }
    }

    /**
     * Maps the server type string by uppercasing it, so "regular" becomes REGULAR. Null or empty
     * input returns REGULAR. Unmatched names also return REGULAR, because valueOf throws for them.
     */
    public HashtagType getHashTagType(String value) {
        try {
            if (value != null && !value.isEmpty()) {
                return HashtagType.valueOf(value.toUpperCase());
            }
            return HashtagType.REGULAR;
        } catch (Exception ex) {
            return HashtagType.REGULAR;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops any pending delayed refresh so it cannot fire after the view model is cleared.
        refreshHandler.removeCallbacksAndMessages(null);
    }

    private void handleFollowVisibility(final Person user) {
        // Interests are compared with the lowercased hashtag name; nothing is posted while either
        // value is missing.
        if (user.getInterests() != null && hashtagName.getValue() != null) {
            updateFollowButton.postValue(user.getInterests().contains(hashtagName.getValue().toLowerCase()));
        }
    }

    /**
     * Edits the current user's interest list in memory first, then sends the whole list to the
     * server. Only a follow is tracked in analytics.
     */
    private void updateUserInterest(Boolean doFollow) {
        if (doFollow) {
            appEnvironment.currentUser().getPerson().getInterests().add(hashtagName.getValue().toLowerCase());
            appEnvironment.segmentManager().trackEvent(Injector.getAppComponent().appContext(), "User Interest Added",
                    SegmentEventLogger.interestAdded("hashtag_page", Arrays.asList(hashtagName.getValue())));
        } else {
            appEnvironment.currentUser().getPerson().getInterests().remove(hashtagName.getValue().toLowerCase());

        }

        disposable.add(connectedEnvironment.userRepository()
                .updateInterest(appEnvironment.currentUser().getPerson().getInterests())
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, this::handleError)
        );
    }

    /**
     * Returns the response cursor, or the "__END__" sentinel when the response or its entries are
     * null or the cursor is empty. Example: cursor "" gives "__END__", and fetchHashtag then loads
     * nothing more.
     */
    private String getNextCursor(GwRecommendedContent<GwExperienceEntry> response) {
        return response != null && response.getEntries() != null && !TextUtils.isEmpty(response.getCursor()) ?
                response.getCursor() : "__END__";
    }

    private Observable<Pair<GwRecommendedContent<GwExperienceEntry>, String>> fetchHashtag(FeedParamsBuilder envelope) {
        Timber.d("qqqq = " + envelope.cursor());
        // The sentinel cursor yields an empty observable, so no page is emitted and no request is
        // sent.
        if (envelope.cursor().equals("__END__")) {
            return Observable.empty();
        }

        // Read on every request, unlike DiscoverFeedPagingSource, which reads the version once.
        Integer version = ApiHelper.getRecommendationVersion();
        return connectedEnvironment.recommendedContentClient()
                .getExperienceHashtag(envelope.cursor(), envelope.keywords(), version)
                .doOnNext(content -> cursor.postValue(getNextCursor(content)))
                .flatMap(response -> appEnvironment.store()
                        .outputs()
                        .discoverState()
                        .saveXPsForImmersiveFeedToCache(envelope.keywords(), envelope.cursor(), response)
                        .andThen(Observable.just(response)))
                .map(cs -> new Pair<>(cs, envelope.keywords()))
                .doOnError(this::handleError)
                .onErrorResumeNext(Observable.empty());
    }

    private FeedParamsBuilder getHashtagParams(String hashtag, boolean forceRegenerate) {
        return getHashtagParams(hashtag, "", forceRegenerate);
    }

    /**
     * An empty cursor requests the first page.
     */
    private FeedParamsBuilder getHashtagParams(String hashtag, String cursor, boolean forceRegenerate) {
        return FeedParamsBuilder.builder()
                .keywords(hashtag)
                .forceRegenerate(forceRegenerate)
                .cursor(cursor)
                .build();
    }

    /**
     * Replaces the entry whose id equals xp's id, compared as long values. The same list instance
     * is posted again so observers see the change.
     */
    private void handleXpUpdated(GwExperienceEntry xp) {
        List<GwExperienceEntry> data = loadedHashtagExperiences.getValue();
        ListUtil.replace(data, xp,
                it -> it.getId().longValue() == xp.getId().longValue()
        );
        loadedHashtagExperiences.postValue(data);
    }

    /**
     * Adds or refreshes a newly created experience, but only once a list is loaded and a hashtag
     * name is known. It must carry this page's hashtag, compared case-insensitively; for example,
     * page "Travel" matches an xp tagged "TRAVEL". An entry with the same id is replaced in place;
     * otherwise xp goes to the top.
     */
    private void handleXpCreated(GwExperienceEntry xp) {
        List<GwExperienceEntry> data = loadedHashtagExperiences.getValue();

        if (data == null || data.isEmpty()) {
            return;
        }

        if (TextUtils.isEmpty(hashtagName.getValue())) {
            return;
        }

        List<String> formattedXpHashtags = CollectionsKt.map(
                xp.getHashtags(),
                input -> input.toLowerCase());

        if (formattedXpHashtags.contains(hashtagName.getValue().toLowerCase())) {
            int index = CollectionsKt.indexOfFirst(data,
                    it -> it.getId().equals(xp.getId())
            );

            if (index >= 0) {
                data.remove(index);
                data.add(index, xp);
            } else {
                data.add(0, xp);
            }
            loadedHashtagExperiences.postValue(data);
        }

    }

    /**
     * Uses the same filter as handleXpCreated, then removes the entry with xp's id. The list is
     * posted only when an entry is actually removed.
     */
    private void handleXpDeleted(GwExperienceEntry xp) {
        List<GwExperienceEntry> data = loadedHashtagExperiences.getValue();

        if (data == null || data.isEmpty()) {
            return;
        }

        if (TextUtils.isEmpty(hashtagName.getValue())) {
            return;
        }

        List<String> formattedXpHashtags = CollectionsKt.map(
                xp.getHashtags(),
                input -> input.toLowerCase());

        if (formattedXpHashtags.contains(hashtagName.getValue().toLowerCase())) {
            int index = CollectionsKt.indexOfFirst(data,
                    it -> it.getId().equals(xp.getId())
            );

            if (index >= 0) {
                data.remove(index);
                loadedHashtagExperiences.postValue(data);
            }
        }
    }

    /* Outputs */

    public MutableLiveData<String> getHashtagName() {
        return hashtagName;
    }

    public MutableLiveData<String> getHashtagSkill() {
        return hashtagSkill;
    }

    public void setHashtagSkill(String skill) {
        hashtagSkill.setValue(skill);
    }

    public MutableLiveData<HashtagType> getHashtagType() {
        return hashtagType;
    }

    public MutableLiveData<Hashtag> getLoadedHashtagData() {
        return loadedHashtagData;
    }

    public MutableLiveData<Boolean> getUpdateFollowButton() {
        return updateFollowButton;
    }

    public MutableLiveData<List<GwExperienceEntry>> getLoadedHashtagExperiences() {
        return loadedHashtagExperiences;
    }

    public MutableLiveData<GwExperienceEntry> getExperienceClicked() {
        return experienceClicked;
    }

    public MutableLiveData<String> getOnLinkClicked() {
        return onLinkClicked;
    }

    public MutableLiveData<String> getCursor() {
        return cursor;
    }

    public MutableLiveData<Hashtag> getSharePage() {
        return sharePage;
    }

    public MutableLiveData<Boolean> getOnSeeMore() {
        return onSeeMore;
    }

    public MutableLiveData<Boolean> getOnCreateClick() {
        return onCreateClick;
    }

    public MutableLiveData<String> getChannelClick() {
        return onChannelClick;
    }

    public MutableLiveData<List<GwContent<GwChannelExtra>>> getLoadedChannels() {
        return loadedChannels;
    }

    /* Inputs */

    @Override
    public void onCtaClick() {
        onCreateClick.postValue(true);
    }

    @Override
    public void onFollowClick(Boolean doFollow) {
        updateUserInterest(doFollow);
    }

    @Override
    public void onShareClick() {
        sharePage.postValue(loadedHashtagData.getValue());
    }

    @Override
    public void onExperienceClick(GwExperienceEntry experienceEntry) {
        // A copy of the list is dispatched, so the store keeps a snapshot that later in-place
        // edits by the handlers above do not change.
        appEnvironment.store().dispatch(
                new HashtagPostsLoadedAction(
                        hashtagName.getValue(), new ArrayList<>(loadedHashtagExperiences.getValue())));
        experienceClicked.postValue(experienceEntry);
    }

    @Override
    public void onScrolledToNextPage() {
        nextPage.onNext(true);
    }

    @Override
    public void onSeeMoreClick() {
        onSeeMore.postValue(true);
    }

    @Override
    public void onLinkClicked(String link) {
        onLinkClicked.postValue(link);
    }

    @Override
    public void isEllipsized() {
        // Asks the view to show the modal for text that does not fit.
        shouldShowModal.postValue(true);
    }

    public MutableLiveData<Boolean> getShouldShowModal() {
        return shouldShowModal;
    }

    @Override
    public void onViewRelatedGroup(String channelSlug) {
        onChannelClick.postValue(channelSlug);
    }

    // Analytics

    public void trackHashtagSeeMoreEvent(Context context, Source source) {
        // The event carries where the tap came from and the current hashtag name.
        Properties properties = new Properties();
        properties.putValue("source", source.getName());
        properties.putValue("hashtag", hashtagName.getValue());
        Injector
            .getAppComponent()
            .provideSegmentManager()
            .trackEvent(context, "Hashtag See More", properties);
    }

    public void trackHashtagTakePart(Trigger trigger, Source source) {
        // A type that has not loaded yet is sent as null. Setting takenPart makes the next
        // onResume reload the experience list.
        trackItem(new HashtagPageEvent.TakePart(hashtagName.getValue(), hashtagType.getValue() == null ? null : hashtagType.getValue().toDomainType(), trigger, source));
        takenPart = true;
    }
}
