/*
 * Drives a screen that creates or edits an achievement post made of a title, photos or a single
 * video, a description with mentions, a location, a date range, skills and tagged users. View
 * events arrive through the input methods as subject emissions. Launch intents and returned
 * activity results feed BehaviorSubjects, which keep their latest value for pipelines subscribed
 * later. The constructor wires intent and activity-result handling, and onCreate builds the
 * location provider and the save pipeline that folds every draft stream into one
 * GwExperienceEntry. A save first passes a hashtag check, then validates the entry, starts a
 * foreground service to create or update the post and tells the screen to finish.
 */
package org.solvoto.app.rx.domain.create.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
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
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.ActivityResult;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.create.activities.CreateAchievementActivity;
import org.solvoto.app.rx.domain.create.inputs.CreateActivityInputs;
import org.solvoto.app.rx.domain.create.outputs.CreateActivityOutputs;
import org.solvoto.app.rx.domain.create.viewholders.HorizontalPictureItemViewHolder;
import org.solvoto.app.rx.domain.posts.service.CreateUpdatePostService;
import org.solvoto.app.rx.http.type.AssetClientType;
import org.solvoto.app.rx.http.type.SettingClientType;
import org.solvoto.app.rx.libs.helpers.AssetsHelper;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.ChallengeUtils;
import org.solvoto.app.rx.libs.utils.ObjectUtils;
import org.solvoto.app.rx.libs.utils.PictureUtils;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.challenge.ChallengeCreate;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.experience.GwVideo;
import org.solvoto.app.rx.module.assets.AssetsPayloadMap;
import org.solvoto.app.rx.store.action.experience.UpdateExperienceAction;
import org.solvoto.app.rx.tools.location.AddressToGwLocationFunc;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.camera.utils.CompanionUtils;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration;

import timber.log.Timber;

/**
 * Implements both its own inputs and outputs. Every output getter returns one of the subjects or
 * derived streams below, so the view and the pipelines here share the same instances.
 */
public class CreateAchievementViewModel extends RxActivityViewModel<CreateAchievementActivity> implements CreateActivityOutputs, CreateActivityInputs {

    public static final int MAX_TITLE_LENGTH = 128;
    public static final int MIN_TITLE_LENGTH = 2;
    /**
     * Cap on photos, used by checkMedia, by the gallery chooser and by share truncation. With 3
     * photos present the gallery is offered 10 - 3 = 7 more.
     */
    private static final int MAX_SELECTABLE_PHOTOS = 10;
    /**
     * Boxed copy of the cap, used for the remaining-slot subtraction in the gallery chooser
     * pipeline.
     */
    private static final Integer MAX_PHOTOS = MAX_SELECTABLE_PHOTOS;
    private static final Object EMPTY_VIDEO = new Object();
    public static final String ACHIEVEMENT_KEYWORD = "Achievement";
    private SettingClientType settingRxClient;
    public AssetClientType assetRxClient;
    public ConnectedEnvironment connectedEnvironment;

    /**
     * Both references point at this instance, so callers can keep the inputs/outputs split while a
     * single object implements both.
     */
    public CreateActivityInputs inputs = this;
    public CreateActivityOutputs outputs = this;

    private ReactiveLocationProvider locationProvider;

    /**
     * Removal events are paired with the current list through withLatestFrom, so a removal fired
     * before any photo or video list has been emitted is dropped.
     */
    private PublishSubject<Object> videoRemoved = PublishSubject.create();
    private PublishSubject<Object> photoRemoved = PublishSubject.create();

    /**
     * Each emission is the whole new list, not a delta. Handlers below build or mutate a list and
     * push it here to replace what photos reports.
     */
    private PublishSubject<List<Object>> photosUpdated = PublishSubject.create();
    private PublishSubject<List<Object>> videoUpdated = PublishSubject.create();
    private PublishSubject<String> titleUpdated = PublishSubject.create();
    private PublishSubject<String> descriptionUpdated = PublishSubject.create();
    private PublishSubject<GwLocation> locationUpdated = PublishSubject.create();
    private PublishSubject<Pair<Date, Date>> dateUpdated = PublishSubject.create();
    private PublishSubject<String> skillRemoved = PublishSubject.create();
    private PublishSubject<List<String>> skillsUpdated = PublishSubject.create();
    private PublishSubject<Boolean> saveClicked = PublishSubject.create();
    private PublishSubject<Boolean> showLocationPlaceholder = PublishSubject.create();
    private PublishSubject<String> isSaving = PublishSubject.create();
    private PublishSubject<Boolean> showAddPhotoDialog = PublishSubject.create();
    private PublishSubject<Object> showRemovePhotoDialog = PublishSubject.create();
    private PublishSubject<Boolean> onAddPhotoClicked = PublishSubject.create();
    private PublishSubject<Boolean> showRequiredFieldsError = PublishSubject.create();
    private PublishSubject<Boolean> showMaxMentionedUsersError = PublishSubject.create();

    private PublishSubject<Boolean> showTitleLengthError = PublishSubject.create();
    private PublishSubject<Boolean> showTitleLengthMaxError = PublishSubject.create();
    private PublishSubject<Boolean> finish = PublishSubject.create();
    private PublishSubject<Boolean> showMaxSelectedPhotosError = PublishSubject.create();

    private PublishSubject<Boolean> takePhotoSelected = PublishSubject.create();
    private PublishSubject<Boolean> choosePhotosFromGallerySelected = PublishSubject.create();
    private PublishSubject<Boolean> chooseVideoFromGallerySelected = PublishSubject.create();
    /**
     * Hashtag taken from the launch intent. The empty-string default lets the save combine and
     * hashtagFromIntent emit before any hashtag extra arrives.
     */
    private BehaviorSubject<String> appendHashtagOnIntent = BehaviorSubject.createDefault("");

    private PublishSubject<Integer> launchCamera = PublishSubject.create();
    private PublishSubject<Integer> launchPictureGallery = PublishSubject.create();
    private PublishSubject<Boolean> launchVideoGallery = PublishSubject.create();
    private PublishSubject<List<File>> launchPictureEditor = PublishSubject.create();
    private PublishSubject<File> launchTrimmer = PublishSubject.create();

    private PublishSubject<List<UserAbstract>> launchTagActivity = PublishSubject.create();
    private PublishSubject<Boolean> showLoader = PublishSubject.create();
    private PublishSubject<Boolean> takeVideoSelected = PublishSubject.create();

    /**
     * Intent-sourced values use BehaviorSubject so edit data pushed by handleEditAchievement still
     * reaches pipelines that subscribe afterwards, such as the save combine built in onCreate.
     */
    private BehaviorSubject<List<Object>> photoPathsFromIntent = BehaviorSubject.create();
    private BehaviorSubject<List<Object>> videoPathFromIntent = BehaviorSubject.create();
    private BehaviorSubject<String> titleFromIntent = BehaviorSubject.create();
    private BehaviorSubject<String> descriptionFromIntent = BehaviorSubject.create();
    private BehaviorSubject<Pair<String, List<UserAbstract>>> descriptionWithMentionFromIntent = BehaviorSubject.create();
    private BehaviorSubject<GwLocation> locationFromIntent = BehaviorSubject.create();
    private BehaviorSubject<Pair<Date, Date>> dateFromIntent = BehaviorSubject.create();
    private BehaviorSubject<List<String>> skillsFromIntent = BehaviorSubject.create();
    /**
     * Entry that the save combine mutates on every change. In create mode it stays this blank
     * entry; in edit mode handleEditAchievement replaces it with the entry being edited.
     */
    private BehaviorSubject<GwExperienceEntry> postFromIntent = BehaviorSubject.createDefault(new GwExperienceEntry());
    private BehaviorSubject<Integer> intentSource = BehaviorSubject.create();

    private BehaviorSubject<Boolean> showTitleTooltip = BehaviorSubject.create();
    private BehaviorSubject<Boolean> showDescriptionTooltip = BehaviorSubject.create();
    private BehaviorSubject<Boolean> showDiscardHashtagDialog = BehaviorSubject.create();
    private BehaviorSubject<Boolean> showHashtagTooltip = BehaviorSubject.create();
    /**
     * Set once per launch intent. The save pipeline pairs with its latest value, so a save
     * requested before any intent has been processed is dropped by withLatestFrom.
     */
    private BehaviorSubject<Boolean> _isEditing = BehaviorSubject.create();
    private PublishSubject<Boolean> _routeSave = PublishSubject.create();

    /**
     * Mirror of _taggedUsers on the main thread, exposed through setTaggedUserAvailable.
     */
    private BehaviorSubject<List<UserAbstract>> setTaggedUserAvalaible = BehaviorSubject.createDefault(new ArrayList<UserAbstract>());

    /**
     * Intent list merged with later replacements. It has no start value, so consumers that must
     * see a list right away add startWith(empty list). A new subscriber gets the intent list
     * replayed but not earlier photosUpdated emissions, because the update side is a
     * PublishSubject.
     */
    private Observable<List<Object>> photos = Observable.merge(photoPathsFromIntent, photosUpdated);
    private Observable<List<Object>> video = Observable.merge(videoPathFromIntent, videoUpdated);
    /**
     * The start values below let the nine-way combineLatest in onCreate emit even when the user
     * never touched a field. A pair of nulls means no dates were chosen.
     */
    private Observable<Pair<Date, Date>> date = Observable.merge(dateFromIntent, dateUpdated).startWith(new Pair<>(null, null));
    private Observable<String> title = Observable.merge(titleFromIntent, titleUpdated).startWith("");
    private Observable<String> description = Observable.merge(descriptionFromIntent, descriptionUpdated).startWith("");
    /**
     * EMPTY_LOCATION acts as a sentinel. prepareAchievementPost compares against it by reference
     * and stores null in its place.
     */
    private Observable<GwLocation> location = Observable.merge(locationFromIntent, locationUpdated).startWith(GwLocation.EMPTY_LOCATION);
    private Observable<List<String>> skills = Observable.merge(skillsFromIntent, skillsUpdated).startWith(new ArrayList<String>());
    /**
     * Latest challenge-create data copied from the store in onCreate.
     */
    private BehaviorSubject<ChallengeCreate> challengeData = BehaviorSubject.createDefault(new ChallengeCreate());

    private BehaviorSubject<Boolean> _requestLocation = BehaviorSubject.create();
    /**
     * Defaults to an empty list so the take(1) in the constructor always gets a value at once,
     * even before the store delivers suggestions.
     */
    private BehaviorSubject<List<String>> _recommendedHashtag = BehaviorSubject.createDefault(new ArrayList<>());
    private BehaviorSubject<List<UserAbstract>> _taggedUsers = BehaviorSubject.createDefault(new ArrayList<>());
    /**
     * Mentioned users keyed by user id. onMentionAdded and onMentionDeleted change this map in
     * place without emitting, and saveAchievementToBE reads it through getValue(). Adding the same
     * id twice keeps one entry.
     */
    public BehaviorSubject<Map<Long, UserAbstract>> _mentionUsers = BehaviorSubject.createDefault(new HashMap<>());
    private BehaviorSubject<List<String>> recommendedKeywords = BehaviorSubject.create();
    private PublishSubject<Boolean> _showChallengeDialog = PublishSubject.create();
    /**
     * Set by the discard-hashtag dialog and read on every save request. Once true, later saves
     * skip the hashtag check.
     */
    private Boolean isDiscardConfirmed = false;

    /**
     * Pulls the setting and asset clients from the connected environment. Each intent() chain
     * below reacts on its own to the same launch intent, and each activityResult() chain filters
     * for one request code.
     */
    public CreateAchievementViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);
        settingRxClient = connectedEnvironment.settingClient();
        assetRxClient = connectedEnvironment.assetClient();
        this.connectedEnvironment = connectedEnvironment;
        intent()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .doOnNext(intent -> {
                    // Edit mode is marked by the presence of the experience extra. Every intent
                    // emits true or false here, so the save pipeline has an editing flag after the
                    // first intent, and only edit intents go on to handleEditAchievement.
                    _isEditing.onNext(intent.hasExtra("org.solvoto.intent_create_edit_experience"));
                })
                .filter(intent -> intent.hasExtra("org.solvoto.intent_create_edit_experience"))
                .subscribe(this::handleEditAchievement);
        // A hashtag extra, when present, becomes the keyword appended to the description at save
        // time and is exposed through hashtagFromIntent.
        intent()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(intent -> intent.getStringExtra("org.solvoto.intent_hashtags") != null)
                .map(intent -> intent.getStringExtra("org.solvoto.intent_hashtags"))
                .subscribe(appendHashtagOnIntent::onNext);

        // Intent from a source
        intent()
                .filter(intent -> ObjectUtils.isNotNull(intent.getSerializableExtra("org.solvoto.intent.activity.source")))
                .map(intent -> intent.getSerializableExtra("org.solvoto.intent.activity.source"))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map(serializableExtra -> (Integer) serializableExtra)
                .subscribe(intentSource::onNext, throwable -> {
                });

        // Share an image from any app
        intent()
                .filter(intent -> ObjectUtils.isNotNull(intent.getParcelableExtra("org.solvoto.share_image_to_exp")))
                .map(intent -> intent.getParcelableExtra("org.solvoto.share_image_to_exp"))
                .doOnNext(uri -> showLoader.onNext(true))
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .doOnError(throwable -> showLoader.onNext(false))
                .cast(Uri.class)
                .map(uri -> Arrays.asList(uri))
                .subscribe(this::handleUriFromIntent, throwable -> {
                    // Error path for a single shared image. The Uri is wrapped in a one-element
                    // list and converted to a file on the io scheduler. Any failure hides the
                    // loader before the error is reported, so the spinner cannot stay on.
                    showLoader.onNext(false);
                    handleErrors(throwable);
                });

        // Share SOME images from any app
        intent()
                .filter(intent -> intent.hasExtra("org.solvoto.share_images_to_exp"))
                .map(Intent::getExtras)
                .doOnNext(bundle -> showLoader.onNext(true))
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .doOnError(throwable -> showLoader.onNext(false))
                .map(this::getUrisFromParcelableArray)
                .subscribe(this::handleUriFromIntent, throwable -> {
                    // Error path for several shared images. The bundle's list is cut to at most 10
                    // entries by getUrisFromParcelableArray before conversion, and the whole
                    // result replaces the photo list.
                    showLoader.onNext(false);
                    handleErrors(throwable);
                });

        // Result carrying a picked place. The placeholder is shown, the place is reverse geocoded
        // and converted into a GwLocation. reverseGeocodeLocation turns failures into an empty
        // stream, so this chain stays subscribed after a failed lookup.
        activityResult().filter(result -> result.getRequestCode() == 2 && result.isOk())
                .doOnNext(result -> showLocationPlaceholder.onNext(true))
                .flatMap(this::reverseGeocodeLocation)
                .map(new AddressToGwLocationFunc())
                .subscribe(locationUpdated::onNext, this::handleErrors);

        // The returned string list replaces the whole skill list rather than adding to it.
        activityResult().filter(result -> result.getRequestCode() == 3000 && result.isOk())
                .map(result -> result.getIntent().getStringArrayListExtra("org.solvoto.search_result_selected"))
                .subscribe(skillsUpdated::onNext);

        // Activity result for date picker
        activityResult().filter(result -> result.getRequestCode() == 9090 && result.isOk())
                .map(ActivityResult::getIntent)
                .map(intent -> {
                    // Either date may be null. The pair is forwarded as is and later copied into
                    // the entry's start and end dates.
                    Date startDate = (Date) intent.getSerializableExtra("org.solvoto.intent_create_edit_experience.start_date");
                    Date endDate = (Date) intent.getSerializableExtra("org.solvoto.intent_create_edit_experience.end_date");
                    return new Pair<>(startDate, endDate);
                })
                .subscribe(dateUpdated::onNext);

        // Any non-OK result for this code hides the loader. OK results show it and go to
        // handlePhotosFromGallery on the io scheduler.
        activityResult().doOnNext(activityResult -> {
            if (activityResult.getRequestCode() == 7071 && !activityResult.isOk()) {
                showLoader.onNext(false);
            }
        }).filter(result -> result.getRequestCode() == 7071 && result.isOk())
                .map(ActivityResult::getIntent)
                .doOnNext(userId -> showLoader.onNext(true))
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .doOnError(throwable -> showLoader.onNext(false))
                .subscribe(this::handlePhotosFromGallery, throwable -> showLoader.onNext(false));

        // Same pattern for the video gallery. handleVideoFromGallery sends only the first selected
        // file to the trimmer.
        activityResult().doOnNext(activityResult -> {
            if (activityResult.getRequestCode() == 7072 && !activityResult.isOk()) {
                showLoader.onNext(false);
            }
        }).filter(result -> result.getRequestCode() == 7072 && result.isOk())
                .map(ActivityResult::getIntent)
                .doOnNext(userId -> showLoader.onNext(true))
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .doOnError(throwable -> showLoader.onNext(false))
                .subscribe(this::handleVideoFromGallery, throwable -> showLoader.onNext(false));

        // The loader is hidden on any non-OK result, but the handler runs for every result that is
        // not cancelled. The intent is paired with the current photo list (an empty list if none
        // yet) so edited images are appended to it.
        activityResult().doOnNext(activityResult -> {
            if (activityResult.getRequestCode() == 7073 && !activityResult.isOk()) {
                showLoader.onNext(false);
            }
        }).filter(result -> result.getRequestCode() == 7073 && !result.isCanceled())
                .map(ActivityResult::getIntent)
                .withLatestFrom(photos.startWith(new ArrayList<Object>()), Pair::create)
                .doOnNext(s -> showLoader.onNext(true))
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .doOnError(throwable -> showLoader.onNext(false))
                .subscribe(this::handlePictureEditorResult, throwable -> showLoader.onNext(false));

        // Accepts only the trimmer's own result code. The trimmed file replaces the current video
        // list in handleVideoTrimmerResult.
        activityResult()
                .filter(result -> result.getRequestCode() == 7074 && result.getResultCode() == CompanionUtils.TRIMMER_RESULT_CODE)
                .map(ActivityResult::getIntent)
                .withLatestFrom(video.startWith(new ArrayList<Object>()), Pair::create)
                .subscribe(this::handleVideoTrimmerResult);

        // Camera results that carry a trimmer output take the same path as trimmer results, so a
        // recorded video ends up as the single video.
        activityResult()
                .filter(result -> result.getRequestCode() == GwRequestCode.CAMERA_RQ && result.getResultCode() == CompanionUtils.CAMERA_RESULT_CODE)
                .filter(result -> result.getIntent().hasExtra("trimmer.extra.output"))
                .map(ActivityResult::getIntent)
                .withLatestFrom(video.startWith(new ArrayList<Object>()), Pair::create)
                .subscribe(this::handleVideoTrimmerResult);

        // Camera results that carry a camera output file are paired with the current photos.
        // onCameraResult then decides by file type whether it joins the photos or becomes the
        // video.
        activityResult()
                .filter(result -> result.getRequestCode() == GwRequestCode.CAMERA_RQ && !result.isCanceled())
                .map(ActivityResult::getIntent)
                .filter(intent -> intent.hasExtra("camera.extra.output"))
                .map(intent -> intent.getSerializableExtra("camera.extra.output"))
                .cast(File.class)
                .withLatestFrom(photos.startWith(new ArrayList<Object>()), Pair::create)
                .subscribe(this::onCameraResult);

        // Tagging result. The selected users replace the tagged list on the main thread.
        activityResult().filter(result -> result.getRequestCode() == 31340 && result.isOk())
                .map(ActivityResult::getIntent)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTaggingResult);

        // Reacts only to the first editing flag. In create mode it asks the view for the user's
        // location and seeds recommendedKeywords with whatever _recommendedHashtag holds at that
        // moment, which may be the empty default. In edit mode nothing is emitted here.
        _isEditing
                .take(1)
                .subscribeOn(Schedulers.io())
                .filter(_isEdit -> !_isEdit)
                .doOnNext(_isEdit -> {
                    _requestLocation.onNext(true);
                })
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(_aBoolean -> {
                    _recommendedHashtag
                            .take(1)
                            .subscribe(recommendedKeywords::onNext);
                });
        // Subscribes to store suggestions first, then triggers a one-time fetch when the store
        // does not have them yet.
        listenToStoreForRecommendedInterests();
        fetchRecommendedInterestsFromBEIfNeeded();
    }

    /**
     * reverseGeocodeLocation needs locationProvider, which stays null until this runs. The save,
     * removal and media-choice pipelines are also wired here, so their input events have no effect
     * before onCreate.
     */
    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);
        // The provider is configured to retry when its connection is suspended.
        locationProvider = new ReactiveLocationProvider(context, ReactiveLocationProviderConfiguration
                .builder()
                .setRetryOnConnectionSuspended(true)
                .build());

        // Each challenge-create emission from the store is stored and directly fires saveClicked.
        // This skips the hashtag check applied to saves started from the save button.
        store
                .outputs()
                .experienceState()
                .challengeCreateData()
                .subscribeOn(Schedulers.io())
                .doOnNext(challengeData::onNext)
                .compose(bindToLifecycle())
                .subscribe(challengeData -> {
                    saveClicked.onNext(true);
                });

        // Nine sources are combined, each with a start value, so the first emission comes right
        // away and every later change rebuilds the draft by mutating the same entry. Saving
        // happens only in step with saveClicked through Transformers.takeWhen, paired with the
        // latest editing flag.
        Observable
                .combineLatest(postFromIntent.startWith(new GwExperienceEntry()), title, photos.startWith(new ArrayList<Object>()), video.startWith(new ArrayList<Object>()), description, location, skills, date, appendHashtagOnIntent.startWith(""), this::prepareAchievementPost)
                .subscribeOn(Schedulers.io())
                .compose(Transformers.takeWhen(saveClicked))
                .withLatestFrom(_isEditing, Pair::create)
                .compose(bindToLifecycle())
                .subscribe(this::saveAchievementToBE, this::handleErrors);


        // The skill to remove is paired with the current skill list, which handleSkillRemoved
        // changes in place.
        skillRemoved.withLatestFrom(skills, Pair::create)
                .compose(bindToLifecycle())
                .subscribe(this::handleSkillRemoved);

        // A click on add photo only opens the add-photo dialog. The media choice made there comes
        // back through the four selection inputs below.
        onAddPhotoClicked.compose(bindToLifecycle())
                .subscribe(showAddPhotoDialog::onNext, this::handleErrors);

        // The removed item is paired with the current photo list. Nothing happens if photos has
        // not emitted yet.
        photoRemoved.compose(bindToLifecycle())
                .withLatestFrom(photos, Pair::create)
                .subscribe(this::handlePhotoRemoved);

        // Same pairing for the video list.
        videoRemoved.compose(bindToLifecycle())
                .withLatestFrom(video, Pair::create)
                .subscribe(this::handleVideoRemoved);

        // The first withLatestFrom picks the photos, the second runs checkMedia with the videos.
        // When allowed, 1 is emitted for the photo camera path; takeVideoSelected below emits 2
        // for the video path.
        takePhotoSelected.compose(bindToLifecycle())
                .withLatestFrom(photos.startWith(new ArrayList<Object>()), (o, objects) -> objects)
                .withLatestFrom(video.startWith(new ArrayList<Object>()), (photo, video) -> checkMedia(true, photo, video))
                .filter(pair -> pair)
                .subscribe(action -> launchCamera.onNext(1));

        takeVideoSelected.compose(bindToLifecycle())
                .withLatestFrom(photos.startWith(new ArrayList<Object>()), (o, objects) -> objects)
                .withLatestFrom(video.startWith(new ArrayList<Object>()), (photo, video) -> checkMedia(false, photo, video))
                .filter(pair -> pair)
                .subscribe(action -> launchCamera.onNext(2), this::handleErrors);

        // After checkMedia passes, the number of remaining slots is sent to the gallery. Example:
        // 4 photos give 10 - 4 = 6.
        choosePhotosFromGallerySelected.compose(bindToLifecycle())
                .withLatestFrom(photos.startWith(new ArrayList<Object>()), (o, objects) -> objects)
                .withLatestFrom(video.startWith(new ArrayList<Object>()), (photo, video) -> checkMedia(true, photo, video))
                .filter(pair -> pair)
                .withLatestFrom(photos.startWith(new ArrayList<Object>()).map(List::size), (aBoolean, size) -> MAX_PHOTOS - size)
                .subscribe(launchPictureGallery::onNext);

        chooseVideoFromGallerySelected.compose(bindToLifecycle())
                .withLatestFrom(photos.startWith(new ArrayList<Object>()), (o, objects) -> objects)
                .withLatestFrom(video.startWith(new ArrayList<Object>()), (photo, video) -> checkMedia(false, photo, video))
                .filter(pair -> pair)
                .subscribe(launchVideoGallery::onNext);

        // Every change to the tagged users is forwarded to the view on the main thread.
        _taggedUsers.compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(setTaggedUserAvalaible::onNext);

        // Discard with hashtag dialog
        Observable.just(true)
                .compose(Transformers.takeWhen(_routeSave))
                .withLatestFrom(description, (aBoolean, s) -> s)
                .doOnNext(description -> {
                    // Uses the latest description. If MentionTagHelper finds no hashtag and the
                    // discard dialog has not been confirmed, the dialog is shown and nothing is
                    // saved. Otherwise saveClicked fires and the save combine runs.
                    if (!MentionTagHelper.doHaveHashtag(description) && !isDiscardConfirmed) {
                        showDiscardHashtagDialog.onNext(true);
                    } else {
                        saveClicked.onNext(true);
                    }
                })
                .subscribe();

    }


    /**
     * A photo is allowed only with no video and fewer than 10 photos. A video is allowed only with
     * no photo and no video. Examples: 9 photos and no video gives true; 10 photos, or any video
     * present, gives false for a photo.
     */
    private boolean checkMedia(boolean isPhoto, List<Object> photos, List<Object> video) {
        boolean confirmed = false;

        if (isPhoto) {
            confirmed = video.isEmpty() && photos.size() < MAX_SELECTABLE_PHOTOS;
        } else {
            confirmed = photos.isEmpty() && video.isEmpty();
        }

        if (!confirmed) {
            // The same max-selected error subject is used for both refusals, including a refused
            // video.
            showMaxSelectedPhotosError.onNext(true);
        }

        return confirmed;
    }

    /**
     * Converts each shared Uri to a file and emits the whole list as the new photo list, replacing
     * any earlier photos. Runs on the io scheduler, then hides the loader.
     */
    private void handleUriFromIntent(List<Uri> objectList) {
        final List<Object> fileList = new ArrayList<>();
        for (Uri uri : objectList) {
            fileList.add(PictureUtils.getFileFromUri(context, uri));
        }
        photosUpdated.onNext(fileList);
        showLoader.onNext(false);
    }

    private void handlePhotosFromGallery(final Intent intent) {
        List<Object> photosSelected = new ArrayList<>();
        showLoader.onNext(false);
    }

    /**
     * Turns the selected Uris into files. Only the first one is passed to the trimmer, and the
     * loader is hidden whether or not any file was found.
     */
    private void handleVideoFromGallery(final Intent intent) {
        List<Object> videos = new ArrayList<>();
        final List<Uri> pictureURIListFromIntent = PictureUtils.getPictureURIListFromIntent(intent);
        for (Uri uri : pictureURIListFromIntent) {
            videos.add(PictureUtils.getFileFromUri(context, uri));
        }
        if (!videos.isEmpty()) {
            launchTrimmer.onNext((File) videos.get(0));
        }
        showLoader.onNext(false);

    }

    /**
     * A picture file is appended to a copy of the current photos and the video list is cleared. A
     * video file clears the photos and becomes the only video. A file that is neither emits
     * nothing.
     */
    private void onCameraResult(Pair<File, List<Object>> cameraEntry) {
        File file = cameraEntry.first;
        List<Object> currentAssets = cameraEntry.second;
        List<Object> assets = new ArrayList<>(currentAssets);
        if (CompanionUtils.isPictureFile(file)) {
            assets.add(file);
            videoUpdated.onNext(new ArrayList<>());
            photosUpdated.onNext(assets);
        } else if (CompanionUtils.isVideoFile(file)) {
            List<Object> videos = new ArrayList<>();
            videos.add(file);
            photosUpdated.onNext(new ArrayList<>());
            videoUpdated.onNext(new ArrayList<>(videos));
        }
    }

    /**
     * The received list is cleared in place and refilled with the trimmed file only. Photos are
     * emitted empty before the video list, since a post carries either photos or a video.
     */
    private void handleVideoTrimmerResult(Pair<Intent, List<Object>> trimmerEntry) {
        Intent intent = trimmerEntry.first;
        List<Object> currentAssets = trimmerEntry.second;
        File trimmedVideo = (File) intent.getSerializableExtra("trimmer.extra.output");
        // only a single video is kept

        currentAssets.clear();
        currentAssets.add(trimmedVideo);

        photosUpdated.onNext(new ArrayList<>());
        videoUpdated.onNext(currentAssets);
    }

    /**
     * Each returned Uri's path becomes a File appended to the received photo list, which is
     * mutated in place. The video list is then cleared and the photo list re-emitted.
     */
    private void handlePictureEditorResult(Pair<Intent, List<Object>> pair) {
        Intent intent = pair.first;
        List<Object> preciousPhotoList = pair.second;
        final ArrayList<Uri> pictureURIListFromIntent = intent.getParcelableArrayListExtra("gallery.extra.output");
        for (Uri uri : pictureURIListFromIntent) {
            preciousPhotoList.add(new File(uri.getPath()));
        }
        videoUpdated.onNext(new ArrayList<>());
        photosUpdated.onNext(preciousPhotoList);
        showLoader.onNext(false);
    }

    /**
     * A missing result extra yields an empty list, which clears all tagged users.
     */
    private void onTaggingResult(final Intent intent) {
        List<UserAbstract> temp = new ArrayList<>();
        if (intent.getSerializableExtra("org.solvoto.search_result_selected") != null) {
            temp = (ArrayList) intent.getSerializableExtra("org.solvoto.search_result_selected");
        }
        _taggedUsers.onNext(temp);
    }

    /**
     * Reads the picked place, geocodes its address text asking for at most one result in English,
     * and keeps the first address. An empty result makes get(0) throw. Every error reports a
     * generic error, hides the location placeholder and ends as an empty stream, so the caller's
     * chain is not terminated.
     */
    private ObservableSource<Address> reverseGeocodeLocation(final ActivityResult activityResult) {
        Place place = PlaceAutocomplete.getPlace(context, activityResult.getIntent());
        return locationProvider.getGeocodeObservable(place.getAddress().toString(), 1, null, Locale.ENGLISH)
                .map(addresses -> addresses.get(0))
                .doOnError(throwable -> genericErrors.onNext(new Exception()))
                .doOnError(throwable -> showLocationPlaceholder.onNext(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable.empty());
    }

    /**
     * Pushes each present field of the edited entry into its intent subject. Missing titles,
     * locations, tags, skills and empty media lists are left out, so the defaults stay in place.
     */
    private void handleEditAchievement(final Intent intent) {
        final GwExperienceEntry experienceEntry = (GwExperienceEntry) intent.getSerializableExtra("org.solvoto.intent_create_edit_experience");
        if (experienceEntry.getTitle() != null)
            titleFromIntent.onNext(experienceEntry.getTitle());
        // When mention users exist, the body is rebuilt by MentionTagHelper and sent with them to
        // descriptionWithMention. Otherwise the raw body goes to description.
        if (experienceEntry.getBody() != null && experienceEntry.getMentionUsers() != null)
            descriptionWithMentionFromIntent.onNext(
                    new Pair<>(
                            MentionTagHelper.buildBodyFromBeWithoutAt(experienceEntry.getBody(), experienceEntry.getMentionUsers()),
                            experienceEntry.getMentionUsers()
                    )
            );
        else if (experienceEntry.getBody() != null)
            descriptionFromIntent.onNext(experienceEntry.getBody());
        // Dates are always pushed, even when both are null.
        dateFromIntent.onNext(new Pair<>(experienceEntry.getStartDate(), experienceEntry.getEndDate()));
        if (experienceEntry.getLocation() != null)
            locationFromIntent.onNext(experienceEntry.getLocation());
        if (experienceEntry.getTaggedUsers() != null)
            _taggedUsers.onNext(experienceEntry.getTaggedUsers());
        if (experienceEntry.getMentionUsers() != null)
            _mentionUsers.onNext(MentionTagHelper.buildMentionMap(experienceEntry.getMentionUsers()));
        if (experienceEntry.getSkills() != null)
            skillsFromIntent.onNext(AssetsHelper.INSTANCE.getI8ValueFromStore(experienceEntry.getSkills(), "skill"));

        // Server picture names are kept as Strings in the photo list. saveAchievementToBE tells
        // them apart from new local Files by type.
        if (experienceEntry.getPictureNames() != null && !experienceEntry.getPictureNames().isEmpty())
            photoPathsFromIntent.onNext(new ArrayList<>(experienceEntry.getPictureNames()));
        if (experienceEntry.getVideos() != null && !experienceEntry.getVideos().isEmpty())
            videoPathFromIntent.onNext(new ArrayList<>(experienceEntry.getVideos()));
        // Emitted last, so the save combine switches to the edited entry once the other fields
        // have been set.
        postFromIntent.onNext(experienceEntry);
    }

    /**
     * Keeps at most 10 shared items. Example: 12 shared images keep the first 10 and raise the
     * max-selected error. Each item is cast to Uri.
     */
    private ArrayList<Uri> getUrisFromParcelableArray(Bundle bundle) {
        final ArrayList<Uri> fileNames = new ArrayList<>();
        List<Parcelable> parcelableExtra = bundle.getParcelableArrayList("org.solvoto.share_images_to_exp");
        if (parcelableExtra.size() > MAX_SELECTABLE_PHOTOS) {
            parcelableExtra = parcelableExtra.subList(0, MAX_SELECTABLE_PHOTOS);
            showMaxSelectedPhotosError.onNext(true);
        }

        for (Parcelable parcelable : parcelableExtra) {
            fileNames.add((Uri) parcelable);
        }
        return fileNames;
    }

    /**
     * Finds the first matching photo. Files match by absolute path, Strings match ignoring case,
     * and a File never matches a String. The list is changed in place and re-emitted only when a
     * match is found.
     */
    private void handlePhotoRemoved(Pair<Object, List<Object>> photoPair) {
        Object photoToRemove = photoPair.first;
        List<Object> photoList = photoPair.second;

        int position = ListUtil.findFirstPosition(photoList, photo -> {
            if ((photo instanceof File) && (photoToRemove instanceof File)) {
                return ((File) photo).getAbsolutePath().equals(((File) photoToRemove).getAbsolutePath());
            } else if ((photo instanceof String) && (photoToRemove instanceof String)) {
                return ((String) photo).equalsIgnoreCase(((String) photoToRemove));
            } else {
                return false;

            }
        });
        if (position >= 0) {
            photoList.remove(position);
            photosUpdated.onNext(photoList);
        }
    }

    /**
     * Same search for videos, with GwVideo items matched by guid. A null list or no match leaves
     * everything unchanged and emits nothing.
     */
    private void handleVideoRemoved(Pair<Object, List<Object>> videoPair) {
        Object videoToRemove = videoPair.first;
        List<Object> videoList = videoPair.second;
        if (videoList != null) {
            int position = ListUtil.findFirstPosition(videoList, video -> {
                if ((video instanceof File) && (videoToRemove instanceof File)) {
                    return ((File) video).getAbsolutePath().equals(((File) videoToRemove).getAbsolutePath());
                } else if (video instanceof GwVideo && videoToRemove instanceof GwVideo) {
                    return (((GwVideo) video).getGuid().equals(((GwVideo) videoToRemove).getGuid()));
                } else {
                    return false;

                }
            });
            if (position >= 0) {
                videoList.remove(position);
                videoUpdated.onNext(videoList);
            }
        }
    }

    /**
     * Removes the first skill equal to the given one ignoring case. Unlike photo and video
     * removal, the list is re-emitted even when nothing matched.
     */
    private void handleSkillRemoved(Pair<String, List<String>> skillPair) {
        String skillToRemove = skillPair.first;
        List<String> skillList = skillPair.second;
        int position = ListUtil.findFirstPosition(skillList, skill -> skill.equalsIgnoreCase(skillToRemove));
        if (position >= 0) {
            skillList.remove(position);
        }
        skillsUpdated.onNext(skillList);
    }

    // always pass the same object, whether create or edit
    private ImmutableTriple<GwExperienceEntry, List<Object>, List<Object>> prepareAchievementPost(GwExperienceEntry experience, String title, List<Object> photos, List<Object> video, String description, GwLocation location, List<String> skills, Pair<Date, Date> date, String keyword) {
        // Writes every draft field into the given entry in place and returns it together with the
        // raw photo and video lists. Media are sorted into uploads and kept server items only at
        // save time.
        experience.setAuthorId(Injector.getUserId());
        experience.setTitle(title);
        // The description gets the intent's keyword appended through ChallengeUtils when needed.
        // With the default empty keyword the description passes to it unchanged.
        experience.setBody(ChallengeUtils.INSTANCE.appendChallengeToCreateIfNeeded(keyword, description));
        // Compared by reference with the sentinel, so an empty location is stored as null.
        if (location != GwLocation.EMPTY_LOCATION) {
            experience.setLocation(location);
        } else {
            experience.setLocation(null);
        }
        experience.setSkills(skills);
        experience.setStartDate(date.first);
        experience.setEndDate(date.second);
        experience.setCategory("achievement");


        return new ImmutableTriple<>(experience, photos, video);
    }

    /**
     * Splits the media lists into new files to upload and items already on the server, then
     * validates the entry in this order: a non-empty title and some media, title length, mention
     * count. Each failure emits its error and returns without saving. On success the post is
     * handed to a foreground service and the screen is told to finish.
     */
    private void saveAchievementToBE(Pair<ImmutableTriple<GwExperienceEntry, List<Object>, List<Object>>, Boolean> experience) {
        final ImmutableTriple<GwExperienceEntry, List<Object>, List<Object>> entry = experience.first;
        final boolean isEditing = experience.second;

        final GwExperienceEntry tmpExperienceEntry = entry.getLeft();
        ArrayList<File> photoList = new ArrayList<>();
        ArrayList<File> videoList = new ArrayList<>();
        List<String> photoServerNames = new ArrayList<>();

        // Photo Strings become the entry's picture names. Files are collected for upload, and
        // other types are ignored.
        if (!entry.getMiddle().isEmpty()) {
            for (Object object : entry.getMiddle()) {
                if (object instanceof File) {
                    photoList.add((File) object);
                } else if (object instanceof String) {
                    photoServerNames.add((String) object);
                }
            }
            tmpExperienceEntry.setPictureNames(photoServerNames);
        } else {
            tmpExperienceEntry.setPictureNames(new ArrayList<>());
        }

        if (!entry.getRight().isEmpty()) {
            for (Object object : entry.getRight()) {
                if (object instanceof File) {
                    videoList.add((File) object);
                } else if (object instanceof GwVideo) {
                    // An existing GwVideo replaces the video list with itself. If several were
                    // present, only the last one would remain.
                    tmpExperienceEntry.setVideos(Arrays.asList((GwVideo) object));
                }
            }
        } else {
            tmpExperienceEntry.setVideos(new ArrayList<>());
        }
        // Counts any media in the raw lists, so a list holding only new files also passes the
        // required-fields check.
        boolean hasAtLeastOnePhoto = (tmpExperienceEntry.getPictureNames() != null && !tmpExperienceEntry.getPictureNames().isEmpty()) || (entry.getMiddle() != null && !entry.getMiddle().isEmpty());
        boolean hasAtLeastOneVideo = (tmpExperienceEntry.getVideos() != null && !tmpExperienceEntry.getVideos().isEmpty()) || (entry.getRight() != null && !entry.getRight().isEmpty());

        // check if all the required fields are populated
        if (!TextUtils.isEmpty(tmpExperienceEntry.getTitle()) && (hasAtLeastOnePhoto || hasAtLeastOneVideo)) {
            // Length is checked on the trimmed title. Example: "A" has length 1, which is below 2,
            // so the too-short error is shown; 129 characters exceed 128 and show the too-long
            // error.
            if (tmpExperienceEntry.getTitle().length() < MIN_TITLE_LENGTH) {
                showTitleLengthError.onNext(true);
                return;
            }

            if (tmpExperienceEntry.getTitle().length() > MAX_TITLE_LENGTH) {
                showTitleLengthMaxError.onNext(true);
                return;
            }

            // Tagged user ids are taken from the current tagged list just before saving.
            tmpExperienceEntry.setTaggedUserIds(MentionTagHelper.buildTaggedUserId(_taggedUsers.getValue()));

            if (!_mentionUsers.getValue().isEmpty()) {
                // More than 15 mentioned users stops the save. Example: 16 entries in the map show
                // the error, 15 pass.
                if (_mentionUsers.getValue().size() > 15) {
                    showMaxMentionedUsersError.onNext(true);
                    return;
                }
                // The body is rewritten into its backend form using the mentioned users, and their
                // ids are stored on the entry.
                tmpExperienceEntry.setBody(MentionTagHelper.buildBodyForBe(tmpExperienceEntry.getBody(), new ArrayList(_mentionUsers.getValue().values())));
                tmpExperienceEntry.setMentionedUserIds(MentionTagHelper.buildTaggedUserId(new ArrayList(_mentionUsers.getValue().values())));

            }

            // When editing, a newly added video file replaces the entry's videos with one
            // placeholder video whose status is "pending", and the store is updated before the
            // update service starts.
            Intent intent;
            // edit an existing achievement
            if (isEditing) {
                // a new video file was added: mark the entry's video as pending
                if (!videoList.isEmpty()) {
                    List<GwVideo> videos = new ArrayList<>();
                    final GwVideo statusPending = new GwVideo();
                    statusPending.setStatus("pending");
                    videos.add(statusPending);
                    tmpExperienceEntry.setVideos(videos);

                    store.dispatch(new UpdateExperienceAction(tmpExperienceEntry));
                }

                intent = CreateUpdatePostService.updatePost(context, tmpExperienceEntry, videoList, photoList);
            }
            // this is a brand new achievement to be added to the BE
            else {
                intent = CreateUpdatePostService.createPost(context, tmpExperienceEntry, videoList, photoList);
            }

            // Started as a foreground service so the upload can continue after the screen
            // finishes.
            ContextCompat.startForegroundService(context, intent);
            finish.onNext(true);
        } else {
            showRequiredFieldsError.onNext(true);
        }
    }

    /**
     * Forwards the "interest" suggestions from the store, but only when that key exists and its
     * suggested list is non-empty.
     */
    private void listenToStoreForRecommendedInterests() {
        store.outputs()
                .assetsState()
                .assetsLangObservable()
                .filter(assetsPayloadMap -> assetsPayloadMap.containsKey("interest") && !assetsPayloadMap.get("interest").getSuggested().isEmpty())
                .compose(bindToLifecycle())
                .map(assetsPayloadMap -> assetsPayloadMap.get("interest").getSuggested())
                .subscribe(_recommendedHashtag::onNext);
    }

    /**
     * Looks at the store once. The fetch is skipped when "interest" exists with a non-null
     * suggested list, even an empty one; otherwise the assets are fetched on the io scheduler.
     * Fetch errors are ignored.
     */
    private void fetchRecommendedInterestsFromBEIfNeeded() {
        store.outputs().assetsState().assetsLangObservable()
                .take(1)
                .flatMapCompletable(assetsPayloadMap -> {
                    if (assetsPayloadMap != null && assetsPayloadMap.containsKey("interest")) {
                        AssetsPayloadMap map = assetsPayloadMap.get("interest");
                        if (map != null && map.getSuggested() != null) {
                            return Completable.complete();
                        }
                    }
                    return assetRxClient.fetchAssetsMap("interest", null).subscribeOn(Schedulers.io());
                })
                .subscribe(() -> Timber.d("assets fetched"), throwable -> {
                });
    }

    @Override
    public void onVideoRemoved(Object videoToBeRemoved) {
        videoRemoved.onNext(videoToBeRemoved);
    }

    @Override
    public void onPhotoRemoved(Object photoToBeRemoved) {
        photoRemoved.onNext(photoToBeRemoved);
    }

    @Override
    public void onTitleUpdated(String title) {

        // The trimmed title is emitted on the io scheduler, so subscribers of title may see it on
        // that thread.
        Observable.just(title.trim())
                .subscribeOn(Schedulers.io())
                .doOnNext(titleUpdated::onNext)
                .subscribe();
    }

    @Override
    public void onDescriptionUpdated(String description) {
        // Trimmed before emission, so the hashtag check and the saved body use the trimmed text.
        descriptionUpdated.onNext(description.trim());
    }

    @Override
    public void onLocationUpdated(GwLocation location) {
        locationUpdated.onNext(location);
    }

    @Override
    public void onDateUpdated(Date startDate, Date endDate) {
        dateUpdated.onNext(new Pair<>(startDate, endDate));
    }

    @Override
    public void onSkillRemoved(String skill) {
        skillRemoved.onNext(skill);
    }

    @Override
    public void onSaveButtonClicked() {
        // Does not save directly. The request goes through the hashtag check wired in onCreate.
        _routeSave.onNext(true);
    }

    @Override
    public void onAddPhotoClicked() {
        onAddPhotoClicked.onNext(true);
    }

    @Override
    public void onPictureClick(HorizontalPictureItemViewHolder horizontalPictureItemViewHolder, Object photo) {
        // Tapping a picture asks the view to confirm removal. The actual removal comes back
        // through onPhotoRemoved.
        showRemovePhotoDialog.onNext(photo);
    }

    @Override
    public void onLibraryPermissionChanged(Boolean isChecked) {
        Injector.getUserId();
        // Posts the library authorization choice. Success does nothing and failures go to
        // handleErrors.
        settingRxClient
                .postAuthorization("library", isChecked, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                }, this::handleErrors);
    }

    @Override
    public void takePhotoSelected() {
        takePhotoSelected.onNext(true);
    }

    @Override
    public void takeVideoSelected() {
        takeVideoSelected.onNext(true);
    }

    @Override
    public void choosePhotosFromGallerySelected() {
        choosePhotosFromGallerySelected.onNext(true);
    }

    @Override
    public void chooseVideoFromGallerySelected() {
        chooseVideoFromGallerySelected.onNext(true);
    }

    @Override
    public void onAddTagClicked() {
        // Sends the current tagged list to the view so it can open the tagging screen with it. The
        // result returns under request code 31340.
        launchTagActivity.onNext(_taggedUsers.getValue());
    }

    @Override
    public void onDiscardHashtagDialogClick(final Boolean confirmed) {
        // Stored for the next save request. It does not start a save by itself.
        isDiscardConfirmed = confirmed;
    }

    @Override
    public void onMentionAdded(final UserAbstract userAbstract) {
        // Changes the map in place without a new emission. The save reads the map's current
        // contents.
        _mentionUsers.getValue().put(userAbstract.getId(), userAbstract);
    }

    @Override
    public void onMentionDeleted(final UserAbstract userAbstract) {
        _mentionUsers.getValue().remove(userAbstract.getId());
    }

    @Override
    public void setLocationOfUser(GwLocation location) {
        // Same effect as onLocationUpdated: the given location replaces the draft location.
        locationUpdated.onNext(location);
    }

    @Override
    public Observable<List<Object>> photoPaths() {
        // The merged photo stream without a start value. It replays the latest intent list, if
        // any, to each new subscriber.
        return photos;
    }

    @Override
    public Observable<List<Object>> videoPaths() {
        return video;
    }

    @Override
    public Observable<String> title() {
        // Exposes only the title that came from the intent, so the view can prefill its field.
        // User edits go through onTitleUpdated into the separate draft stream.
        return titleFromIntent;
    }

    @Override
    public Observable<String> description() {
        return descriptionFromIntent;
    }

    @Override
    public Observable<Pair<String, List<UserAbstract>>> descriptionWithMention() {
        return descriptionWithMentionFromIntent;
    }

    @Override
    public Observable<Boolean> showLocationPlaceholder() {
        return showLocationPlaceholder;
    }

    @Override
    public Observable<GwLocation> location() {
        // Starts with EMPTY_LOCATION, so the view receives the sentinel before any real location.
        return location;
    }

    @Override
    public Observable<Pair<Date, Date>> date() {
        return date;
    }

    @Override
    public Observable<List<String>> recommendedKeywords() {
        // Emits once in create mode, from the constructor's take(1), with the suggestions known at
        // that moment.
        return recommendedKeywords;
    }

    @Override
    public Observable<List<String>> skills() {
        return skills;
    }

    @Override
    public Observable<String> isSaving() {
        return isSaving;
    }

    @Override
    public Observable<Boolean> showAddPhotoDialog() {
        return showAddPhotoDialog;
    }

    @Override
    public Observable<Object> showRemovePhotoDialog() {
        return showRemovePhotoDialog;
    }

    @Override
    public Observable<Boolean> showRequiredFieldsError() {
        return showRequiredFieldsError;
    }

    @Override
    public Observable<Boolean> showTitleLengthError() {
        return showTitleLengthError;
    }

    @Override
    public Observable<Boolean> showTitleLengthMaxError() {
        return showTitleLengthMaxError;
    }

    @Override
    public Observable<Integer> intentSource() {
        return intentSource;
    }

    @Override
    public Observable<Boolean> finish() {
        return finish;
    }

    @Override
    public Observable<Boolean> showMaxPhotosSelectedError() {
        return showMaxSelectedPhotosError;
    }

    @Override
    public Observable<Boolean> showTitleTooltip() {
        return showTitleTooltip;
    }

    @Override
    public Observable<Boolean> showDescriptionTooltip() {
        return showDescriptionTooltip;
    }

    @Override
    public Observable<Boolean> showHashtagTooltip() {
        return showHashtagTooltip;
    }

    @Override
    public Observable<Integer> launchCamera() {
        // hide() keeps the view from casting this back to the subject and emitting into it.
        return launchCamera.hide();
    }

    @Override
    public Observable<Integer> launchPictureGallery() {
        return launchPictureGallery;
    }

    @Override
    public Observable<Boolean> launchVideoGallery() {
        return launchVideoGallery;
    }

    @Override
    public Observable<List<File>> launchPictureEditor() {
        return launchPictureEditor;
    }

    @Override
    public Observable<File> launchTrimmer() {
        return launchTrimmer;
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
        return showDiscardHashtagDialog;
    }

    @Override
    public Observable<List<String>> recommendedHashtag() {
        // Starts with an empty list and then emits each non-empty "interest" suggestion list from
        // the store.
        return _recommendedHashtag;
    }

    @Override
    public Observable<String> hashtagFromIntent() {
        return appendHashtagOnIntent;
    }

    @Override
    public Observable<Boolean> requestUserLocation() {
        return _requestLocation;
    }

    @Override
    public Observable<Boolean> showLoader() {
        return showLoader;
    }
}
