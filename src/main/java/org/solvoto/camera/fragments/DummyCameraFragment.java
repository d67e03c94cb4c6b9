/*
 * Stands in for the camera screen while camera or microphone permission is missing: onResume moves
 * on to the real camera screen once both are granted. Meanwhile it offers gallery picking, an
 * optional skip, and closing. It shares an activity-scoped view model, whose launch mode drives
 * cameraMode and the rebuilt control overlay. A gallery result either returns the picked photos to
 * the caller and finishes, or copies a picked video on a background task and hands it to the
 * trimmer screen. Back presses and the close button go through the same quit prompt logic.
 */
package org.solvoto.camera.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle3.components.support.RxFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.solvoto.camera.R;
import org.solvoto.camera.CameraActivity;
import org.solvoto.camera.CameraActivityViewModel;
import org.solvoto.camera.utils.CameraActivityLaunchMode;
import org.solvoto.camera.utils.CameraCaptureMode;
import org.solvoto.camera.utils.CompanionUtils;

import timber.log.Timber;

public class DummyCameraFragment extends RxFragment {

  @BindView(org.solvoto.app.R.id.award_discover_tv_win) ConstraintLayout layoutContainer;
  @BindView(org.solvoto.app.R.id.category_btn_achievements) ConstraintLayout loader;

  @BindString(org.solvoto.app.R.string.achievement_commented_agg) String dialogTitleString;
  @BindString(org.solvoto.app.R.string.action_settings) String dialogYesString;
  @BindString(org.solvoto.app.R.string.add_company_ind_search_max) String dialogOkString;
  @BindString(org.solvoto.app.R.string.achievement_tagged) String dialogNoString;
  @BindString(org.solvoto.app.R.string.achievement_liked) String dialogDeleteMessageString;
  @BindString(org.solvoto.app.R.string.become_the_best_you) String errorFrontCameraString;
  @BindString(org.solvoto.app.R.string.achievement_liked_agg) String quitMessageString;
  @BindString(org.solvoto.app.R.string.channels_create_error_body_minimum) String cameraPermission;
  @BindString(org.solvoto.app.R.string.channels_create_error_title) String libraryPermission;

  private View skipBtn;
  private View cameraSideButton;
  private View galleryButton;
  private View cameraCaptureButton;
  private View viewValidate;
  private View cameraAction;
  private ImageView cameraModeSwitchButton;

  private CameraActivityViewModel viewModel;

  /**
   * Picture or video mode for the gallery picker. It is set from the launch mode, flipped by the
   * mode switch button, and read by openGallery to choose an image or a video picker.
   */
  private int cameraMode = CameraCaptureMode.MODE_PICTURE;

  /**
   * Last launch mode received from the view model, saved under "cameraLaunchMode" in
   * onSaveInstanceState.
   */
  private int cameraLaunchMode = CameraActivityLaunchMode.MODE_DEFAULT;

  /**
   * Only one copy task is held. A new video result cancels a still-running one, and onDetach
   * cancels it too.
   */
  private AsyncTask<Intent, Void, ArrayList<File>> copyFileTask;

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("cameraLaunchMode", cameraLaunchMode);
  }

  @Override public void onViewCreated(
      @NonNull final View view, @Nullable final Bundle savedInstanceState
  ) {
    super.onViewCreated(view, savedInstanceState);

    Timber.d("DummyFragment!");

    // Each emission of the launch mode clears any media already held, recomputes cameraMode and
    // rebuilds the controls, so the overlay follows the latest value. The observer is tied to the
    // view lifecycle and stops when the view is destroyed.
    viewModel.getIsCaptureVideoAllowed().observe(getViewLifecycleOwner(), allowVideo -> {
      if (viewModel.getMediaFiles().getValue() != null
          && viewModel.getMediaFiles().getValue().size() > 0) {
        // A null list and an empty list both skip the clear.
        viewModel.deleteAll();
      }
      cameraLaunchMode = allowVideo;
      // Launch mode 1 starts in photo mode, every other launch mode in video mode
      switch (cameraLaunchMode) {
        case CameraActivityLaunchMode.MODE_PICTURE:
          cameraMode = CameraCaptureMode.MODE_PICTURE;
          break;
        case CameraActivityLaunchMode.MODE_VIDEO:
          cameraMode = CameraCaptureMode.MODE_VIDEO;
          break;
        default:
          cameraMode = CameraCaptureMode.MODE_VIDEO;
          break;
      }
      bindUi();
    });

    // Enabled from the start, so every back press goes to the quit prompt instead of the default
    // back behaviour. Registering it with the view lifecycle owner removes it together with the
    // view.
    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        checkIfPromptIsNeeded();
      }
    };

    requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
  }

  @Override public void onResume() {
    super.onResume();

    // Checked on every resume, so coming back with both permissions granted moves straight on to
    // the camera screen. With either one missing, the fragment stays.
    boolean cameraPermissionsGranted = ContextCompat.checkSelfPermission(requireContext(),
        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    boolean listenPermissionsGranted = ContextCompat.checkSelfPermission(requireContext(),
        Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;

    if (cameraPermissionsGranted && listenPermissionsGranted) {
      Navigation.findNavController(getActivity(), R.id.hostFragment)
          .navigate(DummyCameraFragmentDirections.actionDummyCameraToCamera());
    }
  }

  @Override public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    // ButterKnife binds the container, loader and strings against this layout, and bindUi relies
    // on layoutContainer being bound here.
    View result = inflater.inflate(R.layout.fragment_dummy_camera, container, false);

    // Binding view
    ButterKnife.bind(this, result);

    return result;
  }

  @Override public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Scoped to the activity, so this fragment sees the same launch mode, media list and prompt
    // flag as the other camera fragments. onCreate runs before onViewCreated, where the view model
    // is first observed.
    viewModel =
        ViewModelProviders.of(getActivity()).get(CameraActivityViewModel.class);
    Timber.d("zzz viewModel = "
        + viewModel
        + ", viewModel.getIsCaptureVideoAllowed().getValue() = "
        + viewModel.getIsCaptureVideoAllowed().getValue());
  }

  /**
   * If the view model asks for a prompt on cancel, a quit confirmation dialog is presented to the
   * user. Otherwise, it finishes the activity.
   */
  private void checkIfPromptIsNeeded() {
    // A null prompt flag counts as false and finishes at once. Both paths report RESULT_CANCELED,
    // while the negative button only closes the dialog and leaves the screen open.
    if (viewModel.getPromptOnCancel().getValue() != null && viewModel.getPromptOnCancel()
        .getValue()) {
      new AlertDialog.Builder(getContext(),
          android.R.style.Theme_Material_Dialog_NoActionBar_MinWidth).setMessage(quitMessageString)
          .setPositiveButton(dialogYesString, (dialog, which) -> {
            getActivity().setResult(Activity.RESULT_CANCELED, new Intent());
            getActivity().finish();
          })
          .setNegativeButton(dialogNoString, (dialog, which) -> {
          })
          .create()
          .show();
    } else {
      getActivity().setResult(Activity.RESULT_CANCELED);
      getActivity().finish();
    }
  }

  private void bindUi() {
    // The observer can fire after the fragment has lost its context, and building views then would
    // fail, so it returns early.
    if (getContext() == null) return;

    // Inflate a new view containing all UI for controlling the camera
    View oldView = layoutContainer.findViewById(R.id.cameraUiContainer);
    // Removing the earlier overlay keeps repeated launch mode emissions from stacking several
    // control sets in the container.
    if (oldView != null) {
      layoutContainer.removeView(oldView);
    }

    // With a non-null root, inflate attaches the layout to layoutContainer and returns that root.
    // So controls is the container itself, and the lookups below search the whole container.
    View controls = View.inflate(getContext(), R.layout.fragment_camera_ui_video, layoutContainer);

    cameraSideButton = controls.findViewById(R.id.cameraSwitchButton);

    // The skip button appears only when the caller put a true value under camera.show.skip. An
    // absent or false extra leaves it as laid out.
    if (getActivity().getIntent()
        .getSerializableExtra("camera.show.skip")
        != null && (boolean) getActivity().getIntent()
        .getSerializableExtra("camera.show.skip")) {

      skipBtn = controls.findViewById(R.id.viewSkip);

      if (skipBtn != null) {
        skipBtn.setVisibility(View.VISIBLE);
        skipBtn.setOnClickListener(view -> {
          // Result code telling the caller that the camera step was skipped
          getActivity().setResult(CameraActivity.RESULT_SKIP);
          getActivity().finish();
        });
      }
    }

    controls.findViewById(R.id.galleryButton)
        .setOnClickListener(view -> openGallery(view));

    controls.findViewById(R.id.viewClose).setOnClickListener(view -> checkIfPromptIsNeeded());

    // Init camera switch button with adequate image
    cameraModeSwitchButton = controls.findViewById(R.id.cameraModeSwitchButton);

    // The switch is made invisible, keeping its space, when the launch mode is something other
    // than MODE_DEFAULT and the caller did not set camera.allow.mode.toggle. MODE_DEFAULT, or the
    // toggle extra set to true, shows it.
    cameraModeSwitchButton.setVisibility((viewModel.getIsCaptureVideoAllowed().getValue() != CameraActivityLaunchMode.MODE_DEFAULT
        && !getActivity().getIntent()
        .getBooleanExtra("camera.allow.mode.toggle", false)) ? View.INVISIBLE
        : View.VISIBLE);

    cameraModeSwitchButton.setImageDrawable(getCameraCaptureModeDrawable());
    cameraModeSwitchButton.setOnClickListener(view -> onCameraModeSwitch(view));


    // A MODE_VIDEO launch hides the flash button entirely, and every other launch mode shows it.
    if (viewModel.getIsCaptureVideoAllowed().getValue() == CameraActivityLaunchMode.MODE_VIDEO) {
      controls.findViewById(R.id.cameraFlashButton)
          .setVisibility(View.GONE);
    } else {
      controls.findViewById(R.id.cameraFlashButton)
          .setVisibility(View.VISIBLE);
    }

    galleryButton = controls.findViewById(R.id.galleryButton);

    cameraCaptureButton = controls.findViewById(R.id.cameraAction);
    viewValidate = controls.findViewById(R.id.viewValidate);
    cameraAction = controls.findViewById(R.id.dummyforTooltip);
  }

  /**
   * Picture mode gets the camera icon; any other mode gets the video camera icon.
   */
  private Drawable getCameraCaptureModeDrawable() {
    return ContextCompat.getDrawable(getContext(),
        cameraMode == CameraCaptureMode.MODE_PICTURE ? R.drawable.ic_icons24camera
            : R.drawable.ic_icons24videocam);
  }

  private void onCameraModeSwitch(View it) {

    // Picture mode becomes video mode, and any other value becomes picture mode.
    cameraMode = cameraMode == CameraCaptureMode.MODE_PICTURE ? CameraCaptureMode.MODE_VIDEO : CameraCaptureMode.MODE_PICTURE;

    cameraModeSwitchButton.setImageDrawable(getCameraCaptureModeDrawable());
    // Media collected under the previous mode is cleared. The skip, camera switch and gallery
    // buttons that exist are then shown again, and the validate button is removed from the layout.
    viewModel.deleteAll();

    if (skipBtn != null) {
      if (skipBtn.getVisibility() != View.VISIBLE) {
        skipBtn.setVisibility(View.VISIBLE);
      }
    }

    if (cameraSideButton != null) {
      if (cameraSideButton.getVisibility() != View.VISIBLE) {
        cameraSideButton.setVisibility(View.VISIBLE);
      }
    }

    if (galleryButton != null) {
      if (galleryButton.getVisibility() != View.VISIBLE) {
        galleryButton.setVisibility(View.VISIBLE);
      }
    }
    if (viewValidate != null) {
      viewValidate.setVisibility(View.GONE);
    }
  }

  private void openGallery(final View it) {
    // The storage permission result is broadcast whether granted or not. Only a grant opens a
    // picker; a denial shows the library permission message instead.
    CompanionUtils.getStoragePermissionsObservable(getActivity()).subscribe(granted -> {
      Intent playBroadcast = new Intent();
      playBroadcast.setAction("org.solvoto.app.intent.filter.library_permission_changed");
      playBroadcast.putExtra("org.solvoto.app.intent.filter.library_permission_granted",
          granted);
      getContext().sendBroadcast(playBroadcast);

      if (granted) {
        if (cameraMode == CameraCaptureMode.MODE_PICTURE) {
          // The limit defaults to 10 unless the caller passes camera.photo.gallery.limit. A limit
          // of 1 or less leaves multi-select off, so the picker allows only one image.
          int limit = 10;

          if (getActivity().getIntent()
              .hasExtra("camera.photo.gallery.limit")) {

            limit = getActivity().getIntent()
                .getIntExtra("camera.photo.gallery.limit", 10);
          }

          Intent photoPickerIntent = new Intent();
          photoPickerIntent.setType("image/*");
          photoPickerIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

          if (limit > 1) {
            photoPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
          }

          photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);

          // Photos and videos use different request codes, so onActivityResult can tell which flow
          // finished.
          startActivityForResult(photoPickerIntent, CompanionUtils.GALLERY_PHOTOS_RESULT_CODE);
        } else {

          Intent photoPickerIntent = new Intent();

          photoPickerIntent.setType("video/*");
          photoPickerIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
          photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);

          startActivityForResult(photoPickerIntent, CompanionUtils.GALLERY_RESULT_CODE);
        }
      } else {
        new AlertDialog.Builder(getContext()).setMessage(R.string.permission_library_request)
            .setPositiveButton(R.string.button_ok, (dialog, which) -> {
              dialog.dismiss();
            })
            .create()
            .show();
      }
    }, throwable -> {
      // Errors are ignored
    });
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Handle result from Gallery in the Activity result

    if (resultCode == Activity.RESULT_OK
        && requestCode == CompanionUtils.GALLERY_PHOTOS_RESULT_CODE) {

      // The limit is recomputed the same way as in openGallery, because the picker can return more
      // items than allowed.
      int limit = 10;

      if (getActivity().getIntent()
          .hasExtra("camera.photo.gallery.limit")) {

        limit = getActivity().getIntent()
            .getIntExtra("camera.photo.gallery.limit", 10);
      }

      final int limitS = limit;

      List<Uri> uris = CompanionUtils.getPictureURIListFromIntent(data);

      Intent returnIntent = new Intent();

      // Example: with a limit of 10 and 14 images picked, the first 10 are kept, then any with an
      // unsupported MIME type are dropped, and a dialog reports the cap. A negative limit skips
      // truncation and takes the else branch with every pick.
      if (limitS >= 0 && uris.size() > limitS) {

        uris = uris.subList(0, limitS);
        ArrayList<File> images = new ArrayList<>();

        for (Uri uri : uris) {
          Timber.d("PHOTOS: %s, mime-type=>%s", uri.toString(),
              CompanionUtils.getMimeType(uri, getContext()));
          if (CompanionUtils.isPictureMimeTypeSupported(uri, getContext())) {
            images.add(CompanionUtils.getFileFromUri(getContext(), uri));
          }
        }

        Timber.d("PHOTOS: sendinglist of %s elements", uris.size());

        returnIntent.putExtra("gallery.extra.output", images);
        // The result is set before the dialog, so it is already in place when OK finishes the
        // activity.
        getActivity().setResult(Activity.RESULT_OK, returnIntent);

        // Fills the cap, for example 10, into the max-photos message.
        String messageFormatted = String.format(getString(R.string.error_max_photos_reached),
            limitS);

        new AlertDialog.Builder(getContext()).setMessage(messageFormatted)
            .setPositiveButton(R.string.button_ok, (dialog, which) -> {
              dialog.dismiss();
              getActivity().finish();
            })
            .create()
            .show();
      } else {

        ArrayList<File> images = new ArrayList<>();

        for (Uri uri : uris) {

          Timber.d("PHOTOS: %s, mime-type=>%s", uri.toString(),
              CompanionUtils.getMimeType(uri, getContext()));

          if (CompanionUtils.isPictureMimeTypeSupported(uri, getContext())) {
            images.add(CompanionUtils.getFileFromUri(getContext(), uri));
          }
        }

        returnIntent.putExtra("gallery.extra.output", images);
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
      }
    }
    if (resultCode == Activity.RESULT_OK && requestCode == CompanionUtils.GALLERY_RESULT_CODE) {

      // A picked video replaces any media already held, and a copy still running from an earlier
      // pick is cancelled before another starts.
      viewModel.deleteAll();

      if (copyFileTask != null
          && !copyFileTask.isCancelled()) {
        copyFileTask.cancel(true);
      }

      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
      String durationString = null;
      // Without a data URI the retriever gets no source and no duration is read.
      if (data.getData() != null) {
        retriever.setDataSource(getContext(), data.getData());
        durationString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
      }
      try {
        // A failure while releasing the retriever is only logged, so the duration check still
        // runs.
        retriever.release();
      } catch (Exception e) {
        Timber.w(e);
      }
      // The duration metadata is a millisecond count, so 3000 is three seconds. A missing
      // duration counts as too short.
      long duration = durationString != null ? Long.parseLong(durationString) : 0L;

      // Videos of 3 seconds or less are rejected
      if (duration <= 3000L) {
        showVideoLengthError();
        return;
      }

      // This indeterminate dialog stays up until the task completes or is cancelled, and every one
      // of those paths dismisses it.
      final ProgressDialog ringProgressDialog =
          ProgressDialog.show(getContext(), "", getString(R.string.trimmer_loading), true);

      copyFileTask = new AsyncTask<Intent, Void, ArrayList<File>>() {

        @Override protected ArrayList<File> doInBackground(final Intent... intents) {

          ArrayList<File> video = new ArrayList<>();
          // Turns the picked URI into a file off the main thread. The URI is read from the
          // enclosing result intent, not from the execute argument.
          video.add(CompanionUtils.getFileFromUri(getContext(), data.getData()));

          return video;
        }

        @Override protected void onPostExecute(final ArrayList<File> files) {
          super.onPostExecute(files);

          ringProgressDialog.dismiss();
          // The one-element list becomes the shared media list, and its only entry is passed to
          // the trimmer screen.
          viewModel.setMediaFiles(files);
          Navigation.findNavController(getActivity(), R.id.hostFragment)
              .navigate(
                  DummyCameraFragmentDirections.actionDummyCameraFragmentToVideoTrimmerFragment(
                      files.get(0)));
        }

        // Both cancel callbacks dismiss the dialog, covering cancellation with or without a
        // result.
        @Override protected void onCancelled(final ArrayList<File> files) {
          super.onCancelled(files);
          ringProgressDialog.dismiss();
        }

        @Override protected void onCancelled() {
          super.onCancelled();
          ringProgressDialog.dismiss();
        }
      };

      copyFileTask.execute(data);
    }
  }

  /**
   * Show a dialog for a video shorter than the minimum duration
   */
  private void showVideoLengthError() {
    new AlertDialog.Builder(getContext()).setMessage(R.string.error_video_too_short)
        .setPositiveButton(R.string.button_ok, (dialog, which) -> {
          dialog.dismiss();
        })
        .create()
        .show();
  }

  @Override public void onDetach() {
    super.onDetach();

    // A cancelled AsyncTask calls onCancelled instead of onPostExecute, so a detached fragment
    // never tries to navigate.
    if (copyFileTask != null && !copyFileTask.isCancelled()) {
      copyFileTask.cancel(true);
    }
  }
}
