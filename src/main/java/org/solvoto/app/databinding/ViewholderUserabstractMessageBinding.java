/*
 * Binds the viewholder_userabstract_message layout: inflate builds the view tree and hands it to
 * bind, which looks up each required child by id and wraps them, with the root, in a holder whose
 * public final fields callers read directly. The constructor is private, so instances come only
 * from bind, which either returns a fully populated binding or throws. The root ConstraintLayout
 * is reachable both through getRoot and through the container field.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ViewholderUserabstractMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSendMessage;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CircleImageView ivPhoto;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView tvName;

    private ViewholderUserabstractMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnSendMessage, @NonNull ConstraintLayout container,
            @NonNull CircleImageView ivPhoto, @NonNull View separator,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnSendMessage = btnSendMessage;
        this.container = container;
        this.ivPhoto = ivPhoto;
        this.separator = separator;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderUserabstractMessageBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's XML layout params are not applied, and nothing
        // is attached, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderUserabstractMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the root get layout params for that container, but attachToRoot
        // stays false so the inflated root itself is returned for binding. parent must be non-null
        // whenever attachToParent is true, because it is dereferenced below.
        View root = inflater.inflate(R.layout.viewholder_userabstract_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderUserabstractMessageBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        // Each step stores its id before searching, so a break leaves id holding the first view
        // found missing. If both btn_send_message and iv_photo are absent, the error names
        // btn_send_message.
        missingId: {
            id = R.id.btn_send_message;
            TextView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (btnSendMessage == null) {
                break missingId;
            }

            // container is the root cast, not a looked-up child, so a non-ConstraintLayout root
            // fails with ClassCastException instead of the missing-view error.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.iv_photo;
            CircleImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ViewholderUserabstractMessageBinding((ConstraintLayout) rootView,
                    btnSendMessage, container, ivPhoto, separator, tvName);
        }
        // Reached only by a break. getResourceName turns the numeric id into its readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
