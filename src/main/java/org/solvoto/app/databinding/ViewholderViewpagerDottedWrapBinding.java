/*
 * Binds the viewholder_viewpager_dotted_wrap layout, a TabLayout with the project's
 * WrapContentHeightViewPager. The flow runs from inflate through bind to the private constructor.
 * It matches the plain dotted binding except for the declared pager type.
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

import com.google.android.material.tabs.TabLayout;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.view.WrapContentHeightViewPager;

public final class ViewholderViewpagerDottedWrapBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WrapContentHeightViewPager viewPager;

    @NonNull
    public final TabLayout viewPagerTab;

    private ViewholderViewpagerDottedWrapBinding(@NonNull ConstraintLayout rootView,
            @NonNull WrapContentHeightViewPager viewPager, @NonNull TabLayout viewPagerTab) {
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
    public static ViewholderViewpagerDottedWrapBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The single-argument form inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderViewpagerDottedWrapBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the returned View is the layout root that bind
        // expects.
        View root = inflater.inflate(R.layout.viewholder_viewpager_dotted_wrap, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderViewpagerDottedWrapBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        missingId: {
            id = R.id.view_pager;
            // The generic lookup result is cast to WrapContentHeightViewPager on assignment. If
            // the view_pager id belongs to a view of another class, this line throws
            // ClassCastException rather than taking the missing-id path.
            WrapContentHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_pager_tab;
            TabLayout viewPagerTab = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerTab == null) {
                break missingId;
            }

            return new ViewholderViewpagerDottedWrapBinding((ConstraintLayout) rootView, viewPager,
                    viewPagerTab);
        }
        // id still holds whichever of view_pager or view_pager_tab was absent, checked in that
        // order, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
