/*
 * Keeps the thread list screen's rows as fixed, indexed sections and fills them from view-model
 * outputs. Each take method replaces one section's content and then redraws the whole list.
 * updateThread and removeThread change the thread section in place. layout maps a section index to
 * a layout id, and viewHolder maps that layout id back to a holder, passing the shared delegate to
 * every holder except the loading one.
 */
package org.solvoto.app.rx.domain.messenger.thread.adapters;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.rx.base.adapters.GwFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonFragmentViewHolder;
import org.solvoto.app.rx.domain.messenger.thread.viewholders.ThreadCellViewHolder;
import org.solvoto.app.rx.domain.messenger.thread.viewholders.ThreadEmptyViewHolder;
import org.solvoto.app.rx.domain.messenger.thread.viewholders.ThreadHeaderViewHolder;
import org.solvoto.app.rx.domain.messenger.thread.viewholders.ThreadListMessageRequestsViewHolder;
import org.solvoto.app.rx.domain.messenger.thread.viewmodels.ThreadListViewModel;
import org.solvoto.app.tools.ListUtil;

/**
 * The adapter always has five sections, shown in index order: header with the active filter,
 * message requests, thread rows, empty placeholder, loading row.
 */
public class ThreadListAdapter extends GwFragmentAdapter {

    /**
     * The section constants double as indexes into sections() and as keys in layout, so they must
     * stay 0 to 4 in the same order the constructor adds sections.
     */
    private static final int TOTAL_ITEMS = 5;
    private static final int ITEM_HEADER = 0;
    private static final int ITEM_MESSAGE_REQUESTS = 1;
    private static final int ITEM_THREAD = 2;
    private static final int ITEM_EMPTY = 3;
    private static final int ITEM_LOADING = 4;

    private Delegate delegate;

    public ThreadListAdapter(Delegate delegate) {
        this.delegate = delegate;
        // Clearing first means the five sections added next land at indexes 0 to 4, whatever the
        // list held before.
        sections().clear();
        for (int i = 0; i < TOTAL_ITEMS; i++) {
            addSection(new ArrayList());
        }
        notifyDataSetChanged();
    }

    /**
     * The header shows the title of the given filter code.
     */
    public void takeFilter(int filter) {
        setSingleItemSection(ITEM_HEADER, filter);
        notifyDataSetChanged();
    }

    public void takeThreads(List<GWThread> threads) {
        setSection(ITEM_THREAD, threads);
        notifyDataSetChanged();
    }

    /**
     * The row is shown only while requests are pending.
     */
    public void takeMessageRequests(ThreadListViewModel.MessageRequestData data) {
        // A total of zero or less empties the section, so the requests row disappears instead of
        // showing a zero count.
        if (data.getTotal() > 0) {
            setSingleItemSection(ITEM_MESSAGE_REQUESTS, data);
        } else {
            setSection(ITEM_MESSAGE_REQUESTS, new ArrayList<>());
        }
        notifyDataSetChanged();
    }

    public void takeShowEmptyView(boolean showEmptyView) {
        if (showEmptyView) {
            // The stored value is only a marker; the empty section's single item makes one
            // placeholder row appear.
            setSingleItemSection(ITEM_EMPTY, true);
        } else {
            setSection(ITEM_EMPTY, new ArrayList<>());
        }
        notifyDataSetChanged();
    }

    /**
     * One loading row while a page is being fetched, none otherwise.
     */
    public void takeRefreshing(boolean isRefreshing) {
        if (isRefreshing) {
            setSingleItemSection(ITEM_LOADING, LoadMoreCommonFragmentViewHolder.IN_PROGRESS);
        } else {
            setSection(ITEM_LOADING, new ArrayList<>());
        }
        notifyDataSetChanged();
    }

    /**
     * A thread with a known id is replaced at its current position, so rows do not jump. An
     * unknown one is added at the top.
     */
    public void updateThread(GWThread thread) {
        // The raw cast relies on the thread section holding only GWThread items.
        List<GWThread> threads = (List) sections().get(ITEM_THREAD);
        // Only the first thread whose id is equal is replaced; any later duplicates stay as they
        // are.
        final int position = ListUtil.findFirstPosition(threads, item -> item.get_id().equals(thread.get_id()));
        if (position >= 0) {
            threads.set(position, thread);
        } else {
            // Index 0 of the thread section places a new thread directly below the header and
            // request rows.
            threads.add(0, thread);
        }
        notifyDataSetChanged();
    }

    public void removeThread(long threadId) {
        List<GWThread> threads = (List) sections().get(ITEM_THREAD);
        // An id with no match leaves the list unchanged and sends no notification.
        final int position = ListUtil.findFirstPosition(threads, item -> item.get_id() == threadId);
        if (position >= 0) {
            threads.remove(position);
            // The index within the section is passed through determineActualItemPosition with the
            // section before notifying, so the removal is reported as one row instead of a full
            // refresh.
            notifyItemRemoved(determineActualItemPosition(ITEM_THREAD, position));
        }
    }

    @Override
    protected int layout(final SectionRow sectionRow) {
        if (sectionRow.section() == ITEM_HEADER) return R.layout.viewholder_thread_header;
        if (sectionRow.section() == ITEM_MESSAGE_REQUESTS) return ThreadListMessageRequestsViewHolder.getLayoutResourceId();
        if (sectionRow.section() == ITEM_THREAD) return R.layout.viewholder_thread_item;
        if (sectionRow.section() == ITEM_EMPTY) return R.layout.viewholder_thread_empty;
        if (sectionRow.section() == ITEM_LOADING) return R.layout.viewholder_loading;
        // A section index outside 0 to 4 gets layout 0.
        return 0;
    }

    @Override
    protected GWFragmentViewHolder viewHolder(int layout, View view) {
        if (layout == R.layout.viewholder_thread_header) return new ThreadHeaderViewHolder(view, delegate);
        // Both this check and layout take the layout id from the same static method, so the two
        // stay matched.
        if (layout == ThreadListMessageRequestsViewHolder.getLayoutResourceId()) return new ThreadListMessageRequestsViewHolder(view, delegate);
        if (layout == R.layout.viewholder_thread_item) return new ThreadCellViewHolder(view, delegate);
        if (layout == R.layout.viewholder_thread_empty) return new ThreadEmptyViewHolder(view, delegate);
        if (layout == R.layout.viewholder_loading) return new LoadMoreCommonFragmentViewHolder(view);
        // Any layout id not produced by layout yields null.
        return null;
    }

    /**
     * Joins the delegates of the four holders that take one, so the single object given to the
     * constructor serves all of them.
     */
    public interface Delegate
            extends ThreadCellViewHolder.Delegate,
            ThreadEmptyViewHolder.Delegate,
            ThreadHeaderViewHolder.Delegate,
            ThreadListMessageRequestsViewHolder.Delegate {
    }
}
