/*
 * Looks up loader and loader_container in the source view, stores them in LoadMoreCommonViewHolder
 * and clears both on unbind.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public class LoadMoreCommonViewHolder_ViewBinding implements Unbinder {

    private LoadMoreCommonViewHolder target;

    public LoadMoreCommonViewHolder_ViewBinding(LoadMoreCommonViewHolder target, View source) {
        this.target = target;

        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", SpinKitView.class);
        target.container = Utils.findRequiredView(source, R.id.loader_container, "field 'container'");
    }

    @Override public void unbind() {
        LoadMoreCommonViewHolder target = this.target;
        // The first unbind sets target to null, so calling it again throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loader = null;
        target.container = null;
    }
}
