/*
 * Drives the About tab of profile editing on top of the base save pipeline. Adapter callbacks feed
 * field edits, picture selections and resume selections into the inherited subjects. UI requests
 * such as opening the camera, the gallery, location search or the file picker are exposed as
 * subjects that the fragment observes. Activity results for nationality search and file picking
 * become nationality bindings on the last clicked holder and GwResume metadata. Save state is
 * mirrored into a saveEnabled subject that starts false.
 */
package org.solvoto.app.rx.domain.setting.viewmodels.editProfile;

import android.content.Context;
import android.os.Bundle;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;

import org.solvoto.app.rx.base.ActivityResult;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.setting.fragment.editProfileTab.EditProfileTabAboutFragment;
import org.solvoto.app.rx.domain.setting.inputs.editProfile.EditAboutInputs;
import org.solvoto.app.rx.domain.setting.outputs.editProfile.EditAboutOutputs;
import org.solvoto.app.rx.domain.setting.viewholders.AboutMeViewHolder;
import org.solvoto.app.rx.domain.setting.viewholders.ProfilePictureViewHolder;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.FileUtils;
import org.solvoto.app.rx.model.entity.GwResume;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class EditProfileTabAboutViewModel extends BaseEditProfileViewModel<EditProfileTabAboutFragment> implements EditAboutInputs, EditAboutOutputs {

    // region inputs and outputs

    public EditAboutInputs inputs = this;
    public EditAboutOutputs outputs = this;

    private PublishSubject<ProfilePictureViewHolder> profileViewHolder = PublishSubject.create();
    private PublishSubject<GwResume> resumePublishSubject = PublishSubject.create();
    private PublishSubject<AboutMeViewHolder> aboutMeViewHolder = PublishSubject.create();
    private BehaviorSubject<Boolean> startLocationSearch = BehaviorSubject.create();
    /**
     * Remembers the holder whose nationality was clicked, so a later search result is bound to it.
     */
    public BehaviorSubject<AboutMeViewHolder> onCountryClick = BehaviorSubject.create();
    public BehaviorSubject<Boolean> onFileUploadClick = BehaviorSubject.create();
    /**
     * Starts false and, from onCreate on, follows whether pending values exist.
     */
    private BehaviorSubject<Boolean> saveEnabled = BehaviorSubject.createDefault(false);

    public BehaviorSubject<Boolean> openCamera = BehaviorSubject.create();
    public BehaviorSubject<Boolean> openGallery = BehaviorSubject.create();
    public PublishSubject<String> openPicture = PublishSubject.create();


    public EditProfileTabAboutViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        // Both activity-result streams are wired here. A nationality search result is paired with
        // the holder last sent to onCountryClick and bound to it; a result that arrives before any
        // country click is dropped by withLatestFrom. A picked file's URI is read by
        // FileUtils.dumpFileMetaData into a GwResume published on resumeFromIntent.
        super(environment, connectedEnvironment);
        // nationality selected from search
        activityResult()
                .filter(aResult -> aResult.getRequestCode() == GwRequestCode.RC_NATIONALITY_SEARCH && aResult.isOk())
                .map(ActivityResult::getIntent)
                .map(intent -> intent.getStringArrayListExtra("org.solvoto.search_result_selected"))
                .withLatestFrom(onCountryClick, (selectedNationalityList, viewHolder) -> new Pair<>(selectedNationalityList, viewHolder))
                .subscribe(this::notifyNationality);

        // resume file picked
        activityResult()
                .compose(bindToLifecycle())
                .filter(aResult -> aResult.isOk() && aResult.getRequestCode() == GwRequestCode.REQUEST_FILE)
                .filter(aResult -> null != aResult.getIntent())
                .map(aResult -> aResult.getIntent().getData())
                .subscribe(uri -> resumePublishSubject.onNext(FileUtils.dumpFileMetaData(uri, context)), this::handleErrors);
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // Follows the same rule as the listener's saveEnabled: true while pending values exist.
        allSubscriptions.add(_values
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(values -> !values.isEmpty())
                .subscribe(saveEnabled::onNext));
    }

    // endregion

    // region outputs

    public Observable<AboutMeViewHolder> aboutMeViewHolder() {
        return aboutMeViewHolder;
    };

    public Observable<ProfilePictureViewHolder> profilePictureViewHolder() {
        return profileViewHolder;
    }

    public Observable<Boolean> startLocationSearch() {
        return startLocationSearch;
    }

    public Observable<Boolean> saveEnabled() {
        return saveEnabled;
    }

    @Override
    public Observable<GwResume> resumeFromIntent() {
        // hide() exposes the subject as a plain Observable, so observers cannot push values into
        // it.
        return resumePublishSubject.hide();
    }

    @Override
    public Observable<Pair<Double, String>> uploadProgress() {
        return uploadProgressSubject.hide();
    }


    @Override
    public Observable<Boolean> showLoader() {
        return showFileLoader.hide();
    }

    // endregion

    // region inputs

    /**
     * When user clicks to upload a resume from `EditAboutAdapter`
     *
     * @param field -> about me view holder
     */
    public void onUploadResumeClick(final AboutMeViewHolder field) {
        // Records the holder, then asks the view to open the file picker; the picked file comes
        // back through activityResult.
        aboutMeViewHolder.onNext(field);
        onFileUploadClick.onNext(true);
    }

    @Override
    public void resumeToUpload(GwResume Resume) {
        // Stored for the base save step, which uploads it; the base also records the file name as
        // the pending resume field.
        resumeToUploadPublishSubject.onNext(Resume);
    }

    public void openCamera(ProfilePictureViewHolder field) {
        // The holder is not used; only the request to open the camera is emitted.
        openCamera.onNext(true);
    }

    public void openGallery() {
        openGallery.onNext(true);
    }

    /**
     * The picker offers this option only when a picture name is bound.
     */
    public void openPicture(String media) {
        openPicture.onNext(media);
    }

    /**
     * When profile picture view holder created
     *
     * @param item -> profile picture view holder
     */
    public void pictureViewHolderCreated(final ProfilePictureViewHolder item) {
        profileViewHolder.onNext(item);
    }

    public void profileFieldUpdated(final AboutMeViewHolder viewHolder, final String profileFieldName, final Object value) {
        aboutMeViewHolder.onNext(viewHolder);
        // The holder is emitted first, then the field is merged into the pending values, which
        // enables save. For example, (holder, "first_name", "Ann") stores first_name=Ann.
        profileFieldUpdated.onNext(new Pair<>(profileFieldName, value));
    }

    public void profileFieldRemoved(String field) {
        // Drops the field from the pending values so it is not sent on save.
        profileFieldRemoved.onNext(field);
    }

    /**
     * When user clicks on `location` field from `EditAboutAdapter`
     *
     * @param aboutMeViewHolder -> about me view holder
     */
    public void locationClicked(final AboutMeViewHolder aboutMeViewHolder) {
        startLocationSearch.onNext(true);
        this.aboutMeViewHolder.onNext(aboutMeViewHolder);
    }

    /**
     * When save button clicked from `EditAboutAdapter`, used to save about me section fields
     *
     * @param aboutMeViewHolder -> about me view holder
     */
    public void saveAboutMeClicked(final AboutMeViewHolder aboutMeViewHolder) {
        this.aboutMeViewHolder.onNext(aboutMeViewHolder);
        // The holder shows loading, then the shared static save subject starts the base pipeline,
        // so every live edit-profile view model receives the click.
        aboutMeViewHolder.bindLoading(true);
        saveClicked.onNext(true);
    }

    /**
     * When User clicks on `nationality` from `EditAboutAdapter`
     *
     * @param aboutMeViewHolder -> about me view holder
     */
    public void onCountryClick(final AboutMeViewHolder aboutMeViewHolder) {
        onCountryClick.onNext(aboutMeViewHolder);
    }

    /**
     * When about me holder is added to the adapter
     *
     * @param holder -> about me view holder
     */
    public void aboutMeViewHolderCreated(final AboutMeViewHolder holder) {
        aboutMeViewHolder.onNext(holder);
    }
    // endregion

    // region interfaces

    @Override
    public void ImageToUpload(File Image) {
        // The base pipeline stores this file's absolute path as picture_name, and the file is
        // uploaded on save.
        pictureSelected.onNext(Image);
    }
    // endregion

    // region private functions

    private void notifyNationality(Pair<ArrayList<String>, AboutMeViewHolder> data) {
        // first is the list of selected values from the search result, and second is the holder
        // that was clicked.
        data.second.bindNationality(data.first);
    }
    // endregion
}
