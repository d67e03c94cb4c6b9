/*
 * Keeps typed references to the two text views of the viewholder_partner_section_header layout,
 * whose root is a ConstraintLayout. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up the title first, then the see-all view, and builds the instance only when
 * both exist. Otherwise it throws a NullPointerException that names the first id it could not
 * find.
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

import org.solvoto.app.R;

public final class ViewholderPartnerSectionHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewSectionTitle;

    @NonNull
    public final TextView textViewSeeAll;

    private ViewholderPartnerSectionHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textViewSectionTitle, @NonNull TextView textViewSeeAll) {
        this.rootView = rootView;
        this.textViewSectionTitle = textViewSectionTitle;
        this.textViewSeeAll = textViewSeeAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderPartnerSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderPartnerSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, which bind needs.
        View root = inflater.inflate(R.layout.viewholder_partner_section_header, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderPartnerSectionHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.textViewSectionTitle;
            TextView textViewSectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewSectionTitle == null) {
                break missingId;
            }
            id = R.id.textViewSeeAll;
            TextView textViewSeeAll = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewSeeAll == null) {
                break missingId;
            }
            // The root is cast only after both lookups succeed. A root that is not a
            // ConstraintLayout but has both children fails here with ClassCastException.
            return new ViewholderPartnerSectionHeaderBinding((ConstraintLayout) rootView,
                    textViewSectionTitle, textViewSeeAll);
        }
        // Example: if textViewSectionTitle is missing, id is still R.id.textViewSectionTitle, so
        // textViewSeeAll is never looked up and the message names the title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
