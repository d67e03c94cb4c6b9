/*
 * Shows one media file from the gallery, either as an image loaded with Glide or as a video played
 * through VideoPlayer. newInstance puts the file's absolute path into the arguments. onCreateView
 * inflates the binding, caches its views, rebuilds the File and uses CompanionUtils to choose
 * which views to show and how to fill them. For video, the player is created once, reports the
 * clip duration to GalleryActivityViewModel on playback state 3, and fits the aspect-ratio frame
 * when the video size changes. onStop turns off play-when-ready and onDestroy releases the player.
 */
package org.solvoto.camera.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;

import java.io.File;

import org.solvoto.camera.R;
import org.solvoto.camera.databinding.FragmentSinglePictureBinding;
import org.solvoto.camera.gallery.GalleryActivity;
import org.solvoto.camera.gallery.GalleryActivityViewModel;
import org.solvoto.camera.utils.CompanionUtils;
import org.solvoto.camera.view.VideoPlayer;

import timber.log.Timber;

public class SinglePhotoFragment extends Fragment {
    /**
     * View references copied from the binding by setUpViews; they are null until onCreateView
     * runs.
     */
    TextureView videoView;
    ImageView imageView;
    private FragmentSinglePictureBinding binding;
    PlayerControlView playBack;
    AspectRatioFrameLayout aspectRatioFrameLayout;
    private GalleryActivityViewModel viewModel;
    private File file;
    /**
     * Created the first time a video is shown; onStop and onDestroy check it for null because
     * showing an image never creates it.
     */
    private VideoPlayer videoPlayer;

    /**
     * Argument key for the absolute path, written by newInstance and read in onCreateView.
     */
    private static final String FILE_NAME_KEY = "file_name";

    public SinglePhotoFragment() {
        // Required empty public constructor
    }

    /**
     * Only the path string is stored, so the File is rebuilt from it when the view is created.
     */
    public static SinglePhotoFragment newInstance(File file) {  SinglePhotoFragment fragment = new SinglePhotoFragment();
        Bundle args = new Bundle();        args.putString(FILE_NAME_KEY, file.getAbsolutePath());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentSinglePictureBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        // Views are cached before the argument check so that switchVisibility and prepareVideoView
        // can use them.
        setUpViews();
        // Without arguments the inflated layout is returned with nothing loaded into it.
        if (getArguments() == null) {
            return rootView;
        }
        // Retrieve the image file name from the fragment arguments
        file = getArguments().getString(FILE_NAME_KEY) != null ? new File(getArguments().getString(FILE_NAME_KEY)) : null;


        String fileExtension = file.getAbsolutePath();
        fileExtension = fileExtension.substring(fileExtension.lastIndexOf(".") + 1);

        // Picture files are checked first; a file that is neither a picture nor a video leaves
        // every view in its layout default.
        if (CompanionUtils.isPictureFile(file)) {
            switchVisibility(true);
            // The ObjectKey built from CompanionUtils.getPossiblyUniqueImageID becomes part of
            // Glide's cache key, so a different ID for the same path makes Glide reload the image
            // instead of reusing a cached copy.
            Glide.with(getContext())
                    .load(file == null ? R.drawable.ic_photo : file)
                    .signature(new ObjectKey(CompanionUtils.getPossiblyUniqueImageID(file)))
                    .into(imageView);
        } else if (CompanionUtils.isVideoFile(file)) {
            switchVisibility(false);
            prepareVideoView(file);
        }
        return rootView;
    }

    private void setUpViews() {
        imageView = binding.imageView;
        videoView = binding.videoView;
        playBack = binding.playerControl;
        aspectRatioFrameLayout = binding.aspectratio;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        Timber.d("onPause");
        super.onPause();
    }

    @Override
    public void onStop() {
        Timber.d("onStop");
        if (videoPlayer != null) {
            // Pauses by turning off play-when-ready without releasing, so the player is kept while
            // the fragment is stopped.
            videoPlayer.setPlayWhenReady(false);
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy");
        if (videoPlayer != null) {
            // The player is released only here, at destroy.
            videoPlayer.releasePlayer();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void prepareVideoView(File mediaFile) {
        // Creates the player and its delegate only once; later calls reuse them and only prepare
        // the new file.
        if (videoPlayer == null) {
            videoPlayer = new VideoPlayer(getContext());
            videoPlayer.setDelegate(new VideoPlayer.VideoPlayerDelegate() {

                @Override
                public void onStateChanged(boolean playWhenReady, int playbackState) {
                    // On state 3, and only when the host is a GalleryActivity, the clip duration
                    // goes to the view model scoped to that activity.
                    if (playbackState == 3) {
                        if (getActivity() instanceof GalleryActivity) {
                            viewModel = ViewModelProviders.of(getActivity()).get(GalleryActivityViewModel.class);
                            viewModel.setVideoLength(videoPlayer.getDuration());

                        }


                    }
                }

                @Override
                public void onError(Exception e) {

                }

                @Override
                public void onIsPlayingChanged(Boolean isPlaying) {

                }

                @Override
                public void onRenderedFirstFrame() {

                }

                @Override
                public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                    if (aspectRatioFrameLayout != null) {
                        if (unappliedRotationDegrees != 90 && unappliedRotationDegrees != 270) {
                            int temp = width;
                            width = height;
                            height = temp;
                        }
                        // The frame is rotated by the reported degrees and given height times
                        // pixel ratio over width as its aspect ratio, with a zero width falling
                        // back to 1 to avoid dividing by zero; for example, width 1080, height
                        // 1920 and ratio 1.0 give 1920 / 1080 ≈ 1.78.
                        aspectRatioFrameLayout.setRotation(unappliedRotationDegrees);
                        aspectRatioFrameLayout.setAspectRatio(width == 0 ? 1 : (height * pixelWidthHeightRatio) / width);
                    }
                }
            });
        }

        // The file URI is prepared first; the texture view and controls are attached afterwards,
        // and play is called last.
        videoPlayer.preparePlayer(Uri.fromFile(mediaFile), "other", 1);

        // Zoom mode fills the frame and crops the video rather than leaving bars around it.
        aspectRatioFrameLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        Log.d("Player", "prepareVideoView: " + Uri.fromFile(mediaFile));
        videoPlayer.setTextureViewWithControl(videoView, playBack);
        videoPlayer.play();
    }

    /**
     * True shows only the image view; false hides it and shows the video surface, its aspect-ratio
     * frame and the playback controls.
     */
    private void switchVisibility(Boolean isImage) {
        imageView.setVisibility(isImage ? View.VISIBLE : View.GONE);
        videoView.setVisibility(isImage ? View.GONE : View.VISIBLE);
        aspectRatioFrameLayout.setVisibility(isImage ? View.GONE : View.VISIBLE);
        playBack.setVisibility(isImage ? View.GONE : View.VISIBLE);
    }
}
