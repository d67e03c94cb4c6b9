/*
 * Backs the screen that creates a new idea post or edits an existing one. In onCreate, the
 * launching intent picks the mode: an entry in "extra.data" fills the title, body, tag, mention
 * and location subjects and sets update mode, while no entry means create mode. Text inputs feed
 * subjects that are copied straight into the held entry. save() either shows the hashtag dialog or
 * fires proceedWithSaving, which may append a challenge hashtag and then fires saveSubject.
 * saveSubject starts the create or update post service in the foreground and signals finish.
 * Separately, suggested interests from the assets state, minus the entry's own keywords, become
 * the recommended keywords.
 */
package org.solvoto.app.rx.domain.posts.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.ActivityResult;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.posts.activities.CreateIdeaActivity;
import org.solvoto.app.rx.domain.posts.inputs.IdeaInputs;
import org.solvoto.app.rx.domain.posts.outputs.IdeaOutputs;
import org.solvoto.app.rx.domain.posts.service.CreateUpdatePostService;
import org.solvoto.app.rx.http.type.AssetClientType;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.ChallengeUtils;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.experience.GwIdea;
import org.solvoto.app.rx.module.assets.AssetsPayloadMap;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public class CreateIdeaViewModel extends RxActivityViewModel<CreateIdeaActivity> implements IdeaOutputs, IdeaInputs {

    /**
     * Both point at this same instance, so callers reach the input and output interfaces without
     * casting.
     */
    public IdeaOutputs outputs = this;
    public IdeaInputs inputs = this;

    private PublishSubject<Boolean> showDiscardDialog = PublishSubject.create();

    private PublishSubject<File> videoSubject = PublishSubject.create();

    private PublishSubject<Boolean> finishSubject = PublishSubject.create();

    private PublishSubject<Boolean> saveSubject = PublishSubject.create();

    private PublishSubject<String> keywordRemovedSubject = PublishSubject.create();

    private PublishSubject<String> keywordAddedSubject = PublishSubject.create();

    private PublishSubject<List<UserAbstract>> launchTagActivity = PublishSubject.create();

    private PublishSubject<Boolean> showMaxMentionedUsersError = PublishSubject.create();

    /**
     * Has no starting value; the intent subscriptions in onCreate set it to true or false, and
     * both save routes read getValue(), so it must hold a value before a save fires.
     */
    private BehaviorSubject<Boolean> isUpdateSubject = BehaviorSubject.create();

    /**
     * Starts as an empty GwIdea for create mode and is replaced by the intent's entry in edit
     * mode; later steps change the held object in place rather than emitting a new one.
     */
    private BehaviorSubject<GwExperienceEntry> ideaSubject = BehaviorSubject.createDefault(new GwIdea());

    private BehaviorSubject<List<String>> keywordsSubject = BehaviorSubject.createDefault(new ArrayList<>());

    private BehaviorSubject<String> titleSubject = BehaviorSubject.createDefault("");

    private BehaviorSubject<GwLocation> locationSubject = BehaviorSubject.create();

    private BehaviorSubject<String> descriptionSubject = BehaviorSubject.createDefault("");

    private BehaviorSubject<List<UserAbstract>> setTaggedUserAvalaible = BehaviorSubject.createDefault(new ArrayList<>());

    /**
     * The tagged users; every change is forwarded to setTaggedUserAvalaible, and the save methods
     * read the current list directly.
     */
    private BehaviorSubject<List<UserAbstract>> _taggedUsers = BehaviorSubject.createDefault(new ArrayList<>());

    /**
     * Mentioned users keyed by user id. onMentionAdded and onMentionDeleted change the held map in
     * place without emitting, so the save methods see changes only through getValue().
     */
    private BehaviorSubject<Map<Long, UserAbstract>> _mentionUsers = BehaviorSubject.createDefault(new HashMap<>());

    /**
     * Defaults to "" so the combineLatest with ideaSubject can emit even when the intent carries
     * no hashtag.
     */
    private BehaviorSubject<String> appendHashtagOnIntent = BehaviorSubject.createDefault("");

    private BehaviorSubject<Integer> sourceFromIntent = BehaviorSubject.create();

    private BehaviorSubject<List<String>> recommendedKeywords = BehaviorSubject.createDefault(new ArrayList<>());

    /**
     * Receives the unfiltered suggested interests before existing keywords are removed from them.
     */
    private BehaviorSubject<List<String>> _originalPopularInterests = BehaviorSubject.create();

    private PublishSubject<Boolean> proceedWithSaving = PublishSubject.create();

    private PublishSubject<String> _hashtagForChallenge = PublishSubject.create();

    public static final String KEYWORD_IDEA = "Idea";

    /**
     * Set by the discard-hashtag dialog; once true, save() no longer shows that dialog.
     */
    private Boolean isDiscardConfirmed = false;

    public ConnectedEnvironment connectedEnvironment;

    private AssetClientType assetRxClient;

    /**
     * Keeps the connected environment and its asset client, which is used to fetch interest assets
     * when the store has none.
     */
    public CreateIdeaViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        this.connectedEnvironment = connectedEnvironment;
        assetRxClient = connectedEnvironment.assetClient();
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // Edit mode: the entry's fields go into their subjects before the entry reaches
        // ideaSubject. When ideaSubject then emits, the title/body sync already holds the entry's
        // own values and writes them back, not the empty defaults. A null title or body leaves the
        // subject at "".
        intent()
                .filter(intent -> intent.getSerializableExtra("extra.data") != null)
                .map(intent -> {
                    return intent.getSerializableExtra("extra.data");
                })
                .cast(GwExperienceEntry.class)
                .doOnNext(experties -> {
                    isUpdateSubject.onNext(true);
                })
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(experties -> {
                    if (experties.getTitle() != null) {
                        titleSubject.onNext(experties.getTitle());
                    }
                    if (experties.getBody() != null) {
                        descriptionSubject.onNext(experties.getBody());
                    }
                    if (experties.getTaggedUsers() != null) {
                        _taggedUsers.onNext(experties.getTaggedUsers());
                    }
                    if (experties.getMentionUsers() != null) {
                        _mentionUsers.onNext(MentionTagHelper.buildMentionMap(experties.getMentionUsers()));
                    }
                    if (experties.getLocation() != null) {
                        locationSubject.onNext(experties.getLocation());
                    }
                })
                .subscribe(experties -> {
                    ideaSubject.onNext(experties);
                });

        // A hashtag extra replaces the "" default; it is later appended to the body by the
        // challenge step before saving.
        intent()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(intent -> intent.getStringExtra("extra.hashtag") != null)
                .map(intent -> intent.getStringExtra("extra.hashtag"))
                .subscribe(hashtag -> {
                    appendHashtagOnIntent.onNext(hashtag);
                });

        // getIntExtra returns -1 when "extra.source" is absent, and that value is filtered out, so
        // sourceFromIntent only emits real sources.
        intent()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map(intent -> intent.getIntExtra("extra.source", -1))
                .filter(entityType -> entityType != -1)
                .subscribe(integer -> {
                    sourceFromIntent.onNext(integer);
                });


        // Create mode: with no entry extra, isUpdateSubject becomes false. This runs in doOnNext,
        // and the empty subscribe() only keeps the chain active.
        intent()
                .filter(intent -> intent.getSerializableExtra("extra.data") == null)
                .doOnNext(intent -> {
                    isUpdateSubject.onNext(false);
                })
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();


        // 31338: camera video request
        activityResult()
                .filter(trimmer -> trimmer.getRequestCode() == 31338 && !trimmer.isCanceled())
                .map(activityResult -> activityResult.getIntent())
                .filter(intent -> intent.hasExtra("camera.extra.output"))
                .map(intent -> intent.getSerializableExtra("camera.extra.output"))
                .cast(File.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCameraResult);


        // 31339: video trimmer request
        activityResult()
                .filter(trimmer -> (trimmer.getRequestCode() == 31339 || trimmer.getRequestCode() == 31338) && !trimmer.isCanceled())
                .map(activityResult -> activityResult.getIntent())
                .filter(intent -> intent.hasExtra("trimmer.extra.output"))
                .map(intent -> intent.getSerializableExtra("trimmer.extra.output"))
                .cast(File.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVideoTrimmerResult);

        // Any cancelled result finishes the screen, except a cancelled tagging request, which
        // leaves the screen open.
        activityResult()
                .filter(result -> result.isCanceled() && result.getRequestCode() != 31340)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map(__ -> true)
                .subscribe(finishSubject::onNext);

        // 31340: user tagging request
        activityResult()
                .filter(result -> result.getRequestCode() == 31340 && result.isOk())
                .map(ActivityResult::getIntent)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTaggingResult);

        // Create route. withLatestFrom needs videoSubject to have emitted, and a PublishSubject
        // only passes values sent after subscription, so a save is dropped until a video has
        // arrived from the camera or the trimmer. The result has the shape ((video, entry),
        // isUpdate) and is handled on the io scheduler.
        saveSubject
                .filter(__ -> !isUpdateSubject.getValue())
                .withLatestFrom(videoSubject, (__, file) -> file)
                .withLatestFrom(ideaSubject, Pair::create)
                .withLatestFrom(isUpdateSubject, Pair::create)
                .compose(bindToLifecycle()).observeOn(Schedulers.io())
                .subscribe(this::saveAchievementToBE);

        // Update route: needs no video. Only the entry, taken from the pair, reaches
        // updateAchievement on the io scheduler.
        saveSubject
                .filter(__ -> isUpdateSubject.getValue())
                .withLatestFrom(ideaSubject, (__, experties) -> experties)
                .withLatestFrom(isUpdateSubject, Pair::create)
                .compose(bindToLifecycle()).observeOn(Schedulers.io())
                .map(input -> input.first)
                .subscribe(this::updateAchievement);

        _taggedUsers
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(setTaggedUserAvalaible::onNext);

        // Each proceedWithSaving emission from save() releases the latest entry and hashtag
        // through Transformers.takeWhen. ChallengeUtils may append the hashtag to the body, and
        // only then does saveSubject fire, so both save routes see the amended body.
        Observable.combineLatest(
                ideaSubject,
                appendHashtagOnIntent,
                (GwExperienceEntry app, String hashtag) -> Pair.create(app, hashtag)
        )
                .compose(Transformers.takeWhen(proceedWithSaving))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(pair -> {
                    pair.first.setBody(ChallengeUtils.INSTANCE.appendChallengeToCreateIfNeeded(pair.second, pair.first.getBody()));
                    saveSubject.onNext(true);
                });


        // keep the idea's title and body in sync with the inputs
        Observable.combineLatest(ideaSubject, titleSubject, descriptionSubject, (idea, title, description) -> {
            idea.setBody(description);
            idea.setTitle(title);
            return idea;
        })
                .subscribeOn(Schedulers.computation())
                .compose(bindToLifecycle())
                .subscribe();

        // zip pairs the first suggested-interest list with the first intent's keywords. For
        // example, suggestions [Art, Music] and entry keywords [art] give recommendedKeywords
        // [Music].
        Observable.zip(
                fetchPopularInterests().doOnNext(_originalPopularInterests::onNext),
                intent().map(intent -> extractKeywordsFromIntent(intent)),
                android.util.Pair::create
        )
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map(pair -> preparePopularInterestsForDisplay(pair))
                .subscribe(recommendedKeywords::onNext);

        // Starts a backend fetch of interest assets only if the store lacks them. It runs
        // alongside the zip above, which waits for a non-empty suggested list.
        fetchRecommendedInterestsFromBEIfNeeded();
    }

    /**
     * Returns a copy of the entry's keywords, or an empty list when there is no entry or it has no
     * keywords. The copy lets preparePopularInterestsForDisplay use it without touching the entry.
     */
    private List<String> extractKeywordsFromIntent(Intent intent) {

        if (intent.getSerializableExtra("extra.data") != null && intent.getSerializableExtra("extra.data") instanceof GwExperienceEntry) {
            GwExperienceEntry app = (GwExperienceEntry) intent.getSerializableExtra("extra.data");

            if (app.getKeywords() != null) {
                return new ArrayList<>(app.getKeywords());
            }
        }

        return new ArrayList<>();
    }

    /**
     * Update save, on the io thread. Tagged ids are always rebuilt, even from an empty list. With
     * more than 15 mentions, for example 16, it emits the error and returns without starting the
     * service or finishing. Otherwise it rewrites the body with mentions through buildBodyForBe,
     * stores the mentioned ids, and starts the update service before signalling finish.
     */
    private void updateAchievement(GwExperienceEntry experties) {
        experties.setAuthorId(Injector.getUserId());


        experties.setTaggedUserIds(MentionTagHelper.buildTaggedUserId(_taggedUsers.getValue()));

        if (!_mentionUsers.getValue().isEmpty()) {

            if (_mentionUsers.getValue().size() > 15) {
                showMaxMentionedUsersError.onNext(true);
                return;
            }

            experties.setBody(MentionTagHelper.buildBodyForBe(experties.getBody(), new ArrayList<UserAbstract>(_mentionUsers.getValue().values())));
            experties.setMentionedUserIds(MentionTagHelper.buildTaggedUserId(new ArrayList<UserAbstract>(_mentionUsers.getValue().values())));
        }
        Intent i = CreateUpdatePostService.updatePost(context, experties, null, null);
        ContextCompat.startForegroundService(context, i);
        finishSubject.onNext(true);
    }

    /**
     * Create save. The video file goes into the list passed to createPost. Unlike the update path,
     * tagged ids are set only when the list is non-empty, and the current location is copied in.
     * The same 15-mention limit aborts without saving.
     */
    private void saveAchievementToBE(Pair<Pair<File, GwExperienceEntry>, Boolean> pair) {
        ArrayList<File> files = new ArrayList<>();

        if (pair.first != null) {
            files.add(pair.first.first);
        }

        if (pair.first != null && pair.first.second != null) {
            GwExperienceEntry app = pair.first.second;
            app.setAuthorId(Injector.getUserId());

            if (!_taggedUsers.getValue().isEmpty()) {
                app.setTaggedUserIds(MentionTagHelper.buildTaggedUserId(_taggedUsers.getValue()));
            }

            if (!_mentionUsers.getValue().isEmpty()) {

                if (_mentionUsers.getValue().size() > 15) {
                    showMaxMentionedUsersError.onNext(true);
                    return;
                }

                app.setBody(MentionTagHelper.buildBodyForBe(app.getBody(), new ArrayList<UserAbstract>(_mentionUsers.getValue().values())));
                app.setMentionedUserIds(MentionTagHelper.buildTaggedUserId(new ArrayList<UserAbstract>(_mentionUsers.getValue().values())));
            }

            if (locationSubject.getValue() != null) {
                app.setLocation(locationSubject.getValue());
            }

            Intent i;
            // isUpdate comes from the same subject the create route filters on, so on that route
            // it is false and createPost with the video is used.
            if (pair.second != null && pair.second) {
                i = CreateUpdatePostService.updatePost(context, app, null, null);

            } else {
                i = CreateUpdatePostService.createPost(context, app, files, null);

            }
            ContextCompat.startForegroundService(context, i);
            finishSubject.onNext(true);
        }


    }

    /**
     * The trimmer and camera results both feed videoSubject, so whichever arrives last is the file
     * the create route takes.
     */
    private void onVideoTrimmerResult(File video) {
        videoSubject.onNext(video);
    }

    private void onCameraResult(File file) {
        videoSubject.onNext(file);
    }

    /**
     * True sends the keyword to the added stream, and false sends it to the removed stream.
     */
    @Override
    public void keywordChange(String s, Boolean aBoolean) {
        if (aBoolean) {
            keywordAddedSubject.onNext(s);
        } else {
            keywordRemovedSubject.onNext(s);
        }
    }

    @Override
    public void title(String title) {
        // The trimmed value, for example "  Hello " to "Hello", is emitted on an io thread, so the
        // title sync runs off the main thread.
        Observable.just(title.trim())
                .subscribeOn(Schedulers.io())
                .doOnNext(t -> titleSubject.onNext(t)).subscribe();
    }

    @Override
    public void description(String description) {
        Observable.just(description.trim())
                .subscribeOn(Schedulers.io())
                .doOnNext(d -> descriptionSubject.onNext(d)).subscribe();
    }

    /**
     * Reads the body already synced into the entry. With no hashtag and no confirmed discard, it
     * shows the dialog and saves nothing. Otherwise it fires proceedWithSaving, which leads to
     * saveSubject through the challenge step.
     */
    @Override
    public void save() {
        Boolean doHavehashtag = MentionTagHelper.doHaveHashtag(ideaSubject.getValue().getBody());
        if (!doHavehashtag && isDiscardConfirmed == false) {
            showDiscardDialog.onNext(true);
        } else {
            proceedWithSaving.onNext(true);
        }
    }

    @Override
    public void onRecommendedKeywordSelected(String keyword) {
        keywordAddedSubject.onNext(keyword);
    }

    @Override
    public void onAddTagClicked() {
        // Passes the current tagged users so the tagging screen can start with them; its result
        // replaces the whole list in onTaggingResult.
        launchTagActivity.onNext(_taggedUsers.getValue());
    }

    @Override
    public void onMentionAdded(UserAbstract user) {
        // Adding the same user id again overwrites the earlier entry, so the 15-mention limit
        // counts distinct ids.
        _mentionUsers.getValue().put(user.getId(), user);
    }

    @Override
    public void onMentionDeleted(UserAbstract user) {
        _mentionUsers.getValue().remove(user.getId());
    }

    @Override
    public void onDiscardHashtagDialogClick(Boolean needToAddHashtag) {
        // The dialog's answer is stored as-is; true lets the next save() go ahead without a
        // hashtag.
        isDiscardConfirmed = needToAddHashtag;
    }

    @Override
    public void setLocationOfUser(GwLocation location) {
        locationSubject.onNext(location);
    }

    @Override
    public Observable<File> selectedVideo() {
        // hide() exposes only the Observable side, so callers cannot emit on the subject; the
        // outputs below that return the subject itself do not do this.
        return videoSubject.hide();
    }

    @Override
    public Observable<Boolean> finish() {
        return finishSubject.hide();
    }

    @Override
    public Observable<Boolean> isUpdate() {
        // Being a BehaviorSubject, a new subscriber gets the mode at once once onCreate has set
        // it.
        return isUpdateSubject;
    }

    @Override
    public Observable<GwExperienceEntry> updatedIdea() {
        return ideaSubject.hide();
    }

    @Override
    public Observable<List<String>> recommendedKeywords() {
        return recommendedKeywords;
    }

    @Override
    public Observable<List<UserAbstract>> setTaggedUserAvailable() {
        return setTaggedUserAvalaible;
    }

    @Override
    public Observable<List<UserAbstract>> openTagActivity() {
        return launchTagActivity;
    }

    @Override
    public Observable<Boolean> showMaxMentionedUsersError() {
        return showMaxMentionedUsersError;
    }

    @Override
    public Observable<Boolean> showDiscardKeywordDialog() {
        return showDiscardDialog;
    }

    @Override
    public Observable<String> hashtagFromIntent() {
        return appendHashtagOnIntent;
    }

    @Override
    public Observable<Integer> sourceFromIntent() {
        return sourceFromIntent;
    }

    @Override
    public Observable<String> showChallengeDialog() {
        return _hashtagForChallenge;
    }

    /**
     * Waits for an "interest" payload whose suggested list is non-empty, takes one such map and
     * copies its list. Until one arrives, the zip in onCreate does not emit.
     */
    private Observable<List<String>> fetchPopularInterests() {
        return store.outputs()
                .assetsState()
                .assetsLangObservable()
                .filter(map -> map.containsKey("interest") && map.get("interest") != null && map.get("interest").getSuggested() != null && !map.get("interest").getSuggested().isEmpty())
                .take(1)
                .map(map -> extractPopularInterestsFromPayload(map));

    }

    /**
     * Skips the fetch when the store's "interest" payload already has a non-null suggested list,
     * even an empty one. Otherwise it fetches on io. Fetch errors are swallowed, and success is
     * only logged.
     */
    private void fetchRecommendedInterestsFromBEIfNeeded() {
        store.outputs().assetsState().assetsLangObservable()
                .take(1)
                .flatMapCompletable(assetsMap -> {
                    if (assetsMap != null && assetsMap.containsKey("interest")) {
                        AssetsPayloadMap payloadMap = assetsMap.get("interest");
                        if (payloadMap != null && payloadMap.getSuggested() != null) {
                            return Completable.complete();
                        }
                    }
                    return assetRxClient.fetchAssetsMap("interest", null).subscribeOn(Schedulers.io());
                })
                .subscribe(() -> {
                    Timber.d("assets fetched");
                }, e -> {
                    // errors are ignored
                });
    }

    /**
     * Only called after the filter in fetchPopularInterests has ensured the payload and its
     * suggested list exist, so the copy here does not meet null.
     */
    private List<String> extractPopularInterestsFromPayload(HashMap<String, AssetsPayloadMap> assetsMap) {
        if (assetsMap.containsKey("interest")) {
            AssetsPayloadMap payloadMap = assetsMap.get("interest");
            return new ArrayList<>(payloadMap.getSuggested());
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * For each existing keyword, only the first case-insensitive match is removed. For example,
     * suggestions [Art, Music, art] and keywords [ART] give [Music, art].
     */
    private List<String> preparePopularInterestsForDisplay(android.util.Pair<List<String>, List<String>> pair) {
        List<String> newKeywords = new ArrayList<String>(pair.first);

        final List<String> achievementKeywords = pair.second;

        // drop the keywords the entry already has from the suggestions
        if (!achievementKeywords.isEmpty()) {
            for (String keyword : achievementKeywords) {
                int foundKeyword = ListUtil.findFirstPosition(newKeywords, item -> item.equalsIgnoreCase(keyword));
                if (foundKeyword >= 0) {
                    newKeywords.remove(foundKeyword);
                }
            }

        }


        return newKeywords;
    }

    /**
     * A missing result extra gives an empty list, so an OK result without a selection clears all
     * tagged users; the extra is cast unchecked to a list of UserAbstract.
     */
    private void onTaggingResult(Intent intent) {
        ArrayList<UserAbstract> value = new ArrayList<>();
        if (intent.getSerializableExtra("org.solvoto.search_result_selected") != null) {
            value = (ArrayList<UserAbstract>) intent.getSerializableExtra("org.solvoto.search_result_selected");
        }

        _taggedUsers.onNext(value);
    }
}
