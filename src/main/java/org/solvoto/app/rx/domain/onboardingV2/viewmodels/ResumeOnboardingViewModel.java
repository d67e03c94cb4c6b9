/*
 * Drives the resume step of onboarding, where a picked file and a LinkedIn URL are saved to the
 * user profile. A file picked through an activity result becomes the current resume, while
 * uploadResume and linkedinUrl inputs decide whether the call-to-action is enabled. A CTA click
 * pairs the current resume with the current URL and hands the pair to saveData. saveData uploads
 * the file with progress reporting and then saves the returned location and the URL, or saves only
 * the URL when there is no file. Success hides the loader, updates the onboarding flag and
 * dispatches the data-saved store action; failures become field, LinkedIn or generic error
 * messages.
 */
package org.solvoto.app.rx.domain.onboardingV2.viewmodels;

import android.content.Context;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.segment.analytics.Properties;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

import org.solvoto.app.R;
import org.solvoto.app.exception.GwGatewayApiError;
import org.solvoto.app.model.error.ErrorFields;
import org.solvoto.app.rx.base.ApiException;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.onboardingV2.fragments.ResumeOnboardingFragment;
import org.solvoto.app.rx.domain.onboardingV2.inputs.ResumeOnboardingInputs;
import org.solvoto.app.rx.domain.onboardingV2.outputs.ResumeOnboardingOutputs;
import org.solvoto.app.rx.domain.onboardingV2.viewmodels.fragments.BaseOnboardingFragmentViewModel;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.http.type.FileClientType;
import org.solvoto.app.rx.libs.qualifier.RequiresOnboardingScreenId;
import org.solvoto.app.rx.libs.utils.FileUtils;
import org.solvoto.app.rx.metrics.segment.SegmentScreenLogger;
import org.solvoto.app.rx.model.entity.GwResume;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

@RequiresOnboardingScreenId(flagValue = "onboarding_resume", flagValueV2 = "onboarding_resume_2")
public class ResumeOnboardingViewModel extends
        BaseOnboardingFragmentViewModel<ResumeOnboardingFragment>
        implements ResumeOnboardingOutputs, ResumeOnboardingInputs {

    public ResumeOnboardingOutputs outputs = this;
    public ResumeOnboardingInputs inputs = this;
    private UserRepository userRepository;
    private FileClientType fileRxClient;
    /**
     * Location returned by the upload stream; kept in a field because the doOnComplete callback
     * that builds the profile update receives no item.
     */
    String uri = "";

    /**
     * Default empty GwResume keeps getValue() non-null when the CTA chain reads it; a null file
     * object there means no file has been picked.
     */
    private BehaviorSubject<GwResume> resumePublishSubject = BehaviorSubject.createDefault(new GwResume());
    /**
     * Fed only by uploadResume and used only to enable the CTA, never as the data the CTA saves.
     */
    private BehaviorSubject<GwResume> resumeUploadPublishSubject = BehaviorSubject.createDefault(new GwResume());
    private PublishSubject<Boolean> skipPublishSubject = PublishSubject.create();
    /**
     * Both behaviour subjects start with a value, so the combineLatest below emits as soon as it
     * is subscribed instead of waiting for user input.
     */
    private BehaviorSubject<String> linkedInUrlSubject = BehaviorSubject.createDefault("");
    private PublishSubject<Pair<Double, String>> uploadProgressSubject = PublishSubject.create();
    private PublishSubject<Boolean> showLoader = PublishSubject.create();
    private PublishSubject<Boolean> showInvalidLinkedInUrlError = PublishSubject.create();
    private PublishSubject<Boolean> ctaClicked = PublishSubject.create();
    private PublishSubject<Boolean> enableCta = PublishSubject.create();

    public ResumeOnboardingViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        this.userRepository = connectedEnvironment.userRepository();
        this.fileRxClient = connectedEnvironment.fileClient();
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // Only OK results for REQUEST_FILE with a non-null intent pass; the intent's data URI is
        // turned into a GwResume by FileUtils.dumpFileMetaData using the screen context.
        activityResult()
                .compose(bindToLifecycle())
                .filter(result -> result.isOk() && result.getRequestCode() == GwRequestCode.REQUEST_FILE)
                .filter(result -> result.getIntent() != null)
                .map(result -> result.getIntent().getData())
                .map(uri -> uri)
                .subscribe(r -> {
                    resumePublishSubject.onNext(FileUtils.dumpFileMetaData(r, context));
                }, this::handleErrors);

        ctaClicked
                .compose(bindToLifecycle())
                .doOnNext(click -> {
                    // The loader is shown only when a file is present, yet the URL-only path in
                    // saveData still emits false when it finishes.
                    if (resumePublishSubject.getValue().getFileObject() != null) {
                        showLoader.onNext(true);
                    }
                })
                .switchMap(b -> Observable.just(resumePublishSubject.getValue()))
                .switchMap(resume -> Observable.just(Pair.create(resume, linkedInUrlSubject.getValue())))
                .switchMap(pair -> Observable.just(pair))
                .subscribe(this::saveData, e -> {

                });

        // Connectivity is read with blockingFirst on each skip; skip clicks while the state is not
        // CONNECTED are dropped without any message.
        skipPublishSubject
                .compose(bindToLifecycle())
                .filter(b -> store.outputs().deviceState().deviceConnectivity().blockingFirst().getState().equals(NetworkInfo.State.CONNECTED))
                .doOnNext(__ -> dispatchDataSavedStoreAction())
                .flatMapCompletable(__ -> updateFlag()).subscribe();


        // True when the uploaded resume has a file object or the URL is non-empty: no file with ""
        // gives false, while no file with "a" gives true.
        Observable.combineLatest(
                resumeUploadPublishSubject,
                linkedInUrlSubject, (resume, url) -> resume.getFileObject() != null || !url.isEmpty()
        )
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.computation())
                .share()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.computation())
                .subscribe(enableCta::onNext);
    }

    /**
     * Three cases: a file triggers upload then profile update, a URL alone triggers only the
     * profile update, and neither does nothing.
     */
    private void saveData(Pair<GwResume, String> request) {
        if (request.first.getFileObject() != null) {
            // Each progress pair is forwarded to the view unchanged, and its second element is
            // treated as the uploaded file's location.
            fileRxClient.uploadFileProgress(request.first, request.first.getFileMimeType())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(uploadProgressSubject::onNext)
                    .map(pair -> pair.second)
                    .map(uriFromS3 -> {
                        uri = uriFromS3;
                        return uriFromS3;
                    })
                    .doOnComplete(() -> userRepository.updateUser("resume", buildDataForBE(request.second, uri), null)
                            .subscribeOn(Schedulers.io())
                            .doOnSuccess((GwUserAPI) -> {
                                showLoader.onNext(false);
                                updateFlag().subscribe();
                                dispatchDataSavedStoreAction();
                            })
                            .subscribe(userConsent -> {
                            }, e -> {
                                showLoader.onNext(false);
                                customError(e);
                                handleErrors(e);
                            }))
                    .subscribe(s -> {

                    }, e -> {
                        customError(e);
                        showLoader.onNext(false);
                        handleErrors(e);
                    });
        } else if (!request.second.isEmpty()) {
            // An empty resume string makes buildDataForBE leave out the "resume" key, so only the
            // website entry is sent.
            userRepository.updateUser("resume", buildDataForBE(request.second, ""), null).subscribeOn(Schedulers.io())
                    .doOnSuccess((GwUserAPI) -> {
                        showLoader.onNext(false);
                        updateFlag().subscribe();
                        dispatchDataSavedStoreAction();
                    })
                    .subscribe(userConsent -> {
                    }, e -> {
                        customError(e);
                        showLoader.onNext(false);
                        handleErrors(e);
                    });
        }

    }

    /**
     * Builds the profile update body, skipping empty values (TextUtils.isEmpty also treats null as
     * empty): ("u", "") gives {website={linkedin=u}}, and ("", "") gives an empty map.
     */
    private HashMap<String, Object> buildDataForBE(final String linkedInUrl, final String resume) {
        final HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(linkedInUrl)) {
            Map<String, String> linkedData = new HashMap<>();
            linkedData.put("linkedin", linkedInUrl);
            map.put("website", linkedData);
        }

        if (!TextUtils.isEmpty(resume)) {
            map.put("resume", resume);
        }

        return map;
    }

    /**
     * ApiException with an envelope and message shows nothing for codes 40400 and 42000, otherwise
     * maps a "linkedinUrl" field error into fieldErrors; GwApiException code 4001701 with a
     * linkedin key flags an invalid URL, and every other GwApiException shows the generic message.
     * Other throwables emit nothing here; callers also pass them to handleErrors.
     */
    private void customError(final Throwable e) {
        if (e instanceof ApiException) {
            ApiException error = (ApiException) e;
            if (error.errorEnvelope() != null) {
                if (error.errorEnvelope().getMessage() != null) {
                    if ((error.errorEnvelope().getCode() == 40400) || (error.errorEnvelope().getCode() == 42000)) {
                        // nothing is shown for these codes
                    } else if (error.errorEnvelope().getExtra().getFields().containsKey("linkedinUrl")) {
                        ErrorFields errors = new ErrorFields();
                        errors.setLinkedinUrl(error.errorEnvelope().getExtra().getFields().get("linkedinUrl"));
                        fieldErrors.onNext(errors);
                    }
                }
            }
        } else if (e instanceof GwApiException) {
            GwApiException gwApiException = (GwApiException) e;
            GwGatewayApiError error = gwApiException.getError();
            if (error.getErrorCode() == 4001701) {
                if (error.getPayload() != null && error.containsKey("linkedin")) {
                    showInvalidLinkedInUrlError.onNext(true);
                } else {
                    errorMessages.onNext(context.getString(R.string.error_generic));
                }
            } else {
                errorMessages.onNext(context.getString(R.string.error_generic));
            }
        }
    }

    @Override
    public Observable<GwResume> resume() {
        // hide() stops views from casting the result back to a subject and pushing values into it.
        return resumePublishSubject.hide();
    }

    @Override
    public Observable<Pair<Double, String>> uploadProgress() {
        return uploadProgressSubject.hide();
    }

    @Override
    public Observable<Boolean> showLoader() {
        return showLoader.hide();
    }

    @Override
    public Observable<Boolean> showInvalidLinkedInUrlError() {
        return showInvalidLinkedInUrlError;
    }

    @Override
    public Observable<Boolean> enableCta() {
        return enableCta;
    }

    @Override
    public void uploadResume(GwResume resume) {
        // Changes only whether the CTA is enabled; the CTA still saves the resume picked through
        // the activity result.
        resumeUploadPublishSubject.onNext(resume);
    }

    @Override
    public void onSkipClicked() {
        skipPublishSubject.onNext(true);
    }

    @Override
    public void linkedinUrl(String linkedinUrl) {
        linkedInUrlSubject.onNext(linkedinUrl);
    }

    @Override
    public void onCtaClicked() {
        ctaClicked.onNext(true);
    }

    @Override
    protected Properties getScreenProperties() {
        return SegmentScreenLogger.screenOnboarding(metricsContext);
    }
}
