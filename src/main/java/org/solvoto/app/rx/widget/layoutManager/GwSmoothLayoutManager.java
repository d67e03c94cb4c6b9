package org.solvoto.app.rx.widget.layoutManager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrollbar units count each item as SMOOTH_VALUE units, whatever its pixel height.
 */
public class GwSmoothLayoutManager extends LinearLayoutManager {

    /**
     * Example: 11 items give a scroll range of (11 - 1) * 100 = 1000.
     */
    private static final int SMOOTH_VALUE = 100;

    public GwSmoothLayoutManager(Context context) {
        super(context);
        // disable the "smoothness" of the scrollbar so the scrollbar behaves like we handle it
        setSmoothScrollbarEnabled(false);
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        // fixed extent while there are children
        return (getChildCount() > 0) ? 300 : 0;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        // return the overall content length
        return Math.max((getItemCount() - 1) * SMOOTH_VALUE, 0);
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        // determine the partial scroll amount
        // returns the current scroll state in percent as a proportion of getScrollVerticalRange
        if (getChildCount() <= 0) {
            return 0;
        }
        // Once the last item is fully visible, the maximum offset is reported so the thumb reaches
        // the end.
        if (findLastCompletelyVisibleItemPosition() == getItemCount() - 1) {
            return Math.max((getItemCount() - 1) * SMOOTH_VALUE, 0);
        }
        int currentItemPos = findFirstVisibleItemPosition();
        // -1 means no item is visible.
        if (currentItemPos == -1) {
            return 0;
        }
        int percentItemHeight = 0;
        View viewCurrentItem = findViewByPosition(currentItemPos);
        if (viewCurrentItem == null) {
            return 0;
        }
        int offsetPixel = getDecoratedTop(viewCurrentItem);
        int itemHeightPixel = getDecoratedMeasuredHeight(viewCurrentItem);
        // Example: item 3 with top -30 px and height 120 gives 30 * 100 / 120 = 25, so the offset
        // is 325.
        if (itemHeightPixel > 0) {
            // calculate the partial percentage of the first visible view
            percentItemHeight = Math.abs((offsetPixel * SMOOTH_VALUE) / itemHeightPixel);
        }
        // check if the percentage is still 0 and the position > 0 to ensure that at the start
        // of the list it remains 0
        if (percentItemHeight == 0 && currentItemPos > 0) {
            // report an offset just before the item's start, since a partial view
            // can't be distinguished from a complete one here
            return (currentItemPos * SMOOTH_VALUE) - 1;
        }
        // simply return the absolute position and the currently partial calculated scroll-offset
        return (currentItemPos * SMOOTH_VALUE) + percentItemHeight;
    }
}
