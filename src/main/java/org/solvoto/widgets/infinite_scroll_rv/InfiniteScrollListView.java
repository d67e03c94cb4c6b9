/*
 * A ListView that asks a callback for more rows when the user scrolls to the end, showing a
 * spinner footer while loading. It installs its own scroll listener on the superclass and keeps
 * any listener set through setOnScrollListener as a delegate that receives forwarded events. A
 * load starts only while monitoring is on, no load is in progress and more items are marked
 * available. The trigger calls setBottomLoading(true), and the caller must call
 * setBottomLoading(false) when rows arrive, or no later load can start.
 */
package org.solvoto.widgets.infinite_scroll_rv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.core.graphics.drawable.DrawableCompat;

import org.solvoto.widgets.R;

public class InfiniteScrollListView extends ListView {
    private ProgressBar mBottomLoadingView;
    private View mFooterView;
    private boolean mHasMoreItemsAtBottom;
    private boolean mIsBottomLoading;
    private AbsListView.OnScrollListener mListener;
    private boolean mMonitorScrollToBottom;
    private InfiniteScrollListViewListener mPaginationCallback;
    /**
     * Internal listener that checks for the end of the list and then forwards every event to
     * mListener.
     */
    private AbsListView.OnScrollListener mOnScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (InfiniteScrollListView.this.mListener != null) {
                InfiniteScrollListView.this.mListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            boolean loadMore = false;
            // Header and footer views are excluded, so 20 rows with the footer shown report 19 to
            // the callback.
            int lastKnownTotalItemCount = totalItemCount - (InfiniteScrollListView.this.getHeaderViewsCount() + InfiniteScrollListView.this.getFooterViewsCount());
            // With no data rows, nothing loads and onScroll is not forwarded either.
            if (lastKnownTotalItemCount > 0) {
                if (InfiniteScrollListView.this.mMonitorScrollToBottom && !InfiniteScrollListView.this.mIsBottomLoading && InfiniteScrollListView.this.mHasMoreItemsAtBottom) {
                    int lastVisibleItem = firstVisibleItem + visibleItemCount;
                    // With firstVisibleItem 15, 5 visible and 20 total, 15 + 5 reaches 20, so a
                    // load starts.
                    if (lastVisibleItem >= totalItemCount) {
                        loadMore = true;
                    }
                    if (loadMore) {
                        // The flag is set before the callback runs, so later onScroll calls during
                        // the same load cannot request it again.
                        InfiniteScrollListView.this.setBottomLoading(true);
                        if (InfiniteScrollListView.this.mPaginationCallback != null) {
                            InfiniteScrollListView.this.mPaginationCallback.onLoadMoreItems(lastKnownTotalItemCount);
                        }
                    }
                }
                if (InfiniteScrollListView.this.mListener != null) {
                    InfiniteScrollListView.this.mListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        }
    };

    public interface InfiniteScrollListViewListener {
        void onLoadMoreItems(int itemCount);
    }

    public InfiniteScrollListView(Context context) {
        super(context);
        init();
    }

    public InfiniteScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InfiniteScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public InfiniteScrollListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        this.mIsBottomLoading = false;
        this.mMonitorScrollToBottom = false;
        this.mHasMoreItemsAtBottom = true;
        // The footer is inflated once with no parent and reused for every add and remove.
        this.mFooterView = LayoutInflater.from(getContext()).inflate(R.layout.infinite_list_footer, null);
        this.mBottomLoadingView = (ProgressBar) this.mFooterView.findViewById(R.id.pb);
        // The superclass setter is called directly because the override below only stores a
        // delegate.
        super.setOnScrollListener(this.mOnScrollListener);
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        // Replaces the delegate, not the internal listener, so end-of-list detection keeps
        // working.
        this.mListener = listener;
    }

    public void setPaginationCallback(InfiniteScrollListViewListener paginationCallback) {
        this.mPaginationCallback = paginationCallback;
    }

    public void setIndeterminateColor(int color) {
        ProgressBar progressBar = this.mBottomLoadingView;
        Drawable drawable = DrawableCompat.wrap(progressBar.getIndeterminateDrawable()).mutate();
        DrawableCompat.setTint(drawable, color);
    }

    public void setMonitorScrollToBottom(boolean monitorScrollToBottom) {
        this.mMonitorScrollToBottom = monitorScrollToBottom;
    }

    /**
     * The flag changes even if adding or removing the footer throws. Such exceptions are logged
     * and swallowed.
     */
    public void setBottomLoading(boolean isBottomLoading) {
        try {
            this.mIsBottomLoading = isBottomLoading;
            if (this.mIsBottomLoading) {
                addFooterView(this.mFooterView);
            } else {
                removeFooterView(this.mFooterView);
            }
        } catch (Exception e) {
            Log.e("InfiniteScrollListView", "Prevent crash on version 4", e);
        }
    }

    public void setHasMoreItemsAtBottom(boolean hasMoreItemsAtBottom) {
        this.mHasMoreItemsAtBottom = hasMoreItemsAtBottom;
    }
}
