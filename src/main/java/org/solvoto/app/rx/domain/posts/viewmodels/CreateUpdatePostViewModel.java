/*
 * Drives the screen that creates a new post or question, or edits an existing one, as RxJava
 * subjects wired together in onCreate. Activity inputs (clicks, text changes, activity results)
 * write into draft-state subjects such as _body, _location, _pictures, _videos, _taggedUsers and
 * _mentionUsers, and the activity renders the output subjects. Intent extras choose the mode:
 * create mode reads the type extra, while edit mode reads a serialized GwExperienceEntry that is
 * replayed into the draft once. Saving runs in a fixed order: onPostButtonClicked validates the
 * text, may ask for hashtag-discard confirmation, then fires proceedWithSavingPost. That builds
 * the entry and emits it with the files to upload, followed by finish.
 */
package org.solvoto.app.rx.domain.posts.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.ui.PlaceAutocomplete;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Triple;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.ActivityResult;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.create.viewholders.HorizontalPictureItemViewHolder;
import org.solvoto.app.rx.domain.posts.activities.CreateUpdatePostActivity;
import org.solvoto.app.rx.domain.posts.adapters.HorizontalPictureAdapter;
import org.solvoto.app.rx.domain.posts.inputs.CreateUpdatePostInputs;
import org.solvoto.app.rx.domain.posts.outputs.CreateUpdatePostOutputs;
import org.solvoto.app.rx.http.type.AssetClientType;
import org.solvoto.app.rx.http.type.SettingClientType;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.ChallengeUtils;
import org.solvoto.app.rx.libs.utils.PictureUtils;
import org.solvoto.app.rx.metrics.segment.SegmentScreenLogger;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.challenge.ChallengeCreate;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.experience.GwPost;
import org.solvoto.app.rx.model.entity.experience.GwQuestion;
import org.solvoto.app.rx.model.entity.experience.GwVideo;
import org.solvoto.app.rx.module.assets.AssetsPayloadMap;
import org.solvoto.app.rx.tools.location.AddressToGwLocationFunc;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.camera.utils.CompanionUtils;
import org.jetbrains.annotations.NotNull;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration;

import timber.log.Timber;

/**
 * Serves as its own inputs and outputs, and as the picture adapter's delegate, so taps on a
 * thumbnail arrive in onPictureClick.
 */
public class CreateUpdatePostViewModel extends RxActivityViewModel<CreateUpdatePostActivity> implements CreateUpdatePostInputs, CreateUpdatePostOutputs, HorizontalPictureAdapter.Delegate {

    /**
     * Intent extra keys read in onCreate; EXTRA_OP selects create or edit mode, and only create
     * mode reads EXTRA_TYPE.
     */
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_OP = "op";
    public static final String EXTRA_OP_TYPE_CREATE = "create";
    public static final String EXTRA_OP_TYPE_EDIT = "edit";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_HASHTAG = "hashtag";
    public static final String KEYWORD_QUESTION = "Question";
    /**
     * Request codes that the activity uses when it launches other screens; each activityResult()
     * chain in onCreate filters on one or more of them.
     */
    public static final int REQUEST_CODE_GALLERY_PICS = 31335;
    public static final int REQUEST_CODE_GALLERY_VIDS = 31336;
    public static final int REQUEST_CODE_PICTURE_EDITOR = 31337;
    public static final int REQUEST_CODE_CAMERA = 31338;
    public static final int REQUEST_CODE_VIDEO_TRIMMER = 31339;
    public static final int REQUEST_CODE_TAGGING = 31340;

    // maximum number of pictures a post can hold
    private static final int MAX_PICTURE_COUNT = 10;
    /**
     * In edit mode this extra holds the serialized GwExperienceEntry being edited; both the edit
     * chain and extractKeywordsFromIntent read it.
     */
    public static final String EXTRA_DATA = "data";

    /**
     * Public aliases so callers can reach the input and output interfaces on the same instance.
     */
    public CreateUpdatePostInputs inputs = this;
    public CreateUpdatePostOutputs outputs = this;

    /**
     * Holds "post" or "question", from EXTRA_TYPE in create mode or from the entry's category in
     * edit mode; saving and validation switch on it.
     */
    public BehaviorSubject<String> _createType = BehaviorSubject.create();
    /**
     * Starts with an empty entry, which the replay chain in onCreate skips; the save path treats
     * an entry with a non-null body as an edit.
     */
    public BehaviorSubject<GwExperienceEntry> _postEntry = BehaviorSubject.createDefault(new GwExperienceEntry());
    private PublishSubject<Boolean> finish = PublishSubject.create();
    /**
     * Carries the edited entry's text to the view only when that entry has no mention users; the
     * live draft text is kept in _body.
     */
    private BehaviorSubject<String> body = BehaviorSubject.create();
    /**
     * Holds picture names (Strings) that already belong to the edited entry; newly added local
     * files live in _pictures, and pictures() merges the two lists.
     */
    private BehaviorSubject<List<Object>> pictures = BehaviorSubject.createDefault(new ArrayList < Object >());
    /**
     * List shown to the view; it may hold GwVideo items from an edited entry or File items from
     * the camera or trimmer, while _videos keeps only the Files to upload.
     */
    private BehaviorSubject<List<Object>> videos = BehaviorSubject.createDefault(new ArrayList < Object >());
    private BehaviorSubject<Boolean> setLocationAvailable = BehaviorSubject.createDefault(false);
    private BehaviorSubject<List<UserAbstract>> setTaggedUserAvalaible = BehaviorSubject.createDefault(new ArrayList <UserAbstract>());
    private PublishSubject<Boolean> setQuestionChipVisible = PublishSubject.create();
    private PublishSubject<String> setContentHint = PublishSubject.create();
    private PublishSubject<String> setPostButtonText = PublishSubject.create();
    /**
     * True while reverseGeocodeLocation is resolving a picked place.
     */
    private BehaviorSubject<Boolean> isLoading = BehaviorSubject.createDefault(false);
    private PublishSubject<String> showLocationSearch = PublishSubject.create();
    private PublishSubject<Boolean> showPictureSourceSelectorDialog = PublishSubject.create();
    private PublishSubject<Boolean> showVideoSourceSelectorDialog = PublishSubject.create();
    private PublishSubject<Integer> launchCamera = PublishSubject.create();
    private PublishSubject<Integer> launchPictureGallery = PublishSubject.create();
    private PublishSubject<Boolean> launchVideoGallery = PublishSubject.create();
    private PublishSubject<List<File>> launchPictureEditor = PublishSubject.create();
    private PublishSubject<File> launchVideoTrimmer = PublishSubject.create();
    private PublishSubject<List<UserAbstract>> launchTagActivity = PublishSubject.create();
    private PublishSubject<Boolean> showAddHashag = PublishSubject.create();
    private PublishSubject<Boolean> showAddMention = PublishSubject.create();
    private PublishSubject<Object> showRemovePhotoDialog = PublishSubject.create();
    private PublishSubject<Boolean> showRemoveVideoDialog = PublishSubject.create();
    private PublishSubject<String> showDiscardDialog = PublishSubject.create();
    private PublishSubject<Boolean> showMaxMentionedUsersError = PublishSubject.create();
    /**
     * Defaults to an empty string so the save pipeline's combineLatest can emit even when the
     * intent carries no hashtag extra.
     */
    private BehaviorSubject<String> appendHashtagOnIntent = BehaviorSubject.createDefault("");
    private PublishSubject<Boolean> showLoader = PublishSubject.create();
    /**
     * Has no default, so the combineLatest with _createType in onCreate emits nothing until
     * EXTRA_SOURCE arrives; without that extra no hint, button text, location request or screen
     * tracking happens.
     */
    private BehaviorSubject<Integer> sourceFromIntent = BehaviorSubject.create();
    /**
     * Each triple carries the entry, then the video files, then the picture files to upload.
     */
    private PublishSubject<Triple<GwExperienceEntry, ArrayList < File >, ArrayList < File >>> createPostEntry = PublishSubject.create();
    private PublishSubject<Triple<GwExperienceEntry, ArrayList < File >, ArrayList < File >>> updatePostEntry = PublishSubject.create();
    private PublishSubject<Boolean> _requestLocation = PublishSubject.create();
    private ReactiveLocationProvider locationProvider;
    /**
     * Fires only after validatePostFields passes; it gates the save pipeline at the end of
     * onCreate.
     */
    private PublishSubject<Boolean> proceedWithSavingPost = PublishSubject.create();
    private BehaviorSubject<GwLocation> _location = BehaviorSubject.create();
    private BehaviorSubject<String> _body = BehaviorSubject.create();
    private BehaviorSubject<Pair<String, List<UserAbstract>>> intentBodyWithMention = BehaviorSubject.create();
    private BehaviorSubject<List<File>> _pictures = BehaviorSubject.createDefault(new ArrayList < File >());
    private BehaviorSubject<List<File>> _videos = BehaviorSubject.createDefault(new ArrayList < File >());
    private BehaviorSubject<List<String>> popularInterests = BehaviorSubject.createDefault(new ArrayList < String >());
    private BehaviorSubject<List<UserAbstract>> _taggedUsers = BehaviorSubject.createDefault(new ArrayList < UserAbstract >());
    /**
     * Keyed by user id, so adding the same user twice keeps one entry; onMentionAdded and
     * onMentionDeleted change the map in place without emitting, and the save methods read it.
     */
    private BehaviorSubject<Map<Long, UserAbstract>> _mentionUsers = BehaviorSubject.createDefault(new HashMap<>());
    /**
     * Records the unfiltered suggestion list, before keywords already on the entry are removed.
     */
    private BehaviorSubject<List<String>> _originalPopularInterests = BehaviorSubject.create();

    /**
     * Plain copy of the latest type, so createType() can answer synchronously.
     */
    private String createType = "post";
    /**
     * Once set to true, validatePostFields stops asking for confirmation when the body has no
     * hashtag.
     */
    private Boolean isDiscardConfirmed = false;
    public ConnectedEnvironment connectedEnvironment;
    private SettingClientType settingRxClient;
    private AssetClientType assetRxClient;


    /**
     * Both clients come from the connected environment: the settings client is used to report the
     * library permission, and the asset client to fetch interest suggestions.
     */
    public CreateUpdatePostViewModel(@NonNull AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        this.connectedEnvironment = connectedEnvironment;
        settingRxClient = connectedEnvironment.settingClient();
        assetRxClient = connectedEnvironment.assetClient();
    }

    @Override
    protected void onCreate(@NonNull final Context context, @Nullable final Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        store.outputs().assetsState().videoAssetsObservable()
                .compose(bindToLifecycle())
                .subscribe(assetsPayloadMapHashMap -> {
                }, (Throwable error) -> handleErrors(error));


        // Builds the location provider that reverseGeocodeLocation uses; it retries when the
        // location service connection is suspended.
        locationProvider = new ReactiveLocationProvider(context, ReactiveLocationProviderConfiguration.builder().setRetryOnConnectionSuspended(true).build());

        // Each type emission sets the question chip: true for "question", false for anything else.
        _createType
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map(type -> "question".equals(type))
                .subscribe(setQuestionChipVisible::onNext);

        // Waits for both a type and the first source value; later type changes run again with that
        // same first source.
        Observable
                .combineLatest(_createType, sourceFromIntent.take(1L), Pair::create)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    String type = pair.first;
                    Integer sourceFromIntent = pair.second;

                    // Kept in sync with _createType for the synchronous createType() getter.
                    createType = type;
                    //export hint text
                    if ("question".equals(type)) {
                        // Any type other than "question" or "post" leaves the hint unchanged.
                        setContentHint.onNext(context.getString(R.string.create_post_question_hint));
                    } else if ("post".equals(type)) {
                        setContentHint.onNext(context.getString(R.string.create_post_hint));
                    }

                    //export button text
                    setPostButtonText.onNext(context.getString(R.string.lbl_continue));
                    // Asks the activity for the user's location on every type emission; the
                    // activity answers through setLocationOfUser.
                    _requestLocation.onNext(true);

                    //report page view
                    Injector.getAppComponent().provideSegmentManager().trackScreen(context, "experience_create", SegmentScreenLogger.screenWithExpCategory(sourceFromIntent, type));
                });

        // Create mode only: the EXTRA_TYPE string becomes the type, and an intent without it
        // leaves _createType empty.
        intent()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(intent -> intent.getStringExtra(EXTRA_OP) != null && EXTRA_OP_TYPE_CREATE.equals(intent.getStringExtra(EXTRA_OP)))
                .filter(intent -> intent.getStringExtra(EXTRA_TYPE) != null)
                .map(intent -> intent.getStringExtra(EXTRA_TYPE))
                .subscribe(_createType::onNext);

        // An optional hashtag extra, passed to ChallengeUtils together with the body when the
        // entry is saved.
        intent()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(intent -> intent.getStringExtra(EXTRA_HASHTAG) != null)
                .map(intent -> intent.getStringExtra(EXTRA_HASHTAG))
                .subscribe(appendHashtagOnIntent::onNext);

        // -1 is the "missing" marker: getIntExtra returns it when the extra is absent, and such
        // intents are dropped.
        intent()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(intent -> intent.getIntExtra(EXTRA_SOURCE, -1) != -1)
                .map(intent -> intent.getIntExtra(EXTRA_SOURCE, -1))
                .filter(integer -> integer != -1)
                .subscribe(sourceFromIntent::onNext);


        // skip(1) drops the default empty entry, and take(1) replays only the first real edit
        // entry into the form, so later entry emissions never overwrite what the user typed.
        _postEntry
                .observeOn(Schedulers.computation())
                .skip(1L)
                .take(1L)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entry -> {
                    emitIntentData(entry);
                });

        //op extra is either create or edit; in edit mode the entry comes in the data extra
        intent()
                .filter(intent -> intent.getStringExtra(EXTRA_OP) != null && EXTRA_OP_TYPE_EDIT.equals(intent.getStringExtra(EXTRA_OP)))
                .map(intent -> intent.getSerializableExtra(EXTRA_DATA))
                .cast(GwExperienceEntry.class)
                .compose(bindToLifecycle())
                .doOnNext(entryData -> {
                    // Pushes the category into _createType before the entry is emitted, so the
                    // type-driven outputs above also run in edit mode.
                    _createType.onNext(entryData.getCategory());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(postEntry -> {
                    // The emission that the replay chain above waits for.
                    _postEntry.onNext(postEntry);
                });

        // OK results with request code 2 are read as a place-autocomplete result, geocoded to an
        // Address and converted to a GwLocation; reverseGeocodeLocation turns failures into an
        // empty stream, so this chain keeps running.
        activityResult()
                .filter(result -> result.getRequestCode() == 2 && result.isOk())
                .flatMap(this::reverseGeocodeLocation)
                .map(new AddressToGwLocationFunc())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(_location::onNext, this::handleErrors);


        // A cancelled picture-gallery result only hides the loader; an OK one shows the loader and
        // is processed on the IO thread, and onPictureGalleryResult hides the loader again.
        activityResult()
                .doOnNext(results -> {
                    if (results.getRequestCode() == REQUEST_CODE_GALLERY_PICS && !results.isOk()) {
                        showLoader.onNext(false);
                    }
                })
                .filter(result -> result.getRequestCode() == REQUEST_CODE_GALLERY_PICS && result.isOk())
                .map(ActivityResult::getIntent)
                .compose(bindToLifecycle())
                .doOnNext(intent -> showLoader.onNext(true))
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .doOnError(throwable -> showLoader.onNext(false))
                .subscribe(this::onPictureGalleryResult, throwable -> {
                    showLoader.onNext(false);
                });
        // A confirmed tag selection replaces the tagged-user list through onTaggingResult.
        activityResult()
                .filter(result -> result.getRequestCode() == REQUEST_CODE_TAGGING && result.isOk())
                .map(ActivityResult::getIntent)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTaggingResult);

        // Same shape as the picture-gallery chain: cancel hides the loader, and OK hands the
        // intent to onVideoGalleryResult on the IO thread.
        activityResult()
                .doOnNext(results -> {
                    if (results.getRequestCode() == REQUEST_CODE_GALLERY_VIDS && !results.isOk()) {
                        showLoader.onNext(false);
                    }
                })
                .filter(result -> result.getRequestCode() == REQUEST_CODE_GALLERY_VIDS && result.isOk())
                .map(ActivityResult::getIntent)
                .doOnNext(intent -> showLoader.onNext(true))
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .doOnError(errors -> showLoader.onNext(false))
                .subscribe(this::onVideoGalleryResult, errors -> {
                    showLoader.onNext(false);
                });

        // Any picture-editor result that is not cancelled goes on, and the handler checks whether
        // it carries an intent.
        activityResult()
                .filter(result -> result.getRequestCode() == REQUEST_CODE_PICTURE_EDITOR && !result.isCanceled())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPictureEditorResult);

        // A camera result passes only if it carries a File under "camera.extra.output";
        // onCameraResult then tells pictures from videos.
        activityResult()
                .filter(result -> result.getRequestCode() == REQUEST_CODE_CAMERA && !result.isCanceled())
                .map(ActivityResult::getIntent)
                .filter(intent -> intent.hasExtra("camera.extra.output"))
                .map(intent -> intent.getSerializableExtra("camera.extra.output"))
                .cast(File.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCameraResult);

        // Both trimmer and camera results are accepted here, but only if they carry
        // "trimmer.extra.output"; a camera result can therefore reach this chain and the one
        // above, each reading a different extra.
        activityResult()
                .filter(result -> (result.getRequestCode() == REQUEST_CODE_VIDEO_TRIMMER || result.getRequestCode() == REQUEST_CODE_CAMERA) && !result.isCanceled())
                .map(ActivityResult::getIntent)
                .filter(intent -> intent.hasExtra("trimmer.extra.output"))
                .map(intent -> intent.getSerializableExtra("trimmer.extra.output"))
                .cast(File.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVideoTrimmerResult);


        // Each location emission switches the location indicator on.
        _location
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map(gwLocation -> gwLocation != null)
                .subscribe(setLocationAvailable::onNext);

        // The view's tagged-user output mirrors _taggedUsers, including the initial empty list.
        _taggedUsers
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(setTaggedUserAvalaible::onNext);

        //show popular interests that are not already keywords of the entry
        Observable.zip(
                fetchPopularInterests()
                        .doOnNext(_originalPopularInterests::onNext),

                intent().map(intent -> this.extractKeywordsFromIntent(intent)),
                Pair::create)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::preparePopularInterestsForDisplay)
                .subscribe(popularInterests::onNext);

        // Runs after the suggestion zip above has subscribed; if the store lacks interest
        // suggestions it fetches them, which lets the filter in fetchPopularInterests pass.
        fetchRecommendedInterestsFromBEIfNeeded();

        store.outputs().experienceState()
                .challengeCreateData()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe((ChallengeCreate challengeCreate) -> {
                });

        // The save pipeline: the current entry and hashtag, gated by proceedWithSavingPost through
        // Transformers.takeWhen, choose between updating and creating.
        Observable.combineLatest(_postEntry, appendHashtagOnIntent, Pair::create)
                .compose(Transformers.takeWhen(proceedWithSavingPost))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnNext(pair -> {
                    GwExperienceEntry entry = pair.first;
                    String hashtag = pair.second;

                    // An entry with a body came from the edit intent, so it is updated; otherwise
                    // a new post or question is built from the draft.
                    if (entry.getBody() != null) {
                        updateExperience(entry, hashtag);
                    } else {
                        // With no type, or a type other than "post" and "question", nothing is
                        // saved and finish is not emitted.
                        if (_createType.getValue() != null) {
                            switch (_createType.getValue()) {
                                case "post":
                                    createPost(hashtag);
                                    break;
                                case "question":
                                    createQuestion(hashtag);
                                    break;
                                default:
                                    break;
                            }
                        }

                    }
                })
                .subscribe();
    }

    /**
     * Checks the stored asset map once (take(1)) and fetches "interest" assets only when its
     * suggestions are missing; fetch errors are ignored.
     */
    private void fetchRecommendedInterestsFromBEIfNeeded() {
        store.outputs().assetsState()
                .assetsLangObservable()
                .take(1L)
                .flatMapCompletable(assetsPayloadMap -> {
                    // just fetch the asset if suggestions dont exist into store
                    if (assetsPayloadMap == null ||
                            !assetsPayloadMap.containsKey("interest") ||
                            assetsPayloadMap.get("interest") == null ||
                            assetsPayloadMap.get("interest").getSuggested() == null) {
                        return assetRxClient
                                .fetchAssetsMap("interest", null)
                                .subscribeOn(Schedulers.io());
                    }
                    return Completable.complete();
                })
                .subscribe(
                        () -> Timber.d("assets fetched"),
                        throwable -> {
                        });
    }

    /**
     * Returns a copy of the edited entry's keywords in edit mode, and an empty list otherwise
     * (create mode, wrong extra type or null keywords), so the zip always gets a non-null list.
     */
    private List<String> extractKeywordsFromIntent(Intent intent) {
        if (intent.getStringExtra(EXTRA_OP) != null &&
                EXTRA_OP_TYPE_EDIT.equals(intent.getStringExtra(EXTRA_OP)) &&
                ((intent.getSerializableExtra(EXTRA_DATA) != null)) &&
                intent.getSerializableExtra(EXTRA_DATA) instanceof GwExperienceEntry) {

            GwExperienceEntry data = ((GwExperienceEntry) intent.getSerializableExtra(EXTRA_DATA));
            if (data.getKeywords() != null) {
                return new ArrayList<>(data.getKeywords());
            }
        }
        return new ArrayList<>();
    }

    /**
     * Removes from a copy of the suggestions, for each keyword, the first case-insensitive match.
     * Example: suggestions [Travel, Food, food] with keywords [FOOD] give [Travel, food], so
     * duplicates beyond the first stay.
     */
    private List<String> preparePopularInterestsForDisplay(Pair<List<String>, List<String>> pair) {
        // fetches the popular interests and intent keywords and results the difference of them.
        List<String> suggestions = pair.first;
        List<String> intentKeywords = pair.second;

        // Copying keeps the list held by the caller or the store unchanged by the removals.
        suggestions = new ArrayList<>(suggestions);
        if (!intentKeywords.isEmpty()) {
            for (String interest : intentKeywords) {
                int position = ListUtil.findFirstPosition(suggestions, item -> item.equalsIgnoreCase(interest));
                if (position >= 0) {
                    suggestions.remove(position);
                }
            }
        }
        return suggestions;
    }

    /**
     * Prefills the location search with the current location's query string, or an empty string
     * when none is set.
     */
    @Override
    public void onLocationButtonClicked() {
        String locationString = "";
        if (_location.getValue() != null) locationString = _location.getValue().getLocationQueryString();
        showLocationSearch.onNext(locationString);
    }

    /**
     * Each media kind is counted across both its existing and its new list; a video can be added
     * only when there are no pictures and no videos at all.
     */
    @Override
    public void onVideoButtonClicked() {
        boolean havePictures = (_pictures.getValue().isEmpty() && pictures.getValue().isEmpty()) == false;
        boolean haveVideos = (_videos.getValue().isEmpty() && videos.getValue().isEmpty()) == false;

        if (havePictures || haveVideos) {
            errorMessages.onNext(context.getString(R.string.create_post_err_video_or_pictures));
        } else {
            showVideoSourceSelectorDialog.onNext(true);
        }
    }

    @Override
    public void onVideoCloseButtonClicked() {
        showRemoveVideoDialog.onNext(true);
    }

    /**
     * Blocked when any video exists or the combined picture count has reached MAX_PICTURE_COUNT.
     * Example: 7 existing names plus 3 new files give 10, which shows the error.
     */
    @Override
    public void onImageButtonClicked() {
        boolean haveVideos = (_videos.getValue().isEmpty() && videos.getValue().isEmpty()) == false;
        boolean tooMuchPictures = (_pictures.getValue().size() + pictures.getValue().size()) >= MAX_PICTURE_COUNT;
        if (tooMuchPictures || haveVideos) {
            errorMessages.onNext(context.getString(R.string.create_post_err_video_or_pictures));
        } else {
            showPictureSourceSelectorDialog.onNext(true);
        }
    }

    @Override
    public void onAddTagClicked() {
        launchTagActivity.onNext(_taggedUsers.getValue());
    }


    @Override
    public void onCloseButtonClicked() {
        finish.onNext(true);
    }

    /**
     * Uses _createType first and the entry's category otherwise; true selects the post error
     * messages and false the question ones, and an unknown type does nothing.
     */
    @Override
    public void onPostButtonClicked() {
        if (_createType.getValue() != null) {
            switch (_createType.getValue()) {
                case "post":
                    validatePostFields(true);
                    break;
                case "question":
                    validatePostFields(false);
                    break;
                default:
                    break;
            }
        } else if (_postEntry.getValue() != null) {
            switch (_postEntry.getValue().getCategory()) {
                case "post":
                    validatePostFields(true);
                    break;
                case "question":
                    validatePostFields(false);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPictureCameraSourceSelected() {
        // 1 asks for a picture capture; onVideoCameraSourceSelected sends 2 for video, and the
        // activity tells them apart.
        launchCamera.onNext(1);
    }

    @Override
    public void onPictureGallerySourceSelected() {
        // The free slots limit the gallery picker. Example: 4 existing names and 3 new files leave
        // 3, so the gallery is launched with 3; at 0 the max-pictures error shows instead.
        int freeSlots = MAX_PICTURE_COUNT - (pictures.getValue().size() + _pictures.getValue().size());
        // Only the shown videos list is checked here, not _videos.
        if (videos.getValue().isEmpty()) {
            if (freeSlots > 0) {
                launchPictureGallery.onNext(freeSlots);
            } else {
                errorMessages.onNext(context.getString(R.string.create_post_err_max_pictures));
            }
        } else {
            errorMessages.onNext(context.getString(R.string.create_post_err_video_or_pictures));
        }
    }

    @Override
    public void onVideoCameraSourceSelected() {
        launchCamera.onNext(2);
    }

    @Override
    public void onVideoGallerySourceSelected() {
        launchVideoGallery.onNext(true);
    }

    @Override
    public void onLibraryPermissionChanged(boolean hasLibraryPermission) {
        // Reports the library permission to the settings backend; success and failure are both
        // ignored.
        settingRxClient.postAuthorization("library", hasLibraryPermission, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // successful
                }, error -> {
                    // nothing to do atm
                });
    }

    @Override
    public void onAddHashtagChipClicked() {
        showAddHashag.onNext(true);
    }

    @Override
    public void onAddMentionChipClicked() {
        showAddMention.onNext(true);
    }

    @Override
    public void onBodyTextChanged(String text) {
        // The trimmed text is stored on the IO thread; whitespace-only input becomes an empty
        // string, which validatePostFields rejects.
        Observable
                .just(text.trim())
                .subscribeOn(Schedulers.io())
                .doOnNext(_body::onNext)
                .subscribe();
    }

    @Override
    public void onPictureRemoved(@NotNull Object imageObject) {
        // A File is matched by absolute path against _pictures, and a String by equality against
        // pictures; only the first match is removed, and other object types are ignored.
        if (imageObject instanceof File) {
            List<File> picturesList = _pictures.getValue();
            File picture = (File) imageObject;

            for (int i = 0; i < picturesList.size(); i++) {
                File check = picturesList.get(i);
                if (check.getAbsolutePath().equals(picture.getAbsolutePath())) {
                    picturesList.remove(check);
                    break;
                }
            }

            // Mutates the held list, then emits a copy so subscribers get a new list instance.
            _pictures.onNext(new ArrayList<File>(picturesList));
        } else if (imageObject instanceof String) {
            List<Object> picturesList = pictures.getValue();
            String picture = (String) imageObject;

            for (int i = 0; i < picturesList.size(); i++) {
                if (picturesList.get(i) instanceof String) {
                    String check = (String) picturesList.get(i);
                    if (check.equals(picture)) {
                        picturesList.remove(check);
                        break;
                    }
                }
            }

            pictures.onNext(new ArrayList<Object>(picturesList));
        }
    }

    /**
     * Clears both the shown list and the upload list, so neither the media buttons nor saving see
     * a video afterwards.
     */
    @Override
    public void onRemoveVideoConfirmed() {
        _videos.onNext(new ArrayList<File>());
        videos.onNext(new ArrayList<Object>());
    }

    /**
     * Re-emits the current media list so the view redraws it; videos take precedence over
     * pictures.
     */
    @Override
    public void onLinkPreviewClosed() {
        boolean haveVideos = (_videos.getValue().isEmpty() && videos.getValue().isEmpty()) == false;
        boolean havePictures = (_pictures.getValue().size() + pictures.getValue().size()) > 0;

        if (haveVideos) {
            videos.onNext(videos.getValue());
        } else if (havePictures) {
            pictures.onNext(pictures.getValue());
        }
    }

    @Override
    public void onPictureClick(@NotNull HorizontalPictureItemViewHolder viewHolder, @NotNull Object viewObject) {
        // The tapped object (a picture name or a File) is sent back later through onPictureRemoved
        // if the user confirms.
        showRemovePhotoDialog.onNext(viewObject);
    }

    @Override
    public void onDiscardHashtagDialogClick(Boolean discard) {
        // Read by validatePostFields; true lets a body without a hashtag be saved.
        isDiscardConfirmed = discard;
    }

    @Override
    public void onMentionAdded(@NotNull UserAbstract mentionUser) {
        // Changes the map in place without emitting; the save methods read the map directly.
        _mentionUsers.getValue().put(mentionUser.getId(), mentionUser);
    }

    @Override
    public void onMentionDeleted(@NotNull UserAbstract mentionUser) {
        _mentionUsers.getValue().remove(mentionUser.getId());
    }

    @Override
    public void setLocationOfUser(GwLocation location) {
        _location.onNext(location);
    }

    @NonNull
    @Override
    public Observable<Boolean> finish() {
        return finish;
    }

    @NonNull
    @Override
    public Observable<String> body() {
        return body;
    }

    @NonNull
    @Override
    public Observable<List<Object>> pictures() {
        // Lists the existing picture names first, then the new files. Example: [a.jpg] and [File
        // /x/b.jpg] give [a.jpg, /x/b.jpg], and any change to either subject re-emits the merge.
        return Observable
                .combineLatest(pictures, _pictures, (objectPictures, filePictures) -> {
                    List<Object> mergedPictureList = new ArrayList<>();
                    mergedPictureList.addAll(objectPictures);
                    mergedPictureList.addAll(filePictures);
                    return mergedPictureList;
                });
    }

    @NonNull
    @Override
    public Observable<List<Object>> videos() {
        // Only the shown list; _videos, the upload list, is not exposed.
        return videos;
    }

    @NonNull
    @Override
    public Observable<Boolean> setLocationAvailable() {
        return setLocationAvailable;
    }

    @NonNull
    @Override
    public Observable<List<UserAbstract>> setTaggedUserAvailable() {
        return setTaggedUserAvalaible;
    }

    @NonNull
    @Override
    public Observable<Boolean> setQuestionChipVisible() {
        return setQuestionChipVisible;
    }

    @NonNull
    @Override
    public Observable<String> setContentHint() {
        return setContentHint;
    }

    @NonNull
    @Override
    public Observable<String> setPostButtonText() {
        return setPostButtonText;
    }

    @NonNull
    @Override
    public Observable<Boolean> isLoading() {
        return isLoading;
    }

    @NonNull
    @Override
    public Observable<String> showLocationSearch() {
        return showLocationSearch;
    }

    @NonNull
    @Override
    public Observable<Boolean> showPictureSourceSelectorDialog() {
        return showPictureSourceSelectorDialog;
    }

    @NonNull
    @Override
    public Observable<Boolean> showVideoSourceSelectorDialog() {
        return showVideoSourceSelectorDialog;
    }

    @NonNull
    @Override
    public Observable<Boolean> showAddHashtag() {
        return showAddHashag;
    }

    @NonNull
    @Override
    public Observable<Boolean> showAddMention() {
        return showAddMention;
    }

    @NonNull
    @Override
    public Observable<Object> showRemovePhotoDialog() {
        return showRemovePhotoDialog;
    }

    @NonNull
    @Override
    public Observable<Boolean> showRemoveVideoDialog() {
        return showRemoveVideoDialog;
    }

    @NonNull
    @Override
    public Observable<Integer> launchCamera() {
        return launchCamera;
    }


    @NonNull
    @Override
    public Observable<Integer> launchPictureGallery() {
        return launchPictureGallery;
    }

    @NonNull
    @Override
    public Observable<Boolean> launchVideoGallery() {
        return launchVideoGallery;
    }

    @NonNull
    @Override
    public Observable<List<File>> launchPictureEditor() {
        return launchPictureEditor;
    }

    @NonNull
    @Override
    public Observable<File> launchVideoTrimmer() {
        return launchVideoTrimmer;
    }

    @NonNull
    @Override
    public Observable<Triple<GwExperienceEntry, ArrayList<File>, ArrayList<File>>> createPostEntry() {
        return createPostEntry;
    }

    @NonNull
    @Override
    public Observable<Triple<GwExperienceEntry, ArrayList<File>, ArrayList<File>>> updatePostEntry() {
        return updatePostEntry;
    }

    @NonNull
    @Override
    public Observable<List<String>> popularInterests() {
        return popularInterests;
    }

    @NonNull
    @Override
    public Observable<String> showDiscardKeywordDialog() {
        return showDiscardDialog;
    }

    @NonNull
    @Override
    public String createType() {
        // Holds the default "post" until a type emission has been processed in onCreate.
        return createType;
    }


    @NonNull
    @Override
    public Observable<List<UserAbstract>> openTagActivity() {
        return launchTagActivity;
    }

    @NonNull
    @Override
    public Observable<Pair<String, List<UserAbstract>>> bodyWithMentionFromIntent() {
        // Emits only for edit entries that have both a body and mention users, so the view can
        // rebuild mention spans.
        return intentBodyWithMention;
    }

    @NonNull
    @Override
    public Observable<Boolean> showMaxMentionedUsersError() {
        return showMaxMentionedUsersError;
    }

    @NonNull
    @Override
    public Observable<String> hashtagFromIntent() {
        // Replays the latest hashtag, or the empty default.
        return appendHashtagOnIntent;
    }

    @NonNull
    @Override
    public Observable<Boolean> requestUserLocation() {
        // Fires on every type emission; the activity answers through setLocationOfUser.
        return _requestLocation;
    }

    @NonNull
    @Override
    public Observable<Boolean> showLoader() {
        return showLoader;
    }

    /**
     * Copies the edited entry into the draft subjects. Example: an entry with body "hi", two
     * mention users and three picture names emits the body-with-mention pair, sets _body to "hi",
     * rebuilds the mention map, shows the three names and sets the button to the save label.
     */
    private void emitIntentData(@NonNull GwExperienceEntry entry) {
        // With mentions, the text goes out as a pair instead of through body, so the view gets the
        // mention users along with it.
        if (entry.getBody() != null && entry.getMentionUsers() != null) {
            intentBodyWithMention.onNext(new Pair<>(entry.getBody(), entry.getMentionUsers()));
            _body.onNext(entry.getBody());
        } else if (entry.getBody() != null) {
            _body.onNext(entry.getBody());
            body.onNext(entry.getBody());
        }

        if (entry.getLocation() != null) {
            _location.onNext(entry.getLocation());
        }

        if (entry.getTaggedUsers() != null) {
            _taggedUsers.onNext(entry.getTaggedUsers());
        }

        if (entry.getMentionUsers() != null) {
            //need reconstruct mentionUser.Map on intent entry.
            _mentionUsers.onNext(MentionTagHelper.buildMentionMap(entry.getMentionUsers()));
        }

        if ("question".equals(entry.getCategory())) {
            setQuestionChipVisible.onNext(true);
        }

        // Pictures take precedence: an entry with both pictures and videos shows only its
        // pictures.
        if (entry.getPictureNames() != null && !entry.getPictureNames().isEmpty()) {
            pictures.onNext(new ArrayList<Object>(entry.getPictureNames()));
        } else if (entry.getVideos() != null && !entry.getVideos().isEmpty()) {
            // videos are only shown when the entry has no pictures
            videos.onNext(new ArrayList<Object>(entry.getVideos()));
        }

        setPostButtonText.onNext(context.getString(R.string.save));
    }

    /**
     * Geocodes the picked place's address and keeps the first match, toggling isLoading around the
     * request. An empty result makes get(0) throw, so the error goes to genericErrors and the
     * stream ends empty. With no intent, a blank Address in the default locale is returned.
     */
    private ObservableSource<Address> reverseGeocodeLocation(ActivityResult result) {
        if (result.getIntent() != null) {
            Place place = PlaceAutocomplete.getPlace(context, result.getIntent());

            return locationProvider
                    .getGeocodeObservable(place.getAddress().toString(), 1, null, Locale.ENGLISH)
                    .map(addresses -> addresses.get(0))
                    .doOnError(throwable -> genericErrors.onNext(new Exception()))
                    .onErrorResumeNext(Observable.empty())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> isLoading.onNext(true))
                    .doOnTerminate(() -> isLoading.onNext(false))
                    .doOnError(throwable -> handleErrors(throwable))
                    .onErrorResumeNext(Observable.empty());
        }
        return Observable.just(new Address(Locale.getDefault()));

    }

    /**
     * Resolves each URI to a File, keeps only picture files, and sends the list, possibly empty,
     * to the picture editor; it runs on the IO thread.
     */
    private void onPictureGalleryResult(@NonNull Intent intent) {
        List<File> launchPictureEditorFiles = new ArrayList<>();

        List<Uri> pictureURIListFromIntent = PictureUtils.getPictureURIListFromIntent(intent);

        for (Uri uri : pictureURIListFromIntent) {
            File file = PictureUtils.getFileFromUri(context, uri);

            if (file != null && CompanionUtils.isPictureFile(file)) {
                launchPictureEditorFiles.add(file);
            }
        }

        showLoader.onNext(false);
        launchPictureEditor.onNext(launchPictureEditorFiles);
    }

    /**
     * Replaces the whole tagged list; a result without the selection extra clears all tags.
     */
    private void onTaggingResult(@NonNull Intent intent) {
        ArrayList<UserAbstract> users = new ArrayList<>();
        if (intent.getSerializableExtra("org.solvoto.search_result_selected") != null) {
            users = (ArrayList<UserAbstract>) intent.getSerializableExtra("org.solvoto.search_result_selected");
        }
        _taggedUsers.onNext(users);
    }

    /**
     * The editor returns its URIs under "gallery.extra.output"; a result without an intent is
     * ignored.
     */
    private void onPictureEditorResult(@NonNull ActivityResult editorResult) {
        Intent editorResultIntent = editorResult.getIntent();
        if (editorResultIntent != null) {
            ArrayList<Uri> resultPictures = (ArrayList<Uri>) editorResultIntent.getSerializableExtra("gallery.extra.output");
            this.onPictureEditorResult(resultPictures);
        }
    }

    /**
     * Appends each URI's file unless _pictures already has one with the same path, compared
     * case-insensitively; URIs without a path are skipped. Example: existing [/a/1.jpg] with
     * [/A/1.JPG, /a/2.jpg] gives [/a/1.jpg, /a/2.jpg]. No count limit is applied here.
     */
    private void onPictureEditorResult(@NonNull ArrayList<Uri> pictures) {
        List<File> _picturesValue = _pictures.getValue();

        for (Uri uri : pictures) {
            if (uri.getPath() == null) {
                continue;
            }

            final File file = new File(uri.getPath());

            final int index = ListUtil.findFirstPosition(_picturesValue, item -> file.getAbsolutePath().equalsIgnoreCase(item.getAbsolutePath()));

            if (index == -1) {
                _picturesValue.add(file);
            }
        }

        _pictures.onNext(new ArrayList<File>(_picturesValue));
    }

    /**
     * Only a video file opens the trimmer; for anything else the loader is simply hidden.
     */
    private void onVideoGalleryResult(@NonNull Intent intent) {
        File file = PictureUtils.getFileFromUri(context, intent.getData());

        if (file != null && CompanionUtils.isVideoFile(file)) {
            launchVideoTrimmer.onNext(file);
        }
        showLoader.onNext(false);
    }

    /**
     * A captured picture joins the same merge as editor output; a captured video replaces both
     * video lists with that single file.
     */
    private void onCameraResult(@NonNull File file) {
        if (CompanionUtils.isPictureFile(file)) {
            ArrayList<Uri> uris = new ArrayList<>();
            uris.add(Uri.fromFile(file));

            this.onPictureEditorResult(uris);
        } else if (CompanionUtils.isVideoFile(file)) {
            ArrayList<File> videos = new ArrayList<>();
            videos.add(file);
            this._videos.onNext(videos);
            this.videos.onNext(new ArrayList<>(videos));
        }
    }

    /**
     * The trimmed file replaces both video lists, so a post holds at most this one new video.
     */
    private void onVideoTrimmerResult(@NonNull File file) {
        ArrayList<File> _videos = new ArrayList<>();
        ArrayList<Object> videos = new ArrayList<>();
        _videos.add(file);
        videos.add(file);

        this.videos.onNext(videos);
        this._videos.onNext(_videos);
    }

    /**
     * status true selects the post messages and false the question ones. The trimmed body must
     * have at least 2 characters: "a" gets the minimum-length error, while "ab" goes on to the
     * hashtag check.
     */
    private void validatePostFields(boolean status) {
        if (status) {
            if (TextUtils.isEmpty(_body.getValue())) {
                errorMessages.onNext(context.getString(R.string.create_post_err_post_body));
                return;
            } else if (_body.getValue().length() < 2) {
                errorMessages.onNext(context.getString(R.string.create_post_err_body_minimum));
                return;
            }
        } else {
            if (TextUtils.isEmpty(_body.getValue())) {
                errorMessages.onNext(context.getString(R.string.create_post_err_question_body));
                return;
            } else if (_body.getValue().length() < 2) {
                errorMessages.onNext(context.getString(R.string.create_post_err_body_minimum));
                return;
            }
        }

        // With no hashtag and no confirmation, a discard dialog opens, titled by type, and nothing
        // is saved; a later call passes once onDiscardHashtagDialogClick(true) has been received.
        if (!MentionTagHelper.doHaveHashtag(_body.getValue()) && !isDiscardConfirmed) {
            Timber.d("_createType.getValue() = " + _createType.getValue());
            if (_createType.getValue() != null) {
                showDiscardDialog.onNext(_createType.getValue());
            } else if (_postEntry.getValue() != null) {
                showDiscardDialog.onNext(_postEntry.getValue().getCategory());
            } else {
                showDiscardDialog.onNext("post");
            }
        } else {
            proceedWithSavingPost.onNext(true);
        }

    }

    /**
     * Builds a GwPost from the draft and emits it with copies of the file lists, followed by
     * finish. The hashtag and body go through ChallengeUtils first, and then through the mention
     * rewrite when there are mentions.
     */
    private void createPost(String appendHashtag) {
        final GwPost gwPost = new GwPost();
        gwPost.setAuthorId(Injector.getUserId());
        gwPost.setBody(ChallengeUtils.INSTANCE.appendChallengeToCreateIfNeeded(appendHashtag, _body.getValue()));
        gwPost.setLocation(_location.getValue());
        if (!_taggedUsers.getValue().isEmpty()) {
            gwPost.setTaggedUserIds(MentionTagHelper.buildTaggedUserId(_taggedUsers.getValue()));
        }

        if (!_mentionUsers.getValue().isEmpty()) {
            // Fifteen or more mentions show the error and stop the save, so no entry is emitted
            // and the screen stays open.
            if (_mentionUsers.getValue().size() >= 15) {
                showMaxMentionedUsersError.onNext(true);
                return;
            }
            String bodyToPass = MentionTagHelper.buildBodyForBe(gwPost.getBody(), new ArrayList<>(_mentionUsers.getValue().values()));
            gwPost.setBody(bodyToPass);

            List<Long> ids = MentionTagHelper.buildTaggedUserId(new ArrayList<>(_mentionUsers.getValue().values()));
            gwPost.setMentionUsers(new ArrayList<>(_mentionUsers.getValue().values()));
            gwPost.setMentionedUserIds(ids);
        }

        // Copies, so later edits to the draft lists do not change the emitted triple.
        ArrayList<File> videosToUploadAsC = new ArrayList<>(_videos.getValue());

        ArrayList<File> picturesToUploadAsC = new ArrayList<>(_pictures.getValue());

        final Triple<GwExperienceEntry, ArrayList<File>, ArrayList<File>> triple = new Triple<>(gwPost, videosToUploadAsC, picturesToUploadAsC);
        createPostEntry.onNext(triple);
        finish.onNext(true);
    }

    /**
     * Same steps as createPost, but a GwQuestion is built and the mention check uses > 15, so
     * exactly 15 mentions pass here.
     */
    private void createQuestion(String appendHashtag) {
        final GwQuestion gwQuestion = new GwQuestion();
        gwQuestion.setAuthorId(Injector.getUserId());
        gwQuestion.setBody(ChallengeUtils.INSTANCE.appendChallengeToCreateIfNeeded(appendHashtag, _body.getValue()));
        gwQuestion.setLocation(_location.getValue());

        if (!_taggedUsers.getValue().isEmpty()) {
            gwQuestion.setTaggedUserIds(MentionTagHelper.buildTaggedUserId(_taggedUsers.getValue()));
        }

        if (!_mentionUsers.getValue().isEmpty()) {
            if (_mentionUsers.getValue().size() > 15) {
                showMaxMentionedUsersError.onNext(true);
                return;
            }

            String bodyToPass = MentionTagHelper.buildBodyForBe(gwQuestion.getBody(), new ArrayList<>(_mentionUsers.getValue().values()));
            gwQuestion.setBody(bodyToPass);

            List<Long> ids = MentionTagHelper.buildTaggedUserId(new ArrayList<>(_mentionUsers.getValue().values()));
            gwQuestion.setMentionUsers(new ArrayList<>(_mentionUsers.getValue().values()));
            gwQuestion.setMentionedUserIds(ids);
        }


        ArrayList<File> videosToUploadAsC = new ArrayList<>(_videos.getValue());

        ArrayList<File> picturesToUploadAsC = new ArrayList<>(_pictures.getValue());

        final Triple<GwExperienceEntry, ArrayList<File>, ArrayList<File>> triple = new Triple<>(gwQuestion, videosToUploadAsC, picturesToUploadAsC);
        createPostEntry.onNext(triple);
        finish.onNext(true);
    }

    /**
     * Rebuilds the edited entry from the draft and emits it through updatePostEntry, followed by
     * finish. The parameter is replaced by the held entry, and with an empty entry subject nothing
     * happens.
     */
    private void updateExperience(GwExperienceEntry modifiedEntry, String appendHashtag) {
        if (_postEntry.getValue() != null) {
            String text = _body.getValue();
            // Body validation runs again here because this path is reached through the save
            // pipeline.
            if (TextUtils.isEmpty(text)) {
                errorMessages.onNext(context.getString(R.string.create_post_err_post_body));
                return;
            } else if (_body.getValue().length() < 2) {
                errorMessages.onNext(context.getString(R.string.create_post_err_body_minimum));
                return;
            }
            modifiedEntry = _postEntry.getValue();

            if (!_taggedUsers.getValue().isEmpty()) {
                modifiedEntry.setTaggedUserIds(MentionTagHelper.buildTaggedUserId(_taggedUsers.getValue()));
            }

            if (!_mentionUsers.getValue().isEmpty()) {
                if (_mentionUsers.getValue().size() > 15) {
                    showMaxMentionedUsersError.onNext(true);
                    return;
                }
                // Here the mention rewrite runs first and the challenge hashtag is appended
                // afterwards, the reverse of the create path.
                String bodyToPass = MentionTagHelper.buildBodyForBe(text, new ArrayList<>(_mentionUsers.getValue().values()));
                bodyToPass = ChallengeUtils.INSTANCE.appendChallengeToCreateIfNeeded(appendHashtag, bodyToPass);
                modifiedEntry.setBody(bodyToPass);

                List<Long> ids = MentionTagHelper.buildTaggedUserId(new ArrayList<>(_mentionUsers.getValue().values()));
                modifiedEntry.setMentionUsers(new ArrayList<>(_mentionUsers.getValue().values()));
                modifiedEntry.setMentionedUserIds(ids);
            } else {
                modifiedEntry.setBody(ChallengeUtils.INSTANCE.appendChallengeToCreateIfNeeded(appendHashtag, text));
            }

            // Keeps only String items, the names already on the server; new picture Files are sent
            // separately in the upload list.
            List<Object> objectList = pictures.getValue();
            //split the mixed lists into plain picture names and videos
            List<String> remainedPictures = new ArrayList<>();
            for (Object item : objectList) {
                if (item instanceof String) {
                    remainedPictures.add((String) item);
                }
            }
            modifiedEntry.setPictureNames(remainedPictures);

            // Keeps only GwVideo items; a new File video is sent through _videos instead.
            List<Object> videoList = videos.getValue();
            List<GwVideo> remainedVideos = new ArrayList<>();
            for (Object item : videoList) {
                if (item instanceof GwVideo) {
                    remainedVideos.add((GwVideo) item);
                }
            }
            modifiedEntry.setVideos(remainedVideos);

            modifiedEntry.setLocation(_location.getValue());
            // Sets the tagged ids even when the list is empty, which overwrites the conditional
            // assignment above.
            modifiedEntry.setTaggedUserIds(MentionTagHelper.buildTaggedUserId(_taggedUsers.getValue()));

            ArrayList<File> videosToUploadAsC = new ArrayList<>(_videos.getValue());
            ArrayList<File> picturesToUploadAsC = new ArrayList<>(_pictures.getValue());

            final Triple<GwExperienceEntry, ArrayList<File>, ArrayList<File>> triple = new Triple<>(modifiedEntry, videosToUploadAsC, picturesToUploadAsC);
            updatePostEntry.onNext(triple);
            finish.onNext(true);
        }


    }

    /**
     * Waits for the first asset map whose "interest" suggestions are non-empty; until one arrives,
     * the zip in onCreate emits nothing.
     */
    private Observable<List<String>> fetchPopularInterests() {
        return store.outputs()
                .assetsState()
                .assetsLangObservable()
                .filter(map -> map.containsKey("interest") && map.get("interest") != null && map.get("interest").getSuggested() != null && !map.get("interest").getSuggested().isEmpty())
                .take(1L)
                .map(assetsBucket -> extractPopularInterestsFromPayload(assetsBucket));
    }

    /**
     * Returns a copy of the suggestions, so the filtering in preparePopularInterestsForDisplay
     * never touches the stored payload.
     */
    private List<String> extractPopularInterestsFromPayload(HashMap<String, AssetsPayloadMap> assets) {
        if (assets.containsKey("interest")) {
            AssetsPayloadMap interestPayload = assets.get("interest");
            return new ArrayList<>(interestPayload.getSuggested());
        }
        return new ArrayList<>();
    }


}
