/*
 * Abstract binding for the story container layout, holding a header text view and a RecyclerView
 * for stories. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.story_container_layout, and both bind overloads reach ViewDataBinding.bind with that
 * id. The overloads without a component argument substitute DataBindingUtil.getDefaultComponent().
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StoryContainerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView storyRecycler;

    protected StoryContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView headerText,
        androidx.recyclerview.widget.RecyclerView storyRecycler) {
        // The component, root and local field count go to the superclass, and the two views are
        // stored as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.storyRecycler = storyRecycler;
    }

    @NonNull
    public static StoryContainerLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoryContainerLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through to the inflater and casts the resulting binding to
        // this type.
        return (StoryContainerLayoutBinding)ViewDataBinding.inflateInternal(inflater, org.solvoto.app.R.layout.story_container_layout, root, attachToRoot, component);
    }
    @NonNull
    public static StoryContainerLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Chains to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoryContainerLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the returned root is detached.
        return (StoryContainerLayoutBinding)ViewDataBinding.inflateInternal(inflater, org.solvoto.app.R.layout.story_container_layout, null, false, component);
    }
    public static StoryContainerLayoutBinding bind(@NonNull android.view.View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoryContainerLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout and casts the library's result.
        return (StoryContainerLayoutBinding)bind(component, view, org.solvoto.app.R.layout.story_container_layout);
    }
}
