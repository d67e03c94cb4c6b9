/*
 * Shows an empty placeholder inside the discover carousel when bound with Boolean true. Before
 * showing it, the placeholder is widened to the screen width minus a fixed 168 dp.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.utils.PixelUtils;

@Deprecated
public class IotdSectionEmptyViewHolder extends GWFragmentViewHolder {
    private static final float IOTD_DEFAULT_WIDTH_DP = 168f;

    @BindView(R.id.discover_empty_container) View container;

    public IotdSectionEmptyViewHolder(View itemView) {
        super(itemView);
    }

    @Override public void bindData(Object object) throws Exception {
        // Only a Boolean true gets past this check. Null, false or any other type returns early,
        // so the container's width and visibility stay as they were.
        if (!(object instanceof Boolean) || !((Boolean) object)) return;

        Context context = container.getContext();
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager the width is left unchanged, but the container is still made
        // visible below.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
            // Example: a 1080 px wide screen where 168 dp converts to 441 px gives a 639 px
            // container.
            int containerWidth = metrics.widthPixels - PixelUtils.dpToPixel(context, IOTD_DEFAULT_WIDTH_DP);
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.width = containerWidth;
            container.setLayoutParams(params);
        }
        container.setVisibility(View.VISIBLE);
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_discover_empty;
    }
}
