/*
 * Abstract binding for the profile stats layout, holding fifteen public final view references.
 * These are container layouts for the followers, following, views, achievements and more areas,
 * plus count and title text views. The inflate overloads go to ViewDataBinding.inflateInternal
 * with R.layout.stats_profile_layout, and the bind overloads go to ViewDataBinding.bind with the
 * same id. The short forms supply DataBindingUtil.getDefaultComponent(), and the protected
 * constructor only stores the views it is given.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StatsProfileLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout statsAchievementsContainer;
    /**
     * StatsProfileLayoutBindingImpl fills this from bindings[0], so it is the layout's root view.
     */
    @NonNull
    public final android.widget.LinearLayout statsContainer;
    /**
     * The only ConstraintLayout among the containers; every other container field is a
     * LinearLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout statsFollowersContainer;
    @NonNull
    public final android.widget.LinearLayout statsFollowersSubContainer;
    @NonNull
    public final android.widget.LinearLayout statsFollowingContainer;
    @NonNull
    public final android.widget.LinearLayout statsMoreContainer;
    @NonNull
    public final android.widget.TextView statsTvAchievementsCount;
    @NonNull
    public final android.widget.TextView statsTvAchievementsTitle;
    /**
     * Kept apart from statsTvFollowerCount, so a request count and a follower count can show
     * different values.
     */
    @NonNull
    public final android.widget.TextView statsTvFollowRequestCount;
    @NonNull
    public final android.widget.TextView statsTvFollowerCount;
    @NonNull
    public final android.widget.TextView statsTvFollowerTitle;
    @NonNull
    public final android.widget.TextView statsTvFollowingCount;
    @NonNull
    public final android.widget.TextView statsTvViewsCount;
    @NonNull
    public final android.widget.TextView statsTvViewsTitle;
    @NonNull
    public final android.widget.LinearLayout statsViewsContainer;

    /**
     * Arguments arrive in field order and each is stored unchanged. Many of them share a type, so
     * a swapped argument would still compile and would only show up as the wrong view at run time.
     */
    protected StatsProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout statsAchievementsContainer,
        android.widget.LinearLayout statsContainer,
        androidx.constraintlayout.widget.ConstraintLayout statsFollowersContainer,
        android.widget.LinearLayout statsFollowersSubContainer,
        android.widget.LinearLayout statsFollowingContainer,
        android.widget.LinearLayout statsMoreContainer,
        android.widget.TextView statsTvAchievementsCount,
        android.widget.TextView statsTvAchievementsTitle,
        android.widget.TextView statsTvFollowRequestCount,
        android.widget.TextView statsTvFollowerCount,
        android.widget.TextView statsTvFollowerTitle,
        android.widget.TextView statsTvFollowingCount,
        android.widget.TextView statsTvViewsCount,
        android.widget.TextView statsTvViewsTitle,
        android.widget.LinearLayout statsViewsContainer) {
        // Receives the component, root and local field count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.statsAchievementsContainer = statsAchievementsContainer;
        this.statsContainer = statsContainer;
        this.statsFollowersContainer = statsFollowersContainer;
        this.statsFollowersSubContainer = statsFollowersSubContainer;
        this.statsFollowingContainer = statsFollowingContainer;
        this.statsMoreContainer = statsMoreContainer;
        this.statsTvAchievementsCount = statsTvAchievementsCount;
        this.statsTvAchievementsTitle = statsTvAchievementsTitle;
        this.statsTvFollowRequestCount = statsTvFollowRequestCount;
        this.statsTvFollowerCount = statsTvFollowerCount;
        this.statsTvFollowerTitle = statsTvFollowerTitle;
        this.statsTvFollowingCount = statsTvFollowingCount;
        this.statsTvViewsCount = statsTvViewsCount;
        this.statsTvViewsTitle = statsTvViewsTitle;
        this.statsViewsContainer = statsViewsContainer;
    }

    @NonNull
    public static StatsProfileLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which stays null unless one was registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StatsProfileLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards root and attachToRoot to the inflater and casts the library's binding for this
        // layout to this type.
        return (StatsProfileLayoutBinding)ViewDataBinding.inflateInternal(inflater, org.solvoto.app.R.layout.stats_profile_layout, root, attachToRoot, component);
    }
    @NonNull
    public static StatsProfileLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Chains to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StatsProfileLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must place the root itself.
        return (StatsProfileLayoutBinding)ViewDataBinding.inflateInternal(inflater, org.solvoto.app.R.layout.stats_profile_layout, null, false, component);
    }
    public static StatsProfileLayoutBinding bind(@NonNull android.view.View view) {
        // Uses the default component for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StatsProfileLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing view of this layout and casts the library's result to this abstract
        // type.
        return (StatsProfileLayoutBinding)bind(component, view, org.solvoto.app.R.layout.stats_profile_layout);
    }
}
