/*
 * Shows the profile "about" editing list in a RecyclerView and connects it to its view model in
 * both directions. Rows report clicks to the view model inputs. The view model's streams then ask
 * the fragment to open the camera, gallery, picture preview, file picker, location sheet or
 * nationality search. The view model also emits the row holders that the fragment keeps in
 * aboutMeViewHolder and pictureViewHolder, so it can update those rows directly. Images from the
 * camera, gallery or preview all pass through updatePicture, which gives a compressed copy to the
 * view model and shows the picked file at once. Loader and upload progress streams drive one
 * shared progress dialog.
 */
package org.solvoto.app.rx.domain.setting.fragment.editProfileTab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.domain.model.feature.fileupload.UploadStatus;
import org.solvoto.app.clean.presentation.feature.camera.CameraActivity;
import org.solvoto.app.clean.presentation.feature.camera.GalleryManager;
import org.solvoto.app.clean.presentation.feature.camera.Mode;
import org.solvoto.app.clean.presentation.feature.camera.StartingCamera;
import org.solvoto.app.clean.presentation.feature.createpost.MediaPreviewActivity;
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile;
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile;
import org.solvoto.app.clean.presentation.feature.location.LocationBottomSheetDialogFragment;
import org.solvoto.app.clean.presentation.feature.location.OnDismissListener;
import org.solvoto.app.clean.presentation.util.extension.UriUtilsKt;
import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.setting.adapters.editProfile.EditAboutAdapter;
import org.solvoto.app.rx.domain.setting.viewholders.AboutMeViewHolder;
import org.solvoto.app.rx.domain.setting.viewholders.ProfilePictureViewHolder;
import org.solvoto.app.rx.domain.setting.viewmodels.editProfile.EditProfileTabAboutViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.utils.FileUtils;
import org.solvoto.app.rx.libs.utils.PictureUtils;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.module.progress.ProgressDialogFragment;
import org.solvoto.app.tools.dagger.Injector;

@RequiresFragmentViewModel(EditProfileTabAboutViewModel.class)
public class EditProfileTabAboutFragment extends RxFragmentLifeCycle<EditProfileTabAboutViewModel> {

    @BindString(R.string.lbl_onboarding_resume_file_too_big) String alerteTooBigString;
    @BindString(R.string.lbl_onboarding_resume_file_unsopported) String alerteUnsopportedString;
    @BindString(R.string.lbl_onboarding_resume_linkedin_error) String linkedinErrorString;
    @BindString(R.string.ok) String okString;
    private static final String TAG = "EditProfileTabAboutFragment";

    /**
     * Set only by the adapter and the view model streams in onViewCreated, so the holders stay
     * null until their stream emits; most uses below check for null first.
     */
    private EditAboutAdapter adapter;
    private AboutMeViewHolder aboutMeViewHolder;
    private ProfilePictureViewHolder pictureViewHolder;
    private GalleryManager galleryManager;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Created on the first call to the no-argument showAndDisplayProgress and then reused, so
     * progress updates and dismissal act on that same instance.
     */
    private ProgressDialogFragment dialogFragment = null;

    public static EditProfileTabAboutFragment newInstance() {
        return new EditProfileTabAboutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated through an inflater that setTheme returns for AppTheme, so the
        // rows take that theme whatever the host uses.
        final View rootView = setTheme(inflater, R.style.AppTheme).inflate(R.layout.fragment_rv_no_refresher, container, false);

        // Binding must come before the recyclerView field is used just below, because that field
        // is null until bind assigns it.
        ButterKnife.bind(this, rootView);

        // The adapter gets the view model inputs, which is how row clicks reach the view model,
        // plus this fragment and its fragment manager.
        this.adapter = new EditAboutAdapter(viewModel.inputs, this, getFragmentManager());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The screen is tracked only when the tab becomes visible to the user, not when the
            // fragment is created, so each switch to this tab counts once.
            Injector.getAppComponent().provideSegmentManager().trackScreen(getContext(), "settings_profile", null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built here rather than as a field, since it needs requireActivity(), which throws before
        // the fragment is attached.
        galleryManager = new GalleryManager(requireActivity(), this);

        // The adapter is filled straight from the current user's person, before any view model
        // stream below has emitted.
        adapter.takeData(getCurrentUser().getPerson());

        // Every subscription is bound to the fragment lifecycle and delivered on the main thread,
        // because each handler touches views or starts activities.
        viewModel.outputs.profilePictureViewHolder()
                .compose(this.<ProfilePictureViewHolder>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pictureViewHolder -> this.pictureViewHolder = pictureViewHolder);

        viewModel.openCamera
                .compose(this.<Boolean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> openCamera());

        viewModel.openGallery
                .compose(this.<Boolean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> openGallery());

        viewModel.openPicture
                .compose(this.<String>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openPicture);

        viewModel.outputs.aboutMeViewHolder()
                .compose(this.<AboutMeViewHolder>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aboutMeViewHolder -> this.aboutMeViewHolder = aboutMeViewHolder);

        viewModel.onFileUploadClick
                .compose(this.<Boolean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> this.performFileSearch());

        // Only the progress half of each pair is used and the string is ignored; updates are
        // dropped unless the dialog is already showing.
        viewModel.outputs.uploadProgress()
                .compose(this.<Pair<Double, String>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(pair -> showAndDisplayProgress(pair.first))
                .subscribe();

        // true shows the shared dialog, creating it if needed, and false dismisses it only if it
        // is currently added.
        viewModel.outputs.showLoader()
                .compose(this.<Boolean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    if (b) showAndDisplayProgress();
                    else dismissProgress();
                });

        viewModel.baseOutputs.isLoading()
                .compose(this.<Boolean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showLoadingUi);

        // The Boolean payload is ignored; each emission maps to one fixed message and shows it in
        // a snackbar.
        viewModel.baseOutputs.showBlankNameError()
                .compose(this.<Boolean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map(b -> getString(R.string.err_name_required))
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show);

        viewModel.baseOutputs.showInvalidVideoError()
                .compose(this.<Boolean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map(b -> getString(R.string.err_video_format))
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show);

        viewModel.baseOutputs.showInvalidLinkedInError()
                .compose(this.<Boolean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map(b -> getString(R.string.gw_err_linkedin_invalid))
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show);

        // Clears the location text shown in the about row.
        viewModel.baseOutputs.showLocationError()
                .compose(this.<Boolean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> aboutMeViewHolder.bindLocation(""));

        viewModel.outputs.startLocationSearch()
                .compose(this.<Boolean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> showLocationSearch());

        // The view model passes the holder whose country field was clicked, and it is handed on to
        // the nationality search.
        viewModel.onCountryClick
                .compose(this.<AboutMeViewHolder>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCountrySearch);

        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show);

        // TextUtils.isEmpty treats null as empty, so exceptions without a message fall back to the
        // generic error text.
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .map(ee -> !TextUtils.isEmpty(ee.getMessage()) ? ee.getMessage() : getString(R.string.error_generic))
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show);
    }

    /**
     * The isAdded check keeps the same dialog instance from being shown a second time while it is
     * already on screen. It is shown through the activity's framework fragment manager under the
     * tag "progress".
     */
    private void showAndDisplayProgress() {
        if(dialogFragment == null) {
            dialogFragment = ProgressDialogFragment.newInstance();
        }
        if(!dialogFragment.isAdded()) {
            dialogFragment.show(getActivity().getFragmentManager(), "progress");
        }
    }

    /**
     * Progress values that arrive before the dialog is shown, or after it is dismissed, are
     * silently dropped.
     */
    private void showAndDisplayProgress(Double progress) {
        if(dialogFragment != null && dialogFragment.isAdded()) {
            dialogFragment.setProgress(progress);
        }
    }

    /**
     * Dismissing while allowing state loss lets the loader close even if the activity has already
     * saved its state.
     */
    private void dismissProgress() {
        if(dialogFragment != null && dialogFragment.isAdded()) {
            dialogFragment.dismissAllowingStateLoss();
        }
    }

    public void performFileSearch() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");

        startActivityForResult(intent, GwRequestCode.REQUEST_FILE);
    }

    /**
     * The search starts with the user's current nationality preselected, or with an empty list
     * when none is set. The result comes back under RC_NATIONALITY_SEARCH.
     */
    private void showCountrySearch(AboutMeViewHolder vh){
        List<String> nationalities = new ArrayList<>();
        if(getCurrentUser().getPerson().getNationality() != null){
            nationalities.add(getCurrentUser().getPerson().getNationality());
        }
        GwActivityStarter.activityTextAssetForResultFragment(GwRequestCode.RC_NATIONALITY_SEARCH, this, "nationality",
                nationalities, 0, 1, getString(R.string.lbl_search_nationality), getString(R.string.lbl_nationality_not_found), getString(R.string.err_max_country));
    }

    /**
     * While no about holder has been emitted, loading changes are ignored.
     */
    private void showLoadingUi(Boolean loading){
        if(aboutMeViewHolder != null) {
            aboutMeViewHolder.bindLoading(loading);
        }
    }

    /**
     * The chosen location is passed from the sheet's dismiss callback to updateLocation.
     */
    private void showLocationSearch(){
        LocationBottomSheetDialogFragment locationBottomSheetDialogFragment = LocationBottomSheetDialogFragment.newInstance(false,
                new OnDismissListener() {
                    @Override public void onDismiss(GwLocation location) {
                        updateLocation(location);
                    }
               });
        locationBottomSheetDialogFragment.showDialog(this, null);
    }

    /**
     * A null location leaves both the view model and the row unchanged.
     */
    private void updateLocation(GwLocation location){
        if (location == null) return;

        // The view model is told first, so it receives the new location even when no holder is
        // bound to show it.
        viewModel.inputs.profileFieldUpdated(aboutMeViewHolder, "location", location);
        String  locationString = location.getFormattedAddress();
        if (aboutMeViewHolder != null){
            aboutMeViewHolder.bindLocation(locationString);
        }
    }

    /**
     * Opens the camera in picture mode on the front camera with Source.Profile; the photo comes
     * back through cameraLauncher.
     */
    private void openCamera() {
        final Intent intent = CameraActivity.Companion.getInstance(
                requireContext(), Mode.PICTURE, StartingCamera.FRONT, 0L, Source.Profile.INSTANCE
        );
        cameraLauncher.launch(intent);
    }

    /**
     * The picked file goes through the same updatePicture path as camera and preview results; the
     * callback returns null as its required return value.
     */
    private void openGallery() {
        galleryManager.openGallery(
              Mode.PICTURE,
              null,
              file -> {
                  updatePicture(file);
                  return null;
              }
        );
    }

    /**
     * The bound picture is already uploaded, so the preview opens it by its name; an edited file
     * coming back from the preview replaces the picture.
     */
    private void openPicture(String pictureName) {
        // With an empty or null name there is nothing to preview, so no activity is started.
        if (TextUtils.isEmpty(pictureName)) return;
        PhotoFile photoFile = new PhotoFile();
        photoFile.setGuid(pictureName);
        photoFile.setStatus(UploadStatus.Uploaded.INSTANCE);
        // If the user edits the picture, the edited file comes back through previewLauncher.
        previewLauncher.launch(MediaPreviewActivity.Companion.newInstance(requireContext(), photoFile));
    }

    private void updatePicture(MediaFile file) {
        // Converts the content Uri to a File; null means it could not be resolved to a usable
        // file, and the user sees the unsupported-type snackbar.
        File fileImage = UriUtilsKt.toFile(file.getUri(), requireContext());

        if(fileImage == null) {
            displaySnackbar(getString(R.string.unsupported_file_type)).show();
        } else {

            // Compression failures are only printed. The picture preview below still updates even
            // when nothing was handed to the view model.
            try {
                viewModel.inputs.ImageToUpload(PictureUtils.compressedFile(getContext(), fileImage));
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (pictureViewHolder != null) {
                // The old drawable is cleared so the previous photo does not linger while Glide
                // loads. The signature comes from the file, so Glide does not serve a cached image
                // for a reused path.
                pictureViewHolder.ivProfilePicture.setImageDrawable(null);
                Glide.with(getActivity())
                        .load(fileImage)
                        .signature(new ObjectKey(FileUtils.getPossiblyUniqueImageID(fileImage)))
                        .into(pictureViewHolder.ivProfilePicture);
            }
        }

    }

    /**
     * Both launchers are registered as field initializers, because registerForActivityResult must
     * run during the fragment's setup and not later, for example in a click handler.
     */
    private final ActivityResultLauncher<Intent> previewLauncher = registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          result -> {
              if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                  // A successful preview returns the edited media under EDITED_MEDIA_FILE; a
                  // missing result or a cancelled preview leaves the picture as it is.
                  MediaFile mediaFile = result.getData().getParcelableExtra(MediaPreviewActivity.EDITED_MEDIA_FILE);
                  if (mediaFile != null) {
                      updatePicture(mediaFile);
                  }
              }
          }
    );

    private final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          new ActivityResultCallback<ActivityResult>() {
              @Override
              public void onActivityResult(ActivityResult result) {
                  // Only an OK result whose "result" extra holds a MediaFile updates the picture;
                  // a cancel or empty data does nothing.
                  if (result.getResultCode() == Activity.RESULT_OK) {
                      Intent data = result.getData();
                      if (data != null) {
                          MediaFile mediaFile = data.getParcelableExtra("result");
                          if (mediaFile != null) {
                              updatePicture(mediaFile);
                          }
                      }
                  }
              }
          }
    );
}
