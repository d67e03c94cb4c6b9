/*
 * Wraps the infinite list footer layout, whose root is a LinearLayout, and exposes its ProgressBar
 * as a typed field. Both inflate overloads inflate the layout and pass it to bind. bind looks up
 * the pb child and fails at once if it is absent.
 */
package org.solvoto.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.widgets.R;

public final class InfiniteListFooterBinding implements ViewBinding {
    public final ProgressBar pb;
    private final LinearLayout rootView;

    private InfiniteListFooterBinding(LinearLayout rootView, ProgressBar pb) {
        this.rootView = rootView;
        this.pb = pb;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static InfiniteListFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InfiniteListFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.infinite_list_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InfiniteListFooterBinding bind(View rootView) {
        int id = R.id.pb;
        ProgressBar pb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (pb == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // The message carries the resource name of the missing id, which makes the broken
            // layout easy to find.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout root is a LinearLayout.
        return new InfiniteListFooterBinding((LinearLayout) rootView, pb);
    }
}
