/*
 * Keeps typed references to the chip group and text view of the viewholder_popular_hashtags
 * layout, whose root is a ConstraintLayout. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up the chip group, then the text view, and builds the instance only if
 * both exist. If either is missing, it throws a NullPointerException naming the first missing id.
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

import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;

public final class ViewholderPopularHashtagsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChipGroup myHashtagsPopularChipGroup;

    @NonNull
    public final TextView myHashtagsPopularTv;

    private ViewholderPopularHashtagsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChipGroup myHashtagsPopularChipGroup, @NonNull TextView myHashtagsPopularTv) {
        this.rootView = rootView;
        this.myHashtagsPopularChipGroup = myHashtagsPopularChipGroup;
        this.myHashtagsPopularTv = myHashtagsPopularTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderPopularHashtagsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderPopularHashtagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so bind receives the layout root itself.
        View root = inflater.inflate(R.layout.viewholder_popular_hashtags, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderPopularHashtagsBinding bind(@NonNull View rootView) {
        // This keeps the id of the current lookup so the throw can name the missing child.
        int id;
        missingId: {
            id = R.id.my_hashtags_popular_chip_group;
            // The cast requires the view with this id to be a material ChipGroup, otherwise
            // ClassCastException is thrown.
            ChipGroup myHashtagsPopularChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (myHashtagsPopularChipGroup == null) {
                break missingId;
            }
            id = R.id.my_hashtags_popular_tv;
            TextView myHashtagsPopularTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (myHashtagsPopularTv == null) {
                break missingId;
            }
            // The root cast happens only after both children are found. A root that is not a
            // ConstraintLayout fails here.
            return new ViewholderPopularHashtagsBinding((ConstraintLayout) rootView,
                    myHashtagsPopularChipGroup, myHashtagsPopularTv);
        }
        // Example: if the chip group is missing, the text view is never looked up and the message
        // names my_hashtags_popular_chip_group.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
