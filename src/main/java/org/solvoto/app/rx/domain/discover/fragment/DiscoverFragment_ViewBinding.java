/*
 * Connects DiscoverFragment's annotated fields to the views of an inflated layout and clears them
 * again. The constructor looks up each required view by id, with a type check where a type is
 * given, and reads the error string from resources. unbind nulls the view fields once and refuses
 * a second call.
 */
package org.solvoto.app.rx.domain.discover.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
    private DiscoverFragment target;

    @UiThread
    public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.loader = Utils.findRequiredView(source, R.id.loader, "field 'loader'");
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.discover_swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.errorString = source.getContext().getResources().getString(R.string.discover_error);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoverFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind hit the IllegalStateException above.
        this.target = null;

        target.recyclerView = null;
        target.loader = null;
        target.swipeRefreshLayout = null;
    }
}
