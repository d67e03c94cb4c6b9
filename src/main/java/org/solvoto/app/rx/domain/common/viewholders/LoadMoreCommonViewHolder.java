/*
 * Footer row for paged lists outside fragments. An Integer state of IN_PROGRESS passes true to
 * setVisibility for the spinner and container, COMPLETED passes false, and other values leave them
 * unchanged.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;

import butterknife.BindView;

import com.github.ybq.android.spinkit.SpinKitView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class LoadMoreCommonViewHolder extends GWViewHolder {
    @BindView(R.id.loader_container) View container;
    @BindView(R.id.loader) SpinKitView loader;

    public LoadMoreCommonViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Package-private, unlike the public marker in LoadMoreCommonFragmentViewHolder, so only code
     * in this package can use it.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface LoadMoreDisplay {
    }
    public static final int IN_PROGRESS = 0;
    public static final int COMPLETED = 1;

    @Override public void bindData(Object data) throws Exception {
        // data must be a non-null Integer: the cast throws for other types, and the switch's
        // unboxing throws on null.
        @LoadMoreDisplay Integer state = (Integer) data;
        switch (state) {
            case IN_PROGRESS:
                setVisibility(true, loader);
                setVisibility(true, container);
                break;
            case COMPLETED:
                setVisibility(false, loader);
                setVisibility(false, container);
                break;
            default:
                break;
        }
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_loading;
    }
}
