/*
 * Footer row for paged fragment lists. bindData takes an Integer state and passes true to
 * setVisibility for the spinner and its container on IN_PROGRESS, or false on COMPLETED. Two
 * layouts, light and dark, are offered for the adapter to inflate.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;

import butterknife.BindView;

import com.github.ybq.android.spinkit.SpinKitView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

import timber.log.Timber;

public class LoadMoreCommonFragmentViewHolder extends GWFragmentViewHolder {

    public LoadMoreCommonFragmentViewHolder(View itemView) {
        super(itemView);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LoadMoreDisplay {}
    public static final int IN_PROGRESS = 0;
    public static final int COMPLETED = 1;

    @BindView(R.id.loader) SpinKitView loader;
    @BindView(R.id.loader_container) View container;

    @Override
    public void bindData(Object data) throws Exception {
        // data must be a non-null Integer: the cast throws for other types, and the switch's
        // unboxing throws on null.
        @LoadMoreDisplay Integer state = (Integer) data;
        Timber.d("data = " + data);
        switch (state) {
            case IN_PROGRESS:
                setVisibility(true, loader);
                setVisibility(true, container);
                break;
            case COMPLETED:
                setVisibility(false, loader);
                setVisibility(false, container);
                break;
            // Any other value, for example 2, keeps the current visibility.
            default:
                break;
        }
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_loading;
    }

    /**
     * Dark variant of the loading layout; it must hold the same loader and loader_container ids.
     */
    public static int getLayoutResourceIdDark() {
        return R.layout.viewholder_loading_dark;
    }
}
