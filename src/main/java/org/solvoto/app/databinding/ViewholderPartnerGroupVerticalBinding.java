/*
 * Keeps typed references to the views of the viewholder_partner_group_vertical layout. It has the
 * same fields as the partner group binding plus textViewGroupDesc. Both inflate overloads inflate
 * the layout and pass the root to bind. bind resolves six children in a fixed order and builds the
 * instance only when all of them are found. The root must be a CardView and is kept both as
 * rootView and as the public container. The first missing child ends binding with a
 * NullPointerException naming its id, so the public fields are never null on a built instance.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ViewholderPartnerGroupVerticalBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * This refers to the root view itself, taken by casting the root in bind instead of by an id
     * lookup.
     */
    @NonNull
    public final CardView container;

    @NonNull
    public final ImageView imageViewGroup;

    @NonNull
    public final CircleImageView imageViewGroupIcon;

    @NonNull
    public final ConstraintLayout linearLayout11;

    @NonNull
    public final TextView textViewGroupCount;

    @NonNull
    public final TextView textViewGroupDesc;

    @NonNull
    public final TextView textViewGroupName;

    private ViewholderPartnerGroupVerticalBinding(@NonNull CardView rootView,
            @NonNull CardView container, @NonNull ImageView imageViewGroup,
            @NonNull CircleImageView imageViewGroupIcon, @NonNull ConstraintLayout linearLayout11,
            @NonNull TextView textViewGroupCount, @NonNull TextView textViewGroupDesc,
            @NonNull TextView textViewGroupName) {
        this.rootView = rootView;
        this.container = container;
        this.imageViewGroup = imageViewGroup;
        this.imageViewGroupIcon = imageViewGroupIcon;
        this.linearLayout11 = linearLayout11;
        this.textViewGroupCount = textViewGroupCount;
        this.textViewGroupDesc = textViewGroupDesc;
        this.textViewGroupName = textViewGroupName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderPartnerGroupVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with a null parent and no attaching, so the caller places the returned
        // root wherever it needs it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderPartnerGroupVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here keeps the inflater from attaching, so bind gets the layout root.
        // Attaching, if asked for, is done separately below.
        View root = inflater.inflate(R.layout.viewholder_partner_group_vertical, parent, false);
        if (attachToParent) {
            // This requires a non-null parent whenever attachToParent is true, because addView on
            // null throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderPartnerGroupVerticalBinding bind(@NonNull View rootView) {
        // A root that is not a CardView throws ClassCastException here, before any child lookup
        // runs.
        CardView container = (CardView) rootView;
        // This is updated before each lookup, so the throw below reports the id that failed.
        int id;
        // A break skips straight past the return to the throw, so an instance exists only when all
        // six lookups succeed.
        missingId: {
            id = R.id.imageViewGroup;
            ImageView imageViewGroup = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewGroup == null) {
                break missingId;
            }
            id = R.id.imageViewGroupIcon;
            CircleImageView imageViewGroupIcon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewGroupIcon == null) {
                break missingId;
            }
            id = R.id.linearLayout11;
            ConstraintLayout linearLayout11 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout11 == null) {
                break missingId;
            }
            id = R.id.textViewGroupCount;
            TextView textViewGroupCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewGroupCount == null) {
                break missingId;
            }
            // This lookup comes after the count and before the name. If desc and name are both
            // missing, the error reports desc, because lookups stop at the first absent view.
            id = R.id.textViewGroupDesc;
            TextView textViewGroupDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewGroupDesc == null) {
                break missingId;
            }
            id = R.id.textViewGroupName;
            TextView textViewGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewGroupName == null) {
                break missingId;
            }
            return new ViewholderPartnerGroupVerticalBinding((CardView) rootView, container,
                    imageViewGroup, imageViewGroupIcon, linearLayout11, textViewGroupCount,
                    textViewGroupDesc, textViewGroupName);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
