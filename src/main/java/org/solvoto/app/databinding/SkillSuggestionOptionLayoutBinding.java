/*
 * Abstract binding for the skill suggestion option layout that exposes its container and title
 * views as public final fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.skill_suggestion_option_layout, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The overloads without a component argument fill it
 * in with DataBindingUtil.getDefaultComponent(). The constructor is protected, so callers get
 * instances only through these factories.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SkillSuggestionOptionLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout skillContainer;
    @NonNull
    public final android.widget.TextView title;

    protected SkillSuggestionOptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout skillContainer,
        android.widget.TextView title) {
        // Both views are stored exactly as passed, and the superclass receives the component, root
        // and local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.skillContainer = skillContainer;
        this.title = title;
    }

    @NonNull
    public static SkillSuggestionOptionLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil, which stays null if none
        // was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkillSuggestionOptionLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes parent and attachToRoot straight to the inflater. The returned object is the
        // library's binding for this layout, cast to this abstract type.
        return (SkillSuggestionOptionLayoutBinding)ViewDataBinding.inflateInternal(inflater, org.solvoto.app.R.layout.skill_suggestion_option_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SkillSuggestionOptionLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkillSuggestionOptionLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent until the caller adds it somewhere.
        return (SkillSuggestionOptionLayoutBinding)ViewDataBinding.inflateInternal(inflater, org.solvoto.app.R.layout.skill_suggestion_option_layout, null, false, component);
    }
    public static SkillSuggestionOptionLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SkillSuggestionOptionLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout, then casts the library's result
        // to this type.
        return (SkillSuggestionOptionLayoutBinding)bind(component, view, org.solvoto.app.R.layout.skill_suggestion_option_layout);
    }
}
