/*
 * Abstract binding for the social network button layout, holding its logo image and text label.
 * The inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.social_network_button, and the bind overloads route to ViewDataBinding.bind with that
 * id. The short overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SocialNetworkButtonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.TextView text;

    protected SocialNetworkButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView logo,
        android.widget.TextView text) {
        // Stores both views as given, with no null check in this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.text = text;
    }

    @NonNull
    public static SocialNetworkButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SocialNetworkButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // parent and attachToRoot reach the inflater unchanged, and the result is cast to this
        // abstract type.
        return (SocialNetworkButtonBinding)ViewDataBinding.inflateInternal(inflater, org.solvoto.app.R.layout.social_network_button, root, attachToRoot, component);
    }
    @NonNull
    public static SocialNetworkButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SocialNetworkButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add the root to a hierarchy
        // itself.
        return (SocialNetworkButtonBinding)ViewDataBinding.inflateInternal(inflater, org.solvoto.app.R.layout.social_network_button, null, false, component);
    }
    public static SocialNetworkButtonBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SocialNetworkButtonBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout, and the library's result is cast to this
        // type.
        return (SocialNetworkButtonBinding)bind(component, view, org.solvoto.app.R.layout.social_network_button);
    }
}
