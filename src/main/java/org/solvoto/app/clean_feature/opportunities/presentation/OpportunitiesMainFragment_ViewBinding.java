/*
 * Connects the fragment's annotated fields to views in its inflated layout. The constructor looks
 * up four views by id and assigns them to the fragment's fields, and unbind sets those fields back
 * to null. Each binder can unbind once, and a second call throws.
 */
package org.solvoto.app.clean_feature.opportunities.presentation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;

public class OpportunitiesMainFragment_ViewBinding implements Unbinder {
    private OpportunitiesMainFragment target;

    @UiThread
    public OpportunitiesMainFragment_ViewBinding(OpportunitiesMainFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // message names the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.opty_rv, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.opty_swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", AppBarLayout.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.actionBarBackAction, "field 'tvBack'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OpportunitiesMainFragment target = this.target;
        // The target is cleared before the fields are reset, so a repeated call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefresh = null;
        target.topBar = null;
        target.tvBack = null;
    }
}
