/*
 * Abstract binding for the story layout. It exposes ten views as public final fields: the author
 * container and title, like icon, like count and like container, picture, story text, an
 * unavailable-message SocialTextView, and two plain View icons. Inflating goes through
 * ViewDataBinding.inflateInternal with R.layout.story_layout, and binding an existing view goes
 * through ViewDataBinding.bind with that id. The component defaults to
 * DataBindingUtil.getDefaultComponent() where none is given.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StoryLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat authorContainer;
    @NonNull
    public final android.widget.TextView authorTitle;
    @NonNull
    public final android.widget.ImageView iconLike;
    /**
     * Typed only as View, so callers can use just the View API on it without a cast; the same
     * holds for repostIcon.
     */
    @NonNull
    public final android.view.View influencerIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout likeContainer;
    /**
     * A SocialTextView defined in this app rather than a platform TextView, so its behaviour comes
     * from that class.
     */
    @NonNull
    public final org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView noAvailableMessage;
    @NonNull
    public final android.widget.TextView numberLike;
    @NonNull
    public final android.widget.ImageView picture;
    @NonNull
    public final android.view.View repostIcon;
    @NonNull
    public final android.widget.TextView storyText;

    /**
     * Views are stored in argument order. iconLike and picture are both ImageView, and
     * authorTitle, numberLike and storyText are all TextView, so swapping any pair would compile
     * and only show up as wrong views at run time.
     */
    protected StoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.LinearLayoutCompat authorContainer,
        android.widget.TextView authorTitle,
        android.widget.ImageView iconLike,
        android.view.View influencerIcon,
        androidx.constraintlayout.widget.ConstraintLayout likeContainer,
        org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView noAvailableMessage,
        android.widget.TextView numberLike,
        android.widget.ImageView picture,
        android.view.View repostIcon,
        android.widget.TextView storyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorContainer = authorContainer;
        this.authorTitle = authorTitle;
        this.iconLike = iconLike;
        this.influencerIcon = influencerIcon;
        this.likeContainer = likeContainer;
        this.noAvailableMessage = noAvailableMessage;
        this.numberLike = numberLike;
        this.picture = picture;
        this.repostIcon = repostIcon;
        this.storyText = storyText;
    }

    @NonNull
    public static StoryLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoryLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards parent and attach choice to the inflater and casts the library's binding for
        // this layout.
        return (StoryLayoutBinding)ViewDataBinding.inflateInternal(inflater, org.solvoto.app.R.layout.story_layout, root, attachToRoot, component);
    }
    @NonNull
    public static StoryLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoryLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so the caller attaches the root.
        return (StoryLayoutBinding)ViewDataBinding.inflateInternal(inflater, org.solvoto.app.R.layout.story_layout, null, false, component);
    }
    public static StoryLayoutBinding bind(@NonNull android.view.View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoryLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an already inflated story layout view and casts the library's result to this type.
        return (StoryLayoutBinding)bind(component, view, org.solvoto.app.R.layout.story_layout);
    }
}
