/*
 * A RecyclerView subclass that attaches its own scroll listener at construction and stores a
 * load-more listener supplied by the caller through a setter.
 */
package org.solvoto.widgets.infinite_scroll_rv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Every constructor calls init, so all instances register the scroll listener.
 */
public class InfiniteScrollRecyclerView extends RecyclerView {
    private InfiniteScrollRecyclerViewListener mOnLoadMoreItemsListener;
    /**
     * Field initializers run after super() returns but before the constructor body, so this
     * listener already exists when init registers it.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // An adapter must be set before any scroll event, because getAdapter is dereferenced
            // here without a check.
            InfiniteScrollRecyclerView.this.getAdapter().getItemCount();
        }
    };

    public interface InfiniteScrollRecyclerViewListener {
    }

    public InfiniteScrollRecyclerView(Context context) {
        super(context);
        init();
    }

    public InfiniteScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InfiniteScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // addOnScrollListener adds rather than replaces, so listeners that callers add still
        // receive events.
        addOnScrollListener(this.mOnScrollListener);
    }

    public void setOnLoadMoreItemsListener(InfiniteScrollRecyclerViewListener onLoadMoreItemsListener) {
        this.mOnLoadMoreItemsListener = onLoadMoreItemsListener;
    }
}
