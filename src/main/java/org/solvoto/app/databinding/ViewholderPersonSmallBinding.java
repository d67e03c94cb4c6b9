/*
 * Keeps typed references to the four child views of the viewholder_person_small layout, whose root
 * is a CardView. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * the follow button, photo, name and role in that order, then builds the instance. It throws a
 * NullPointerException naming the first id that is absent, so no instance is built with a null
 * field.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ViewholderPersonSmallBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnFollow;

    @NonNull
    public final CircleImageView imageViewPhoto;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final TextView textViewRole;

    private ViewholderPersonSmallBinding(@NonNull CardView rootView, @NonNull Button btnFollow,
            @NonNull CircleImageView imageViewPhoto, @NonNull TextView textViewName,
            @NonNull TextView textViewRole) {
        this.rootView = rootView;
        this.btnFollow = btnFollow;
        this.imageViewPhoto = imageViewPhoto;
        this.textViewName = textViewName;
        this.textViewRole = textViewRole;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderPersonSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is not attached and gets no parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderPersonSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This inflates without attaching, so bind receives the card root rather than parent.
        View root = inflater.inflate(R.layout.viewholder_person_small, parent, false);
        if (attachToParent) {
            // This needs a non-null parent when attachToParent is true, otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderPersonSmallBinding bind(@NonNull View rootView) {
        // This holds the last id looked up, so the throw names the child that was missing.
        int id;
        // Any null lookup breaks out of this block to the throw, skipping the return below.
        missingId: {
            id = R.id.btnFollow;
            Button btnFollow = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }
            id = R.id.imageViewPhoto;
            CircleImageView imageViewPhoto = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewPhoto == null) {
                break missingId;
            }
            id = R.id.textViewName;
            TextView textViewName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missingId;
            }
            id = R.id.textViewRole;
            TextView textViewRole = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewRole == null) {
                break missingId;
            }
            // The root is cast to CardView only after all four children are found. A root of
            // another type throws ClassCastException at this point.
            return new ViewholderPersonSmallBinding((CardView) rootView, btnFollow, imageViewPhoto,
                    textViewName, textViewRole);
        }
        // Example: if textViewRole alone is missing, id is R.id.textViewRole and the message
        // carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
