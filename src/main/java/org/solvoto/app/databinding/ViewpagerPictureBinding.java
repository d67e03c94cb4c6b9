/*
 * Binds the viewpager_picture layout, an ImageView and a SpinKitView under a ConstraintLayout
 * root. inflate builds the tree and bind requires both children before constructing the binding.
 * The ids imageView_picture and loader also appear in the half-size picture binding, so which
 * layout is inflated decides which tree is bound.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public final class ViewpagerPictureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewPicture;

    @NonNull
    public final SpinKitView loader;

    private ViewpagerPictureBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewPicture, @NonNull SpinKitView loader) {
        this.rootView = rootView;
        this.imageViewPicture = imageViewPicture;
        this.loader = loader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewpagerPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewpagerPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, supplies layout params only. Attaching is done below, and requesting
        // it with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.viewpager_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewpagerPictureBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        // imageView_picture is looked up before loader. If both are absent, the error names
        // imageView_picture.
        missingId: {
            id = R.id.imageView_picture;
            ImageView imageViewPicture = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPicture == null) {
                break missingId;
            }

            id = R.id.loader;
            SpinKitView loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after both lookups succeed, so a different
            // root type fails here with ClassCastException.
            return new ViewpagerPictureBinding((ConstraintLayout) rootView, imageViewPicture,
                    loader);
        }
        // id is still set to the lookup that failed, and it is converted to a resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
