/*
 * Shows the gallery's media files in a swipeable pager, one SinglePhotoFragment per file, and
 * offers delete, crop and rotate for pictures, trim for videos, and finish. The file list lives in
 * the activity-scoped GalleryActivityViewModel: the pager adapter reads it on demand, and delete
 * and crop results change it by the pager's current position before notifyDataSetChanged rebuilds
 * the pages. Views are bound in onCreateView, so onViewCreated and every click handler depend on
 * that having run. Finishing returns file URIs to the activity's caller, or cancels when the list
 * is empty or an overlong video is not trimmed.
 */
package org.solvoto.camera.gallery;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import iamutkarshtiwari.github.io.ananas.editimage.ImageEditorIntentBuilder;

import java.io.File;
import java.util.ArrayList;

import org.solvoto.camera.R;
import org.solvoto.camera.databinding.FragmentPictureListBinding;
import org.solvoto.camera.fragments.PictureListFragmentDirections;
import org.solvoto.camera.fragments.SinglePhotoFragment;
import org.solvoto.camera.utils.CompanionUtils;

import static org.solvoto.camera.utils.CompanionUtils.GALLERY_RESULT_CODE;
import static org.solvoto.camera.utils.CompanionUtils.MAX_VIDEO_DURATION;
import static org.solvoto.camera.utils.CompanionUtils.createFile;
import static org.solvoto.camera.utils.CompanionUtils.getOutputDirectory;
import static org.solvoto.camera.utils.CompanionUtils.isPictureFile;
import static org.solvoto.camera.utils.CompanionUtils.isVideoFile;

public class GalleryListFragment extends Fragment {

    private GalleryActivityViewModel viewModel;
    /**
     * Links the editor launch in handleCropRequest to the check in onActivityResult; any other
     * request code is ignored.
     */
    private static final int PHOTO_EDITOR_REQUEST_CODE = 231;

    private MediaPagerAdpater pagerAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity as owner so this fragment shares the ViewModel that GalleryActivity
        // filled from its intent.
        viewModel = ViewModelProviders.of(getActivity())
                .get(GalleryActivityViewModel.class);
    }

    private FragmentPictureListBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentPictureListBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // setUpViews assigns backButton and wires its click, so it has to run before the button is
        // hidden below.
        setUpViews();
        setUpStrings();
        backButton.setVisibility(View.GONE);
        return view;
    }


    View backButton;
    ImageButton cropButton;
    ImageButton deleteButton;
    ViewPager viewPager;

    Button doneButton;

    /**
     * Resolved once here so the dialog builders later only read these fields.
     */
    private void setUpStrings() {
        dialogTitleString = getString(R.string.alert_confirm);
        dialogYesString = getString(R.string.alert_yes);
        dialogNoString = getString(R.string.alert_no);
        dialogTrimString = getString(R.string.alert_trim);
        dialogQuitString = getString(R.string.alert_quit);
        dialogDeleteMessageString = getString(R.string.alert_delete_current_photo);
        dialogVideoTooLongString = getString(R.string.alert_video_too_long);
    }

    ConstraintLayout cutoutSafeArea;

    private void setUpViews() {
        cutoutSafeArea = binding.cutoutSafeArea;
        deleteButton = binding.deleteButton;
        cropButton = binding.cropButton;
        viewPager = binding.photoViewPager;
        doneButton = binding.doneButton;
        backButton = binding.backButton;
        backButton.setOnClickListener(v -> onBackClick());
        deleteButton.setOnClickListener(v -> onDeletePictureClick());
        cropButton.setOnClickListener(v -> onRequestCropClick());
        doneButton.setOnClickListener(v -> onFinishClick());
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With this behavior only the visible page is resumed, while the offscreen limit of 2
        // keeps up to two pages on each side created.
        pagerAdapter = new MediaPagerAdpater(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);

        // Sets the icon for the page shown first, since the listener below only reacts to later
        // scrolling.
        updateCropIcon();


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // The size check skips the lookup once the list is empty, for example after the
                // last file has been deleted.
                if (viewModel.getMediaFiles().getValue().size() > 0) {
                    File currentFile = viewModel.getMediaFiles().getValue().get(viewPager.getCurrentItem());
                    if (isPictureFile(currentFile)) {
                        cropButton.setImageResource(R.drawable.ic_crop);
                    } else if (isVideoFile(currentFile)) {
                        cropButton.setImageResource(R.drawable.ic_content_cut);
                    }
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful editor result that reports an edit replaces the file; a cancelled or
        // unedited result leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PHOTO_EDITOR_REQUEST_CODE && data.getBooleanExtra("is_image_edited", false)) {
                handlePictureCropUpdate(data);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onBackClick() {
        Navigation
                .findNavController(getActivity(), R.id.hostFragment)
                .navigateUp();
    }

    String dialogTitleString;
    String dialogDeleteMessageString;
    String dialogYesString;
    String dialogNoString;
    String dialogTrimString;
    String dialogQuitString;
    String dialogVideoTooLongString;


    public void onDeletePictureClick() {
        // Deletion happens only from the positive button; the negative button has no listener and
        // just closes the dialog.
        new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert)
                .setTitle(dialogTitleString)
                .setMessage(dialogDeleteMessageString)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(dialogYesString, (dialog, which) -> handlePictureDeletion())
                .setNegativeButton(dialogNoString, null).create().show();
    }

    public void onRequestCropClick() {
        // The same button crops pictures and trims videos; a file that is neither does nothing.
        File currentFile = viewModel.getMediaFilesValue().getValue().get(viewPager.getCurrentItem());
        if (isPictureFile(currentFile)) {
            handleCropRequest();
        } else if (isVideoFile(currentFile)) {
            handleVideoTrimRequest();
        }

    }

    public void onFinishClick() {
        // With nothing left to return, the activity ends with RESULT_CANCELED instead of an empty
        // list.
        if (viewModel.getMediaFilesValue().getValue().size() == 0) {
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
        } else {
            // If the list holds a video and the stored length exceeds MAX_VIDEO_DURATION, the user
            // must either trim it or quit, and quitting cancels the whole result.
            if (CompanionUtils.mediaListContainVideo(viewModel.getMediaFilesValue().getValue()) && viewModel.getVideoLength().getValue() > MAX_VIDEO_DURATION) {
                new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_MinWidth)
                        .setTitle(dialogTitleString)
                        .setMessage(dialogVideoTooLongString)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(dialogTrimString, (dialog, which) -> handleVideoTrimRequest())
                        .setNegativeButton(dialogQuitString, (dialogInterface, i) -> {
                            getActivity().setResult(Activity.RESULT_CANCELED);
                            getActivity().finish();
                        }).create().show();

            } else {
                // Each file becomes a file URI in list order, returned under
                // "gallery.extra.output" with GALLERY_RESULT_CODE rather than RESULT_OK.
                Intent intent = new Intent();
                ArrayList<Uri> fileUris = new ArrayList<>();
                for (File file : viewModel.getMediaFilesValue().getValue()) {
                    fileUris.add(Uri.fromFile(file));
                }
                intent.putParcelableArrayListExtra("gallery.extra.output", fileUris);
                getActivity().setResult(GALLERY_RESULT_CODE, intent);
                getActivity().finish();
            }
        }

    }

    private void handleCropRequest() {
        File file = viewModel.getMediaFilesValue().getValue().get(viewPager.getCurrentItem());
        // The editor writes its result to a new timestamp-named .jpg in the output directory; the
        // path comes back in the result's "output_path" extra.
        File outFile = createFile(getOutputDirectory(getContext()), "yyyy-MM-dd-HH-mm-ss-SSS", ".jpg");
        try {
            Intent intent = new ImageEditorIntentBuilder(getContext(), file.getAbsolutePath(), outFile.getAbsolutePath())
                    .withRotateFeature()
                    .withCropFeature()
                    .build();


            startActivityForResult(intent, PHOTO_EDITOR_REQUEST_CODE);
        } catch (Exception e) {
            Log.e("Demo App", e.getMessage());
        }
    }

    private void updateCropIcon() {
        File currentFile = viewModel.getMediaFiles().getValue().get(viewPager.getCurrentItem());
        if (isPictureFile(currentFile)) {
            cropButton.setImageResource(R.drawable.ic_crop);
        } else if (isVideoFile(currentFile)) {
            cropButton.setImageResource(R.drawable.ic_content_cut);
        }
    }

    private void handleVideoTrimRequest() {
        File file = viewModel.getMediaFilesValue().getValue().get(viewPager.getCurrentItem());
        // Passes the current File as the argument of the navigation action to the video trimmer
        // destination.
        PictureListFragmentDirections.ActionPictureListFragmentToVideoTrimmerFragment action = PictureListFragmentDirections.actionPictureListFragmentToVideoTrimmerFragment(file);
        Navigation.findNavController(getActivity(), R.id.hostFragment).navigate(action);
    }

    /**
     * Replaces the current picture with the edited one at the same index: removing and then
     * inserting at fileIndex keeps the order, so editing the page at index 2 of 4 leaves the new
     * file at index 2.
     */
    private void handlePictureCropUpdate(Intent data) {
        if (pagerAdapter == null) {
            return;
        }
        if (viewModel.getMediaFilesValue().getValue().get(viewPager.getCurrentItem()) == null) {
            return;
        }
        int fileIndex = viewPager.getCurrentItem();
        viewModel.deleteFilePosition(fileIndex);
        String outputPath = data.getStringExtra("output_path");
        File outputFile = new File(outputPath);
        // Has the media scanner pick up the newly written file.
        MediaScannerConnection.scanFile(getContext(), new String[]{outputFile.getAbsolutePath()}, null, null);
        viewModel.addFilePosition(outputFile, fileIndex);

        // Because getItemPosition returns POSITION_NONE, this drops existing pages and recreates
        // them from the updated list.
        viewPager.getAdapter().notifyDataSetChanged();

    }

    private void handlePictureDeletion() {
        if (pagerAdapter == null) {
            return;
        }
        if (viewModel.getMediaFilesValue().getValue().get(viewPager.getCurrentItem()) == null) {
            return;
        }
        File file = viewModel.getMediaFilesValue().getValue().get(viewPager.getCurrentItem());
        // The index is read before the removal, because the pager's current item can change once
        // the adapter is notified.
        int fileIndex = viewPager.getCurrentItem();
        viewModel.deleteFilePosition(fileIndex);
        // Asks the media scanner to rescan the removed entry's path.
        MediaScannerConnection.scanFile(getContext(), new String[]{file.getAbsolutePath()}, null, null);
        viewPager.getAdapter().notifyDataSetChanged();
        // Once the list is empty, a gallery not opened from the camera ends the activity as
        // cancelled, while one opened from the camera navigates back instead.
        if (!viewModel.getIsCameraParent().getValue() && viewModel.getMediaFilesValue().getValue().isEmpty()) {
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
        } else if (viewModel.getMediaFilesValue().getValue().isEmpty()) {
            onBackClick();
        }

    }

    /**
     * Reads count and items from the ViewModel on every call instead of holding a copy, so it must
     * be notified after each change to the list.
     */
    public class MediaPagerAdpater extends FragmentStatePagerAdapter {

        public MediaPagerAdpater(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Creates a new page fragment for the file at this position each time the pager asks
            // for one.
            return SinglePhotoFragment.newInstance(viewModel.getMediaFilesValue().getValue().get(position));
        }

        @Override
        public int getCount() {
            return viewModel.getMediaFilesValue().getValue().size();
        }

        // Makes the pager rebuild every page after the file list changes
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

    }

}
