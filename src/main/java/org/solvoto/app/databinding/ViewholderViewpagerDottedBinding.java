/*
 * Wraps the viewholder_viewpager_dotted layout, which pairs a ViewPager with a TabLayout. Both
 * inflate overloads end in bind, and bind requires both children before it builds the binding. Any
 * missing child ends in a NullPointerException that names its id, so a binding that exists always
 * has both fields set.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.solvoto.app.R;

public final class ViewholderViewpagerDottedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TabLayout viewPagerTab;

    private ViewholderViewpagerDottedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager viewPager, @NonNull TabLayout viewPagerTab) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.viewPagerTab = viewPagerTab;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderViewpagerDottedBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the caller places the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderViewpagerDottedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent for layout params only. Adding to parent is a separate step so
        // that the root, not parent, is what gets bound.
        View root = inflater.inflate(R.layout.viewholder_viewpager_dotted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderViewpagerDottedBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        // Lookups run view_pager first, then view_pager_tab. When both are absent, id still holds
        // view_pager at the break, and that is the one reported.
        missingId: {
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_pager_tab;
            TabLayout viewPagerTab = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerTab == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, after both lookups succeed. A layout
            // whose root is some other type throws ClassCastException at this point.
            return new ViewholderViewpagerDottedBinding((ConstraintLayout) rootView, viewPager,
                    viewPagerTab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
