/*
 * Keeps typed references to the views of the viewholder_person_stats_follow layout, whose root is
 * a ConstraintLayout. Each inflate overload inflates the layout and passes the root to bind. bind
 * resolves eight children in a fixed order: the add container, the followers and following
 * containers, textView30, then a count and a title view for followers and for following. It
 * constructs the instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderPersonStatsFollowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * containerAdd is typed as a ConstraintLayout, so the view with this id in the layout must be
     * one, or bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout containerAdd;

    /**
     * containerFollowers and containerFollowing are typed as LinearLayout, which the layout must
     * match for the casts in bind to succeed.
     */
    @NonNull
    public final LinearLayout containerFollowers;

    @NonNull
    public final LinearLayout containerFollowing;

    @NonNull
    public final TextView textView30;

    @NonNull
    public final TextView textViewFollowersCount;

    @NonNull
    public final TextView textViewFollowersTitle;

    @NonNull
    public final TextView textViewFollowingCount;

    @NonNull
    public final TextView textViewFollowingTitle;

    private ViewholderPersonStatsFollowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerAdd, @NonNull LinearLayout containerFollowers,
            @NonNull LinearLayout containerFollowing, @NonNull TextView textView30,
            @NonNull TextView textViewFollowersCount, @NonNull TextView textViewFollowersTitle,
            @NonNull TextView textViewFollowingCount, @NonNull TextView textViewFollowingTitle) {
        this.rootView = rootView;
        this.containerAdd = containerAdd;
        this.containerFollowers = containerFollowers;
        this.containerFollowing = containerFollowing;
        this.textView30 = textView30;
        this.textViewFollowersCount = textViewFollowersCount;
        this.textViewFollowersTitle = textViewFollowersTitle;
        this.textViewFollowingCount = textViewFollowingCount;
        this.textViewFollowingTitle = textViewFollowingTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderPersonStatsFollowBinding inflate(@NonNull LayoutInflater inflater) {
        // This passes a null parent, so the root comes back detached and without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderPersonStatsFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the returned view is the layout root that bind expects.
        // Attaching is handled by the check below.
        View root = inflater.inflate(R.layout.viewholder_person_stats_follow, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderPersonStatsFollowBinding bind(@NonNull View rootView) {
        // This is set before every lookup, so when a break happens it still holds the id that
        // returned null.
        int id;
        // Lookups stop at the first missing child. Example: if container_following and
        // textView_following_title are both absent, only container_following is reported, because
        // the later checks never run.
        missingId: {
            id = R.id.container_add;
            ConstraintLayout containerAdd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerAdd == null) {
                break missingId;
            }
            id = R.id.container_followers;
            LinearLayout containerFollowers = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerFollowers == null) {
                break missingId;
            }
            id = R.id.container_following;
            LinearLayout containerFollowing = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerFollowing == null) {
                break missingId;
            }
            // The name textView30 is kept exactly as the field name so callers can reference this
            // view.
            id = R.id.textView30;
            TextView textView30 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView30 == null) {
                break missingId;
            }
            id = R.id.textView_followers_count;
            TextView textViewFollowersCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewFollowersCount == null) {
                break missingId;
            }
            id = R.id.textView_followers_title;
            TextView textViewFollowersTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewFollowersTitle == null) {
                break missingId;
            }
            id = R.id.textView_following_count;
            TextView textViewFollowingCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewFollowingCount == null) {
                break missingId;
            }
            id = R.id.textView_following_title;
            TextView textViewFollowingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewFollowingTitle == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only after all eight children are found, so a
            // wrong root type surfaces here as ClassCastException.
            return new ViewholderPersonStatsFollowBinding((ConstraintLayout) rootView, containerAdd,
                    containerFollowers, containerFollowing, textView30, textViewFollowersCount,
                    textViewFollowersTitle, textViewFollowingCount, textViewFollowingTitle);
        }
        // This turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
