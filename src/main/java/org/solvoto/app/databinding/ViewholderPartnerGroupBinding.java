/*
 * Keeps typed references to the views of the viewholder_partner_group layout so callers do not
 * have to look them up again. Both inflate overloads build the layout and pass the new root to
 * bind. bind finds each child by id in a fixed order and then calls the private constructor. The
 * root must be a CardView, and it is stored twice, as rootView and as container. If a child is
 * missing, construction stops with a NullPointerException that names the missing id, so every
 * public field of an existing instance is non-null.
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

public final class ViewholderPartnerGroupBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * This is the same object that getRoot returns. bind fills it by casting the root, not by
     * looking up an id.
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
    public final TextView textViewGroupName;

    private ViewholderPartnerGroupBinding(@NonNull CardView rootView, @NonNull CardView container,
            @NonNull ImageView imageViewGroup, @NonNull CircleImageView imageViewGroupIcon,
            @NonNull ConstraintLayout linearLayout11, @NonNull TextView textViewGroupCount,
            @NonNull TextView textViewGroupName) {
        this.rootView = rootView;
        this.container = container;
        this.imageViewGroup = imageViewGroup;
        this.imageViewGroupIcon = imageViewGroupIcon;
        this.linearLayout11 = linearLayout11;
        this.textViewGroupCount = textViewGroupCount;
        this.textViewGroupName = textViewGroupName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderPartnerGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a parent and is not attached
        // to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderPartnerGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without attaching, so the result is the layout's own root
        // and not parent. A non-null parent is still used to build the layout params for root.
        View root = inflater.inflate(R.layout.viewholder_partner_group, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderPartnerGroupBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup. A root that is not a CardView fails here with
        // ClassCastException before any child id is checked.
        CardView container = (CardView) rootView;
        // This holds the id of the latest lookup, so after a break it still names the view that
        // was not found.
        int id;
        // Each break leaves this labeled block and falls through to the throw below. Only a full
        // set of five children reaches the return. Labels have their own namespace, so the later
        // String of the same name does not clash with this label.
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
            id = R.id.textViewGroupName;
            TextView textViewGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewGroupName == null) {
                break missingId;
            }
            return new ViewholderPartnerGroupBinding((CardView) rootView, container, imageViewGroup,
                    imageViewGroupIcon, linearLayout11, textViewGroupCount, textViewGroupName);
        }
        // Example: if imageViewGroupIcon is absent, id still equals R.id.imageViewGroupIcon, and
        // the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
