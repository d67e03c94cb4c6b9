/*
 * Shows the media files held in the activity's shared view model as swipeable pages, one page per
 * file. It lets the user delete the current file, crop or rotate a picture in an external image
 * editor, open a video in a trimming screen, or return the current file as the activity result.
 * The view model's list is the single source for everything here: the pager adapter reads its
 * count and items from it, and every action picks its file with viewPager.getCurrentItem(). After
 * each change, notifyDataSetChanged rebuilds the pages. onCreate fetches the view model and
 * directory, onCreateView binds the views, and onViewCreated installs the adapter on the newest
 * file.
 */
package org.solvoto.camera.fragments;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import iamutkarshtiwari.github.io.ananas.editimage.ImageEditorIntentBuilder;

import java.io.File;
import java.util.List;

import org.solvoto.camera.CameraActivityViewModel;
import org.solvoto.camera.R;
import org.solvoto.camera.utils.CompanionUtils;

public class PictureListFragment extends Fragment {
    /**
     * Scoped to the hosting activity, so other destinations of the same activity, such as the
     * video trimmer, work on this same media list.
     */
    private CameraActivityViewModel viewModel;
    /**
     * Matched in onActivityResult to pick out results of the image editor launched by
     * handleCropRequest.
     */
    private static final int PHOTO_EDITOR_REQUEST_CODE = 231;
    @BindView(R.id.cutout_safe_area)
    ConstraintLayout cutoutSafeArea;

    @BindView(R.id.delete_button)
    ImageButton deleteButton;

    @BindView(R.id.crop_button)
    ImageButton cropButton;

    @BindView(R.id.photo_view_pager)
    ViewPager viewPager;

    @BindView(R.id.done_button)
    Button doneButton;

    @BindString(R.string.alert_confirm)
    String dialogTitleString;

    @BindString(R.string.alert_yes)
    String dialogYesString;

    @BindString(R.string.alert_no)
    String dialogNoString;

    @BindString(R.string.alert_delete_current_photo)
    String dialogDeleteMessageString;

    /**
     * Created in onViewCreated; the null checks in the edit and delete handlers guard against
     * running before that.
     */
    private MediaPagerAdpater pagerAdapter;
    /**
     * Folder where edited copies are written; it stays null when the fragment is created without
     * arguments.
     */
    private File directory;

    public PictureListFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(getActivity()).get(CameraActivityViewModel.class);

        if (getArguments() != null) {
            PictureListFragmentArgs args = PictureListFragmentArgs.fromBundle(getArguments());
            directory = new File(args.getRootDirectory());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_picture_list, container, false);
        // Fills the @BindView and @BindString fields and wires the @OnClick methods through
        // PictureListFragment_ViewBinding; onViewCreated relies on viewPager and cropButton being
        // set here.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child fragment manager makes the page fragments belong to this fragment; with this
        // behavior only the visible page is resumed, and the other live pages stay merely started.
        pagerAdapter = new MediaPagerAdpater(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        // Keeps two pages on each side alive, so with page 5 showing, pages 3 to 7 exist.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        if (viewModel.getMediaFiles().getValue() != null) {
            // Opens on the newest file, the last one in the list: with 4 files the pager starts at
            // index 3.
            viewPager.setCurrentItem(viewModel.getMediaFiles().getValue().size() - 1);
        }
        // Reads the file at the current index, so it expects the list to hold at least one file.
        updateCropIcon();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            // Runs on every change of scroll state, including when a swipe settles, so the button
            // icon follows the page the user lands on; a file that is neither a picture nor a
            // video keeps the previous icon.
            @Override
            public void onPageScrollStateChanged(int state) {
                File file = viewModel.getMediaFiles().getValue().get(viewPager.getCurrentItem());
                if (CompanionUtils.isPictureFile(file)) {
                    cropButton.setImageResource(R.drawable.ic_crop);
                } else if (CompanionUtils.isVideoFile(file)) {
                    cropButton.setImageResource(R.drawable.ic_content_cut);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only editor results that report a real edit change the list; a cancel or an unchanged
        // image leaves it as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == PHOTO_EDITOR_REQUEST_CODE && data.getBooleanExtra("is_image_edited", false)) {
            //this is a update image request
            handlePictureCropUpdate(data);

        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick(R.id.back_button)
    public void onBackClick() {
        // Returns to the previous destination; handlePictureDeletion also calls this once the last
        // file is gone.
        Navigation.findNavController(getActivity(), R.id.hostFragment)
                .navigateUp();
    }

    @OnClick(R.id.delete_button)
    public void onDeletePictureClick() {
        // Deletion runs only from the positive button; the negative button has no listener and
        // just dismisses the dialog.
        new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert)
                .setTitle(dialogTitleString)
                .setMessage(dialogDeleteMessageString)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(dialogYesString, (dialog, which) -> handlePictureDeletion())
                .setNegativeButton(dialogNoString, null)
                .create()
                .show();
    }

    @OnClick(R.id.crop_button)
    public void onRequestCropClick() {
        // What the button does depends on the current file's type; a file of any other type makes
        // the click do nothing.
        File file = viewModel.getMediaFiles().getValue().get(viewPager.getCurrentItem());
        if (CompanionUtils.isPictureFile(file)) {
            handleCropRequest();
        } else if (CompanionUtils.isVideoFile(file)) {
            handleVideoTrimRequest();
        }
    }

    @OnClick(R.id.done_button)
    public void onFinishClick() {
        // With no files left the activity finishes as cancelled; otherwise it returns only the
        // file on the current page, under "camera.extra.output", with
        // CompanionUtils.CAMERA_RESULT_CODE.
        if (viewModel.getMediaFiles().getValue().size() == 0) {
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("camera.extra.output", viewModel.getMediaFiles().getValue().get(viewPager.getCurrentItem()));
            getActivity().setResult(CompanionUtils.CAMERA_RESULT_CODE, intent);
            getActivity().finish();
        }

    }

    /**
     * Same type check as the page listener, run once at setup so the icon matches the starting
     * page.
     */
    private void updateCropIcon() {
        File file = viewModel.getMediaFiles().getValue().get(viewPager.getCurrentItem());
        if (CompanionUtils.isPictureFile(file)) {
            cropButton.setImageResource(R.drawable.ic_crop);
        } else if (CompanionUtils.isVideoFile(file)) {
            cropButton.setImageResource(R.drawable.ic_content_cut);
        }
    }

    private void handleCropRequest() {
        File file = viewModel.getMediaFiles().getValue().get(viewPager.getCurrentItem());
        // The editor writes its output to this new file in directory, named from the timestamp
        // pattern and extension passed to createFile, so this code never overwrites the source
        // path.
        File newFile = CompanionUtils.createFile(directory, "yyyy-MM-dd-HH-mm-ss-SSS", ".jpg");
        try {
            // Only the rotate and crop tools are offered in the editor.
            Intent intent = new ImageEditorIntentBuilder(this.getContext(), file.getAbsolutePath(), newFile.getAbsolutePath())
                    .withRotateFeature()
                    .withCropFeature()
                    .build();

            startActivityForResult(intent, PHOTO_EDITOR_REQUEST_CODE);
        } catch (Exception e) {
            // A failure to build or start the editor is only logged; no editor opens and the list
            // is unchanged.
            Log.e("Demo App", e.getMessage());
        }

    }

    private void handleVideoTrimRequest() {
        File file = viewModel.getMediaFiles().getValue().get(viewPager.getCurrentItem());

        // Hands the current file to the trimmer destination as a navigation argument.
        Navigation.findNavController(getActivity(), R.id.hostFragment)
                .navigate(PictureListFragmentDirections.actionPictureListFragmentToVideoTrimmerFragment(file));
    }

    /**
     * Swaps the current entry for the edited copy at the same index: with files [a, b, c] and page
     * 1 showing, deleting gives [a, c], adding gives [a, c, b'], and moving the last entry to
     * index 1 gives [a, b', c].
     */
    private void handlePictureCropUpdate(Intent intent) {
        if (pagerAdapter != null && viewModel.getMediaFiles().getValue().get(viewPager.getCurrentItem()) != null) {
            int position = viewPager.getCurrentItem();
            this.viewModel.deleteFilePosition(position);

            // The editor reports the path it wrote under "output_path".
            String newPath = intent.getStringExtra("output_path");
            File file = new File(newPath);
            // Asks the media scanner to index the new file so it appears in media queries.
            MediaScannerConnection.scanFile(this.getContext(), new String[]{file.getAbsolutePath()}, null, null);
            this.viewModel.addFile(file);
            // addFile appends, so move the edited copy back to the original position.
            List<File> files = viewModel.getMediaFiles().getValue();
            files.add(position, files.remove(files.size() - 1));
            // Because getItemPosition returns POSITION_NONE, this rebuilds every page, so the
            // current page shows the edited image.
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    private void handlePictureDeletion() {
        if (pagerAdapter != null && viewModel.getMediaFiles().getValue().get(viewPager.getCurrentItem()) != null) {
            File file = viewModel.getMediaFiles().getValue().get(viewPager.getCurrentItem());
            this.viewModel.deleteFilePosition(viewPager.getCurrentItem());
            // Rescans the removed file's path so the media index matches what is on disk.
            MediaScannerConnection.scanFile(this.getContext(), new String[]{file.getAbsolutePath()}, null, null);
            viewPager.getAdapter().notifyDataSetChanged();
            // With the list empty there is no page to show and any handler would index a missing
            // item, so the screen is left.
            if (viewModel.getMediaFiles().getValue().isEmpty()) {
                this.onBackClick();
            }
        }
    }

    /**
     * Inner so it can read viewModel; it holds no list of its own and always reads the live list.
     */
    public class MediaPagerAdpater extends FragmentStatePagerAdapter {


        public MediaPagerAdpater(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);

        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Builds a fresh SinglePhotoFragment for the file at this index; the state adapter
            // saves and destroys pages that move beyond the offscreen limit.
            return SinglePhotoFragment.newInstance(viewModel.getMediaFiles().getValue().get(position));
        }

        @Override
        public int getCount() {
            // Follows the list size directly, so each change to the list must be followed by
            // notifyDataSetChanged before the pager draws again.
            return viewModel.getMediaFiles().getValue().size();
        }


        @Override
        public int getItemPosition(@NonNull Object object) {
            // Marks every existing page as stale on notifyDataSetChanged, so after a delete or
            // reorder no page keeps showing a file that has moved or gone.
            return PagerAdapter.POSITION_NONE;
        }

    }
}
