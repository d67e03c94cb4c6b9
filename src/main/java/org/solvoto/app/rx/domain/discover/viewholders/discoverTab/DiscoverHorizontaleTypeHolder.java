/*
 * Sets up a horizontal RecyclerView once, on the first Boolean bind, and passes its Delegate to
 * the adapter. The side padding is sized from the screen width and a 200 dp thumbnail. The
 * Boolean's value is never read, and later binds return early once the adapter exists.
 */
package org.solvoto.app.rx.domain.discover.viewholders.discoverTab;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.discover.adapters.DiscoverHorizontalTypeAdapter;
import org.solvoto.app.utils.PixelUtils;

public class DiscoverHorizontaleTypeHolder extends GWFragmentViewHolder {

    /**
     * Width in dp of one thumbnail, which sets the side padding.
     */
    private static final int THUMBNAIL_SIDE_MEASURE_DP = 200;
    private DiscoverHorizontalTypeAdapter adapter;
    private Delegate delegate;
    private Activity activity;
    private LinearLayoutManager manager;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public DiscoverHorizontaleTypeHolder(View itemView, Activity activity, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
        this.activity = activity;
    }

    @Override
    public void bindData(Object object) throws Exception {
        if (object instanceof Boolean) {
            if (adapter != null) {
                return;
            }
            adapter = new DiscoverHorizontalTypeAdapter(delegate);
            manager = new LinearLayoutManager(context(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
            int padding = calculateRecyclerViewPadding();
            recyclerView.setPadding(padding, 0, padding, 0);
            adapter.notifyDataSetChanged();
            // The scroll target is index 1, the second item, not the start of the list.
            recyclerView.scrollToPosition(1);
        }
    }

    private int calculateRecyclerViewPadding() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Example: on a 1080 px wide display where dpToPixel gives 600 px for 200 dp, padding is
        // (1080 - 600) / 2 = 240 px per side. Integer division drops an odd leftover pixel.
        int padding = size.x - PixelUtils.dpToPixel(context(), THUMBNAIL_SIDE_MEASURE_DP);
        return padding/2;
    }

    public static int getLayoutResourceId() {
        return R.layout.recyclerview_horizontale;
    }


    public interface Delegate extends DiscoverHorizontalTypeAdapter.Delegate {

    }
}
