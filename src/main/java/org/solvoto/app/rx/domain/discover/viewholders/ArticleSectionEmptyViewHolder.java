/*
 * Placeholder card for an empty article section. It acts only when bound with Boolean true: it
 * widens its container to the screen width minus fixed side margins and makes it visible. Any
 * other data leaves the container as it was.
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
public class ArticleSectionEmptyViewHolder extends GWFragmentViewHolder {


	@BindView(R.id.discover_empty_container)
	View container;
	/**
	 * Left plus right margin in dp, subtracted from the screen width.
	 */
	private static final float TOTAL_MARGIN_DP = 24f;

	public ArticleSectionEmptyViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bindData(Object data) throws Exception {

		if (data instanceof Boolean && ((Boolean)data)) {

			Context context = container.getContext();
			DisplayMetrics displaymetrics = new DisplayMetrics();
			WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			// Without a WindowManager the width is left alone, but the container is still shown.
			if (windowManager != null) {

				// Stretch the container to the screen width minus the side margins
				windowManager.getDefaultDisplay().getMetrics(displaymetrics);
				// For example, if dpToPixel maps 24dp to 72px, a 1080px-wide screen gives 1008px.
				int w = displaymetrics.widthPixels - PixelUtils.dpToPixel(context, TOTAL_MARGIN_DP);

				ViewGroup.LayoutParams params = container.getLayoutParams();
				params.width = w;
				container.setLayoutParams(params);
			}

			container.setVisibility(View.VISIBLE);
		}
	}

	public static int getLayoutResourceId(){
		return R.layout.viewholder_discover_empty;
	}
}
