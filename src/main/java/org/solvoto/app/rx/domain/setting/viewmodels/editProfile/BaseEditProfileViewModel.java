/*
 * Collects edited profile fields into one pending map, validates them when save is clicked,
 * uploads any chosen picture and resume, and sends the result as a user update. Field edits arrive
 * on profileFieldUpdated and profileFieldRemoved and are merged into the _values BehaviorSubject;
 * picture and resume selections feed the same map under picture_name and resume. A static
 * saveClicked subject starts the save pipeline, which takes the latest non-empty map, runs three
 * validators, reports loading through the listener and calls prepareUpdateProfileObservable. The
 * hosting Context must implement BaseEditProfileViewModelListener, and every subscription is made
 * in onCreate and disposed in onDestroy.
 */
package org.solvoto.app.rx.domain.setting.viewmodels.editProfile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.solvoto.app.Constants;
import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.posts.PostBindingUtils;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.domain.setting.inputs.editProfile.BaseInputs;
import org.solvoto.app.rx.domain.setting.outputs.editProfile.BaseOutputs;
import org.solvoto.app.rx.http.service.SettingRxService;
import org.solvoto.app.rx.http.type.FileClientType;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.GwJobPreferences;
import org.solvoto.app.rx.model.entity.GwResume;
import org.solvoto.app.rx.store.action.jobs.JobPreferencesUpdatedAction;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration;

import timber.log.Timber;

public class BaseEditProfileViewModel<ViewType extends RxFragmentLifeCycle>
        extends RxFragmentViewModel<ViewType> implements BaseInputs, BaseOutputs {
    private static final String TAG = BaseEditProfileViewModel.class.getName();

    /**
     * Static, so one subject is shared by every instance: a click from saveClicked() or
     * saveClickActivity() reaches the save pipeline of every view model that has run onCreate and
     * has not yet been destroyed.
     */
    public static PublishSubject<Boolean> saveClicked = PublishSubject.create();

    public BaseInputs baseInputs = this;
    public BaseOutputs baseOutputs = this;

    private FileClientType fileRxClient;
    private OpportunityClientType opportunitiesRxClient;
    private UserRepository userRepository;
    protected BaseEditProfileViewModelListener listener;

    private ReactiveLocationProvider locationProvider;
    protected SettingRxService rxService;

    protected PublishSubject<File> pictureSelected = PublishSubject.create();
    /**
     * A BehaviorSubject, so the save step can read the last chosen resume with getValue() long
     * after it was picked.
     */
    protected BehaviorSubject<GwResume> resumeToUploadPublishSubject = BehaviorSubject.create();
    /**
     * Upload progress pairs of fraction and string; the save step treats the second value of the
     * item whose fraction is 1.0 as the uploaded file's URL.
     */
    protected PublishSubject<Pair<Double, String>> uploadProgressSubject = PublishSubject.create();
    /**
     * Each pair is a field name and its new value; the pipeline built in onCreate merges it into
     * _values.
     */
    public BehaviorSubject<Pair<String, Object>> profileFieldUpdated = BehaviorSubject.create();
    public BehaviorSubject<String> profileFieldRemoved = BehaviorSubject.create();
    public BehaviorSubject<Boolean> isLoading = BehaviorSubject.create();
    protected PublishSubject<Boolean> showFileLoader = PublishSubject.create();

    private PublishSubject<Boolean> showBlankNameError = PublishSubject.create();
    private PublishSubject<Boolean> showLocationError = PublishSubject.create();
    private PublishSubject<Boolean> showInvalidVideoError = PublishSubject.create();
    private PublishSubject<Boolean> showInvalidLinkedInError = PublishSubject.create();

    /**
     * Pending, unsaved field values keyed by API field name. The same map instance is mutated in
     * place and re-emitted, and it is replaced by an empty map after a successful save. Save is
     * enabled whenever the map is non-empty.
     */
    protected BehaviorSubject<HashMap<String, Object>> _values = BehaviorSubject.createDefault(new HashMap<>());
    /**
     * Holds every subscription made in onCreate so that onDestroy can dispose of them.
     */
    protected List<Disposable> allSubscriptions;

    /**
     * No streams are wired here; the pipelines are subscribed in onCreate.
     */
    public BaseEditProfileViewModel(final AppEnvironment environment, final ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        this.fileRxClient = connectedEnvironment.fileClient();
        this.opportunitiesRxClient = connectedEnvironment.opportunityClient();
        this.userRepository = connectedEnvironment.userRepository();

        allSubscriptions = new ArrayList<>();
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // The Context must implement BaseEditProfileViewModelListener; otherwise the cast fails
        // and is rethrown with a message naming the context.
        try {
            listener = (BaseEditProfileViewModelListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement BaseEditProfileViewModelListener");
        }

        locationProvider = new ReactiveLocationProvider(context, ReactiveLocationProviderConfiguration
                .builder()
                .setRetryOnConnectionSuspended(true)
                .build());

        // profile picture file selected
        allSubscriptions.add(pictureSelected.compose(bindToLifecycle()).subscribe(file -> {
            // The local path is stored for now; on save, prepareUpdateProfileObservable uploads
            // the file at this path and swaps the path for the returned URL.
            profileFieldUpdated.onNext(new Pair<String, Object>("picture_name", file.getAbsolutePath()));
        }));

        // resume file selected
        allSubscriptions.add(resumeToUploadPublishSubject.compose(bindToLifecycle()).subscribe(resume -> {
            // Only the file name is stored here; when saving, the file itself is read from
            // resumeToUploadPublishSubject.
            profileFieldUpdated.onNext(new Pair<String, Object>("resume", resume.getFileName()));
        }));

        // profile field updated, store it in the pending values
        allSubscriptions.add(profileFieldUpdated
                .compose(bindToLifecycle())
                .withLatestFrom(_values, (tagPair, hashMap) -> {
                    // Mutates the latest map in place and re-emits the same instance, so a field
                    // set twice keeps only its last value. For example, first_name "Al" followed
                    // by "Alan" leaves "Alan".
                    hashMap.put(tagPair.first, tagPair.second);
                    return hashMap;
                })
                .subscribe(_values::onNext));

        // profile field removed from the pending values
        allSubscriptions.add(profileFieldRemoved
                .compose(bindToLifecycle())
                .withLatestFrom(_values, (str, hashMap) -> {
                    // Removing a key that is absent leaves the map unchanged but still re-emits
                    // it.
                    hashMap.remove(str);
                    return hashMap;
                })
                .subscribe(_values::onNext));

        // Save pipeline. Each click is paired with the latest non-empty pending map, so clicks
        // made before any field has been edited are dropped. A failing validator drops the click
        // after emitting its own error.
        allSubscriptions.add(saveClicked
                .compose(bindToLifecycle())
                .withLatestFrom(_values.filter(map -> !map.isEmpty()), (__, map) -> map)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::validateFirstNameAndLastName)
                .filter(this::validateVideoUrl)
                .filter(this::validateLinkedInUrl)
                .doOnNext(s -> {
                    // Loading is signalled both on isLoading and through the listener, and each
                    // exit path below turns the same flags off.
                    listener.fullLoader(true);
                    isLoading.onNext(true);
                    listener.isLoading(true);
                })
                .map(map -> {
                    // The API expects the video as an object: {video: "u"} is sent as {video:
                    // {video_url: "u"}}. A copy is made so the pending map keeps the plain string
                    // that validateVideoUrl reads.
                    if (map.containsKey("video")) {
                        HashMap<String, Object> videoMap = new HashMap<>();
                        videoMap.put("video_url", (String) map.get("video"));
                        map = new HashMap<>(map);
                        map.put("video", videoMap);
                    }
                    return map;
                })
                .flatMap(this::prepareUpdateProfileObservable)
                .doOnNext(person -> {
                    // Runs for each Person returned by the update, and clearing _values turns save
                    // off again. A failure inside prepareUpdateProfileObservable is reported there
                    // and ends that inner stream empty, so the outer pipeline keeps running.
                    isLoading.onNext(false);
                    listener.isLoading(false);
                    listener.fullLoader(false);
                    listener.saveFinished(true);
                    _values.onNext(new HashMap<>());
                })
                .subscribeOn(Schedulers.io())
                .doOnError(e -> {
                    isLoading.onNext(false);
                    listener.isLoading(false);
                    listener.fullLoader(false);
                    showFileLoader.onNext(false);
                })
                .subscribe(o -> {
                }, e -> {
                    // Reached only for errors raised outside the inner update stream. The error
                    // ends this subscription, so this instance ignores later clicks.
                    isLoading.onNext(false);
                    listener.isLoading(false);
                    listener.fullLoader(false);
                    showFileLoader.onNext(false);

                    handleErrors(e);
                }));

        // save is enabled while there are pending values
        allSubscriptions.add(_values
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(map -> !map.isEmpty())
                .subscribe(listener::saveEnabled));
    }

    /**
     * Checks first_name and last_name only when they are present in the pending map. An empty
     * value emits showBlankNameError; fewer than 2 or more than 70 characters emits a message on
     * errorMessages. For example, "J" fails as too short and "Jo" passes. The first name is
     * checked before the last name, so at most one error is shown per click.
     */
    private boolean validateFirstNameAndLastName(HashMap<String, Object> values) {

        String firstName = null;
        if (values.containsKey("first_name")) {
            firstName = (String) values.get("first_name");
        }
        String lastName = null;
        if (values.containsKey("last_name")) {
            lastName = (String) values.get("last_name");
        }

        if (firstName != null) {
            if (firstName.isEmpty()) {
                showBlankNameError.onNext(true);
                return false;
            } else if (firstName.length() < 2) {
                errorMessages.onNext(context.getString(R.string.firstname_too_short_error));
                return false;
            } else if (firstName.length() > 70) {
                errorMessages.onNext(context.getString(R.string.firstname_too_long_error));
                return false;
            }
        }

        if (lastName != null) {
            if (lastName.isEmpty()) {
                showBlankNameError.onNext(true);
                return false;
            } else if (lastName.length() < 2) {
                errorMessages.onNext(context.getString(R.string.lastname_too_short_error));
                return false;
            } else if (lastName.length() > 70) {
                errorMessages.onNext(context.getString(R.string.lastname_too_long_error));
                return false;
            }

        }
        return true;
    }

    /**
     * A non-empty video value must pass PostBindingUtils.isYouTubeUrl. An empty value passes, so
     * the field can be cleared.
     */
    private boolean validateVideoUrl(HashMap<String, Object> values) {
        if (values.containsKey("video")) {
            String videoUrl = (String) values.get("video");
            if (!TextUtils.isEmpty(videoUrl)) {
                boolean isYouTubeUrl = PostBindingUtils.isYouTubeUrl(videoUrl);
                if (isYouTubeUrl) {
                    return true;
                } else {
                    showInvalidVideoError.onNext(true);
                    return false;
                }
            }

        }
        return true;
    }

    private boolean validateLinkedInUrl(HashMap<String, Object> values) {
        if (values.containsKey("website")) {
            // website holds a nested map of social links, and only its linkedin entry is checked.
            HashMap<String, Object> socialLinks = (HashMap) values.get("website");
            String urlToCheck = null;
            if (socialLinks != null) {
                urlToCheck = (String) socialLinks.get("linkedin");
            }
            Timber.d("linkedin url = " + urlToCheck);
            if (!TextUtils.isEmpty(urlToCheck)) {
                // The whole string is matched against Constants.LINKEDIN_PATTERN; a null or empty
                // link skips this check and passes.
                boolean isLinkedInUrl = Constants.LINKEDIN_PATTERN.matcher(urlToCheck).matches();
                if (isLinkedInUrl) {
                    return true;
                } else {
                    showInvalidLinkedInError.onNext(true);
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposes of each pipeline added in onCreate, then clears the list so a later onCreate
        // starts fresh.
        for (Disposable subscription : allSubscriptions) {
            if (subscription != null && !subscription.isDisposed())
                subscription.dispose();
        }
        allSubscriptions.clear();
    }

    @Override
    public void saveClicked() {
        // Goes through the static subject, so every live instance sharing it starts a save.
        saveClicked.onNext(true);
    }

    @Override
    public Observable<Boolean> isLoading() {
        return isLoading;
    }

    @Override
    public Observable<Boolean> showBlankNameError() {
        return showBlankNameError;
    }

    @Override
    public Observable<Boolean> showLocationError() {
        return showLocationError;
    }

    @Override
    public Observable<Boolean> showInvalidVideoError() {
        return showInvalidVideoError;
    }

    @Override
    public Observable<Boolean> showInvalidLinkedInError() {
        return showInvalidLinkedInError;
    }


    // for outside access
    static public void saveClickActivity() {
        // Lets callers without a view model reference trigger the same save as saveClicked().
        saveClicked.onNext(true);
    }

    // region private functions

    /**
     * Upload profile picture and resume if any, map their urls into `values`, update job preferences if needed
     * and then update person profile with included fields
     */
    private Observable<Person> prepareUpdateProfileObservable(HashMap<String, Object> values) {
        return Observable.just(values)
                .flatMap(map -> {
                    // The picture is uploaded only when picture_name is a path to an existing
                    // file. Otherwise "" is emitted and the value is left as it is.
                    if (!TextUtils.isEmpty((String) values.get("picture_name"))) {
                        File picFile = new File((String) values.get("picture_name"));
                        if (picFile.exists()) {
                            return fileRxClient.uploadFile(picFile, "image/jpeg");
                        }
                        return Observable.just("");
                    }
                    return Observable.just("");
                })
                .map(picUrl -> {
                    // An empty URL means nothing was uploaded, so picture_name keeps its previous
                    // value.
                    if (!TextUtils.isEmpty(picUrl)) {
                        values.put("picture_name", picUrl);
                    }
                    return values;
                })
                .concatMap(map -> {
                    // The resume is uploaded only when a resume name is pending and the last
                    // chosen GwResume holds a file object. Progress is forwarded to
                    // uploadProgressSubject for the UI.
                    if (values.get("resume") != null && !TextUtils.isEmpty((String) values.get("resume")) && resumeToUploadPublishSubject.getValue().getFileObject() != null) {

                        showFileLoader.onNext(true);
                        return fileRxClient.uploadFileProgress(resumeToUploadPublishSubject.getValue(), resumeToUploadPublishSubject.getValue().getFileMimeType())
                                .doOnNext(uploadProgressSubject::onNext)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .filter(progressToUrl -> null != progressToUrl.first && progressToUrl.first == 1.0)
                                .map(progressToUrl -> progressToUrl.second)
                                .doOnNext(resumeUrl -> {
                                    // Replaces the file name with the uploaded URL before the user
                                    // update is built.
                                    values.put("resume", resumeUrl);
                                });
                    }
                    // Emitting "" lets the chain continue without an upload. The take(1) below
                    // keeps only the first item, either the resume URL or this "", so the user
                    // update runs once.
                    return Observable.just("");
                })
                .take(1)
                .switchMap((resumeUrl) -> {
                    // university_budget is not a user field. It is sent as job preferences, the
                    // store is told about the new preferences, and the key is then removed so the
                    // following user update omits it.
                    if (values.containsKey("university_budget")) {
                        GwJobPreferences preferences = new GwJobPreferences();
                        preferences.setUniversityBudget((Integer) values.get("university_budget"));
                        return opportunitiesRxClient.updateJobPreferences(preferences)
                                .compose(bindToLifecycle())
                                .subscribeOn(Schedulers.io())
                                .doOnNext(preference -> {
                                    store.dispatch(new JobPreferencesUpdatedAction(preference));
                                })
                                .doOnNext(preference -> {
                                    values.remove("university_budget");
                                });
                    }
                    return Observable.just(resumeUrl);
                })
                .switchMap((resumeUrl) -> userRepository
                        .updateUser(null, values, null).toObservable())
                .doOnError(e -> {
                    // Errors from any step are reported here and swallowed by onErrorResumeNext. A
                    // failed save therefore completes empty, and the save pipeline stays
                    // subscribed for the next click.
                    isLoading.onNext(false);
                    listener.isLoading(false);
                    listener.fullLoader(false);
                    showFileLoader.onNext(false);
                    handleErrors(e);
                })
                .onErrorResumeNext(Observable.empty());
    }
    // endregion

    @Override
    public void handleErrors(Throwable throwable) {
        // An API error with a body shows the server's message on errorMessages, or sends the
        // throwable to genericErrors when that message is empty. Any other throwable goes to the
        // base handler.
        if (throwable instanceof GwApiException) {
            GwApiException exception = (GwApiException) throwable;
            if (null != exception.getError()) {
                String error = exception.getError().getBEMessage();
                if (!TextUtils.isEmpty(error)) {
                    errorMessages.onNext(error);
                } else {
                    genericErrors.onNext(throwable);
                }
                return;
            }

        }
        super.handleErrors(throwable);
    }


    /**
     * Implemented by the hosting Context. It receives full-screen and inline loading state, save
     * completion and whether save is enabled.
     */
    public interface BaseEditProfileViewModelListener {
        void fullLoader(Boolean show);

        void isLoading(Boolean show);

        void saveFinished(Boolean show);

        void saveEnabled(Boolean show);
    }
}
