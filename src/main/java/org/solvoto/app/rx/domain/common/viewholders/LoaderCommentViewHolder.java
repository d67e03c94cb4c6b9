/*
 * Loading row for comment lists. bindData maps an integer state to setVisibility(true) for the
 * spinner and its container on IN_PROGRESS, or setVisibility(false) on COMPLETED, and the holder
 * uses the shared loading layout.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;

import butterknife.BindView;

import com.github.ybq.android.spinkit.SpinKitView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class LoaderCommentViewHolder extends GWViewHolder {

    @BindView(R.id.loader) SpinKitView loader;
    @BindView(R.id.loader_container) View container;

    @Retention(RetentionPolicy.SOURCE)
    public @interface LoadMoreDisplay {}
    public static final int IN_PROGRESS = 0;
    public static final int COMPLETED = 1;

    public LoaderCommentViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Casting Object to int unboxes through Integer, so null throws NullPointerException and
        // any non-Integer throws ClassCastException.
        @LoadMoreDisplay int state = (int) data;
        switch (state) {
            case IN_PROGRESS:
                setVisibility(true, loader);
                setVisibility(true, container);
                break;
            case COMPLETED:
                setVisibility(false, loader);
                setVisibility(false, container);
                break;
            // Other values leave both views as they were.
            default:
                break;
        }
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_loading;
    }

}
