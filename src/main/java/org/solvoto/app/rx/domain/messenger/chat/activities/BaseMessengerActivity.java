/*
 * Base activity for messenger chat screens that gathers the attachment flows (camera, gallery, GIF
 * picker, PDF picker, video trimmer) and sends chosen media to the view model: photos go to
 * uploadSingleFile by URI, videos to sendVideo. Camera and gallery entry points first check the
 * store's temporary attachment count against a cap of ten. Helper methods toggle the text, send,
 * microphone and media-preview views and show a modal loader, a tooltip and the guideline dialog.
 * Subclasses supply GIF handling and the camera segment context, and onCreate must run before any
 * gallery method because it builds galleryManager.
 */
package org.solvoto.app.rx.domain.messenger.chat.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.GPHSettings;
import com.giphy.sdk.ui.views.GiphyDialogFragment;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.feature.camera.CameraActivity;
import org.solvoto.app.clean.presentation.feature.camera.GalleryManager;
import org.solvoto.app.clean.presentation.feature.camera.Mode;
import org.solvoto.app.clean.presentation.feature.camera.StartingCamera;
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile;
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile;
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.data.key.GwResultCode;
import org.solvoto.app.rx.domain.messenger.bottomSheet.MessengerFileBottomSheetFragment;
import org.solvoto.app.rx.domain.messenger.bottomSheet.MessengerPictureBottomSheetFragment;
import org.solvoto.app.rx.domain.messenger.chat.viewmodels.BaseMessengerViewModel;
import org.solvoto.app.rx.domain.messenger.communityGuideline.CommunityGuidelineDialogFragment;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.constant.value.SegmentContext;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.module.progress.LoaderModalDialogFragment;
import org.solvoto.app.rx.store.state.state.AssetsState;
import org.solvoto.app.rx.tools.AlertUtils;
import org.solvoto.app.rx.widget.tooltip.GwBubbleContainerLayout;
import org.solvoto.app.rx.widget.tooltip.GwTooltip;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.camera.models.VideoAssetsPayloads;
import org.solvoto.camera.trimmerActivity.TrimmerActivity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

/**
 * The ViewModelType bound lets the inherited viewModel field be called for uploadSingleFile,
 * sendVideo and updateSeenSolvotoChatGuidelineFlag without casts.
 */
public abstract class BaseMessengerActivity<ViewModelType extends BaseMessengerViewModel>
        extends RxActivityLifeCycle<ViewModelType>
        implements GiphyDialogFragment.GifSelectionListener, MessengerFileBottomSheetFragment.Delegate {

    /**
     * Used for both fade directions in setViewVisibilityAnimated.
     */
    private static final int ANIMATION_DURATION_MS = 350;

    public static final int REQUEST_CODE_PICTURE_EDITOR = 31337;
    public static final int REQUEST_CODE_GALLERY = 4444;
    /**
     * Cap read by hasReachMaxMedia: with ten pending attachments, camera and gallery requests are
     * refused.
     */
    private static final int MAX_GALLERY_COUNT = 10;

    /**
     * Last isUploading value seen by switchMediaInputVisibility; starting at false means a first
     * call with false changes no views.
     */
    private Boolean previous = false;

    /**
     * Created on the first showLoader(true) and reused for later shows.
     */
    private LoaderModalDialogFragment modalLoader;

    protected SegmentManager trackManager = Injector.getAppComponent().provideSegmentManager();

    /**
     * Null until onCreate runs, so showGallery or showGalleryForPictures called earlier would
     * fail.
     */
    private GalleryManager galleryManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // - Status bar color + style
        int flags = getWindow().getDecorView().getSystemUiVisibility() + View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(flags);
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.white));

        galleryManager = new GalleryManager(this, null);
    }

    /**
     * Registered in a field initializer, so registration happens while the activity is being
     * built, before it starts. On RESULT_OK with data, the parcelable under "camera_result" goes
     * to addMediaFile; a cancelled camera or a result with no data sends nothing.
     */
    private final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent resultInt = result.getData();
                        if(resultInt != null) {
                            // If the extra is absent this is null, and addMediaFile matches
                            // neither instanceof branch, so nothing is sent.
                            MediaFile file = resultInt.getParcelableExtra("camera_result");
                            addMediaFile(file);
                        }
                    }
                }
            });

    /**
     * Dispatches on the concrete type: a PhotoFile is uploaded by URI, a VideoFile is passed
     * whole. Any other MediaFile subtype, or null, is ignored.
     */
    private void addMediaFile(MediaFile file) {
        if (file instanceof PhotoFile) {
            // PICTURE
            viewModel.uploadSingleFile(file.getUri());
        } else if (file instanceof VideoFile) {
            // VIDEO
            viewModel.sendVideo((VideoFile) file);
        }
    }

    /**
     * Receives each GIF picked in the dialog opened by showGiphyFragment.
     */
    protected abstract void onGiphySelected(Media gif);

    @Override
    public void onGifSelected(@NotNull Media media, @Nullable String s, @NotNull GPHContentType gphContentType) {
        onGiphySelected(media);
    }

    /**
     * Dismissal triggers no action here.
     */
    @Override
    public void onDismissed(@NotNull GPHContentType gphContentType) {

    }

    /**
     * Search terms typed in the GIF dialog are not acted on.
     */
    @Override
    public void didSearchTerm(@NotNull String s) {

    }

    protected abstract SegmentContext.SegmentContextCameraAccess getCameraSegmentContext();

    public void setViewVisibilityAnimated(View view, boolean visibility) {
        AlphaAnimation alphaAnimation;
        // Showing fades from 0.2 to full opacity; hiding fades to fully transparent. In both paths
        // the view's visibility property is left as it is, so a hidden view still takes up layout
        // space.
        if (visibility) {
            alphaAnimation = new AlphaAnimation(0.2f, 1.0f);

            alphaAnimation.setDuration(ANIMATION_DURATION_MS);
            // Alpha is reset to 1 in both paths so only the running animation decides how opaque
            // the view looks.
            view.setAlpha(1.0f);
            view.startAnimation(alphaAnimation);
        } else {
            alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(ANIMATION_DURATION_MS);
            // Keeps the final alpha of 0 once the 350 ms run ends; without it the view would pop
            // back into sight.
            alphaAnimation.setFillAfter(true);
            view.setAlpha(1.0f);
            view.startAnimation(alphaAnimation);
        }
    }

    public void switchInputVisibility(CharSequence charSequence, View btnMicrophone, View btnSend, View btnCamera, View btnFile) {

        // Text is trimmed first, so input of only spaces counts as empty and shows the microphone.
        if (charSequence.toString().trim().length() == 0){
            btnSend.setVisibility(View.GONE);
            btnMicrophone.setVisibility(View.VISIBLE);
        } else {
            // Views are switched only when send is currently gone, so each keystroke after the
            // first leaves them untouched.
            if (btnSend.getVisibility() == View.GONE && charSequence.toString().trim().length() >= 1) {
                btnMicrophone.setVisibility(View.GONE);
                btnSend.setVisibility(View.VISIBLE);
            }
        }
    }

    public void switchMediaInputVisibility(Boolean isUploading, TextView mediaField, View loaderMedia, View btnSendMedia) {
        // Views are updated only when the uploading state changes, for example false to true shows
        // the loader and the "uploading" text and hides the send button.
        if (previous != isUploading) {
            mediaField.setText(getString(isUploading ? R.string.channel_uploading : R.string.channel_ready));
            loaderMedia.setVisibility(isUploading ? View.VISIBLE : View.GONE);
            btnSendMedia.setVisibility(isUploading ? View.GONE : View.VISIBLE);
        }
        // Stored even when unchanged, ready for the next comparison.
        previous = isUploading;
    }

    public void switchMediaContainerVisibility(Boolean showMediaField, View rvPictures, View mediaContainer, View inputContainer) {

        // When the pictures list is already visible, a show request changes nothing, even if the
        // other two containers differ; hide requests always apply.
        if (showMediaField && rvPictures.getVisibility() == View.VISIBLE) return;

        rvPictures.setVisibility(showMediaField ? View.VISIBLE : View.GONE);
        mediaContainer.setVisibility(showMediaField ? View.VISIBLE : View.GONE);
        inputContainer.setVisibility(showMediaField ? View.GONE : View.VISIBLE);
    }

    public void showGiphyFragment() {
        GPHSettings settings = new GPHSettings();
        // Built with default settings; this activity is the listener, so a pick reaches
        // onGifSelected and then onGiphySelected.
        GiphyDialogFragment gifsDialog = GiphyDialogFragment.Companion.newInstance(settings);
        gifsDialog.setGifSelectionListener(this);
        gifsDialog.show(getSupportFragmentManager(), "giphy_dialog");
    }

    public void showPdfDocumentPicker()  {
        // Asks the system picker for a single openable PDF; the result comes back through
        // onActivityResult under GwResultCode.DOCUMENT_PICKER, not through cameraLauncher.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        startActivityForResult(intent, GwResultCode.DOCUMENT_PICKER);
    }

    /**
     * Empty by default; subclasses override it to handle a list of photos.
     */
    public void launchPictureEditor(List<File> photosList) {
        // stub for override
    }

    public void showCamera(VideoAssetsPayloads videoAssetsPayloads) {
        // The loader is hidden before the checks so it is dismissed even when the method returns
        // early.
        showLoader(false);
        // Identity check against the AssetsState default instance; with that payload the camera is
        // not opened.
        if(videoAssetsPayloads == AssetsState.VIDEO_ASSETS_DEFAULT) { return; }

        if (!hasReachMaxMedia()){
            Intent intent = CameraActivity.Companion.getInstance(
                    this,
                    Mode.BOTH,
                    StartingCamera.BACK,
                    30000L,
                    Source.Messenger.INSTANCE
            );
            cameraLauncher.launch(intent);
        }
    }

    @Override
    public void showLoader(boolean show) {
        Timber.d("show = " + show);
        // Each true call shows the same fragment instance again.
        if (show) {
            if (modalLoader == null) modalLoader = LoaderModalDialogFragment.newInstance();
            modalLoader.show(getSupportFragmentManager(), "loader dialog");
        } else {
            // dismissAllowingStateLoss lets the loader close even after the activity has saved its
            // state.
            if (modalLoader != null) modalLoader.dismissAllowingStateLoss();
        }
    }

    public void showCameraWithPictureOnly(VideoAssetsPayloads videoAssetsPayloads) {
        // Unlike showCamera, this does not hide the loader or check the payload before opening the
        // picture-only camera.
        if (!hasReachMaxMedia()) {
            Intent intent = CameraActivity.Companion.getInstance(
                    this,
                    Mode.PICTURE,
                    StartingCamera.BACK,
                    0L,
                    Source.Messenger.INSTANCE
            );
            cameraLauncher.launch(intent);
        }
    }

    public void showGallery() {
        if (!hasReachMaxMedia()) {
            // The callback is a Kotlin function type, so the Java lambda returns null to satisfy
            // its Unit result.
            galleryManager.openGallery(Mode.BOTH, null, file -> {
                addMediaFile(file);
                return null;
            });
        }
    }

    public void showGalleryForPictures() {
        if (!hasReachMaxMedia()) {
            galleryManager.openGallery(Mode.PICTURE, null, file -> {
                addMediaFile(file);
                return null;
            });
        }
    }

    public void launchVideoTrimmer(Pair<File, VideoAssetsPayloads> videoFilePayloadsPair) {
        // A default payload skips the trimmer; otherwise its result comes back under request code
        // 6969, not through cameraLauncher.
        if(videoFilePayloadsPair.second == AssetsState.VIDEO_ASSETS_DEFAULT) { return; }
        Intent intent = TrimmerActivity.newInstance(
                videoFilePayloadsPair.first,
                videoFilePayloadsPair.second,
                1,
                this
        );

        startActivityForResult(intent, 6969);
    }

    public void showAttachmentBottomSheetDialog(Boolean includeDocumentOption) {

        // Entries are ordered camera, library, GIF, then documents, and the dialog reports the
        // index chosen. Index 0 (camera) falls to the default branch; index 3 exists only when
        // includeDocumentOption is true.
        List<Triple<Integer, String, Integer>> items = new ArrayList<>();
        items.add(new Triple<>(R.drawable.ic_icons24camera_blk, getString(R.string.camera), R.color.solvoto_neutral_black));
        items.add(new Triple<>(R.drawable.ic_library_24, getString(R.string.photo_and_video_library), R.color.solvoto_neutral_black));
        items.add(new Triple<>(R.drawable.ic_gif, getString(R.string.gif), R.color.solvoto_neutral_black));

        if (includeDocumentOption) {
            items.add(new Triple<>(R.drawable.ic_doc_attachment, getString(R.string.documents), R.color.solvoto_neutral_black));
        }

        AlertUtils.Companion.createListDialog(this, items, option -> {
            switch (option) {
                case 1: // gallery
                    onGalleryCLick();
                    break;
                case 2: // gif
                    onGifClick();
                    break;
                case 3: // documents
                    onAddDocumentClick();
                    break;
                default:
                    // camera
                    store
                            .outputs()
                            .assetsState()
                            .videoAssetsObservable()
                            .take(1)
                            .compose(bindToLifecycle())
                            .compose(Transformers.observeForUI())
                            .subscribe(this::onCameraClick);
            }
        }).show();
    }

    public void showAttachmentPictureBottomSheetDialog() {
        MessengerPictureBottomSheetFragment.newInstance().show(getSupportFragmentManager(), "MessengerPictureBottomSheetFragment");
    }

    public Boolean hasReachMaxMedia() {
        // Counts the pending attachments in the upload store. For example 9 returns false; 10
        // shows the "max" snackbar and returns true.
        Integer maxCount = store.uploadState().tempAttachments().getValue().size();
        if (maxCount >= MAX_GALLERY_COUNT) {
            displaySnackbar(getBaseContext().getString(R.string.channel_attachment_max)).show();
            return true;
        }
        return false;
    }

    protected void showMicTooltip(View anchorView) {
        // Anchored above anchorView and growing upward, with its tail at the bottom right; any
        // touch inside or outside closes it.
        GwTooltip tooltip = new GwTooltip.Builder(getApplicationContext())
                .anchorToView(anchorView, GwTooltip.AnchorLocation.Top)
                .gravitateToDirection(GwTooltip.TooltipGravity.Up)
                .tailLocation(GwBubbleContainerLayout.TailLocation.BottomRight)
                .content("MICROPHONE")
                .dismissOnTouch(true)
                .dismissOnTouchOut(true)
                .build();

        tooltip.show();
    }

    protected void showCommunityGuideLine() {
        // The dialog is shown and the seen flag is updated at once, without waiting for the user
        // to dismiss it. The update runs on the io scheduler, is bound to the lifecycle, and
        // errors are only logged.
        CommunityGuidelineDialogFragment.newInstance().show(getSupportFragmentManager(), "CommunityGuidelineDialogFragment");
        viewModel
                .updateSeenSolvotoChatGuidelineFlag()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {}, Timber::e);
    }
}
