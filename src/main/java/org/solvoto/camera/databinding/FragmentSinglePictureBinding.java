/*
 * Holds typed references to the four child views of fragment_single_picture under a
 * ConstraintLayout root. The inflate methods create the layout and delegate to bind, which finds
 * each view by id and fails with the resource name of the first missing one. Callers use getRoot
 * for the root view and the public fields for the children.
 */
package org.solvoto.camera.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;

import org.solvoto.camera.R;

/**
 * A view binding class for the layout file: <tt>res/layout/fragment_single_picture.xml</tt>
 */
public final class FragmentSinglePictureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AspectRatioFrameLayout aspectratio;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final PlayerControlView playerControl;

    @NonNull
    public final TextureView videoView;

    private FragmentSinglePictureBinding(@NonNull ConstraintLayout rootView,
            @NonNull AspectRatioFrameLayout aspectratio, @NonNull ImageView imageView,
            @NonNull PlayerControlView playerControl, @NonNull TextureView videoView) {
        this.rootView = rootView;
        this.aspectratio = aspectratio;
        this.imageView = imageView;
        this.playerControl = playerControl;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSinglePictureBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSinglePictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the view returned is the inflated root,
        // never the parent; when attachToParent is true, parent must not be null or addView
        // throws.
        View root = inflater.inflate(R.layout.fragment_single_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSinglePictureBinding bind(@NonNull View rootView) {
        // id records the view being looked up so the error below can name it.
        int id;
        // Any failed lookup breaks out of this labelled block; only a complete set of views
        // reaches the constructor.
        missingId: {
            id = R.id.aspectratio;
            // findChildViewById searches the root's descendants and returns null when no view has
            // the id.
            AspectRatioFrameLayout aspectratio = ViewBindings.findChildViewById(rootView, id);
            if (aspectratio == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.player_control;
            PlayerControlView playerControl = ViewBindings.findChildViewById(rootView, id);
            if (playerControl == null) {
                break missingId;
            }

            id = R.id.video_view;
            TextureView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The cast expects the root to be a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new FragmentSinglePictureBinding((ConstraintLayout) rootView, aspectratio,
                    imageView, playerControl, videoView);
        }
        // getResourceName gives the full resource name, ending in id/video_view when the texture
        // view is the one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
