/*
 * Binds BlockedListActivity's toolbar, title, swipe layout and list by ID, and reads its title
 * suffix string once from resources. unbind clears the four view fields and leaves the string in
 * place. A second unbind throws.
 */
package org.solvoto.app.rx.domain.me.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class BlockedListActivity_ViewBinding implements Unbinder {
    private BlockedListActivity target;

    public BlockedListActivity_ViewBinding(BlockedListActivity target) {
        // The decor view is used as the root, so the IDs are looked up anywhere in the activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public BlockedListActivity_ViewBinding(BlockedListActivity target, View source) {
        this.target = target;

        // Each required lookup throws if its ID is missing or the view is not of the expected
        // class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.blocked_list_toolbar, "field 'toolbar'", Toolbar.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.blocked_list_tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.blocked_list_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.blocked_list_rv, "field 'recyclerView'", RecyclerView.class);
        // The string is fetched once here and is not refreshed if the configuration changes later.
        target.toolbarTitleSuffix = source.getContext().getResources().getString(R.string.stats_blocked);

    }

    @Override
    public void unbind() {
        BlockedListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the views are cleared; toolbarTitleSuffix keeps its value.
        target.toolbar = null;
        target.tvToolbarTitle = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
