/*
 * Header row for the thread list: it shows the title of the active filter and forwards the create
 * and filter taps to a delegate. The title view and the six title strings are filled by
 * ThreadHeaderViewHolder_ViewBinding before bindData runs. The adapter passes an Integer filter
 * code, which getFilterString maps to one of those strings. Both the icon and the label of each
 * action are wired to the same handler, so either one can be tapped. The delegate is fixed at
 * construction and must not be null, because every click calls it directly.
 */
package org.solvoto.app.rx.domain.messenger.thread.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.messenger.thread.util.ThreadUtils;

public class ThreadHeaderViewHolder extends GWFragmentViewHolder {

    private Delegate delegate;

    @BindView(R.id.thread_header_tv_header)
    TextView tvTitle;

    @BindString(R.string.messages)
    String allThreadString;

    @BindString(R.string.messenger_filter_read)
    String readThreadString;

    @BindString(R.string.messenger_filter_sent)
    String sentThreadString;

    @BindString(R.string.messenger_filter_received)
    String receivedThreadString;

    @BindString(R.string.messenger_filter_unread)
    String unreadThreadString;

    @BindString(R.string.messenger_filter_starred)
    String starredThreadString;

    /**
     * The icon and the label share this handler, so both open thread creation.
     */
    @OnClick({R.id.thread_header_tv_create_icon, R.id.thread_header_tv_create_title})
    void onCreateThread() {
        delegate.onCreateThreadClick();
    }

    @OnClick({R.id.thread_header_tv_filter_icon, R.id.thread_header_tv_filter_title})
    void onFilterClicked() {
        delegate.onFilterClicked();
    }

    public ThreadHeaderViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Data that is not an Integer leaves the previous title in place, so a recycled row keeps
        // its old text.
        if (data instanceof Integer) {
            tvTitle.setText(getFilterString((Integer) data));
        }
    }

    /**
     * Unknown codes fall through to the all-messages title; for example, 7 and -1 both show the
     * messages string, the same as FILTER_ALL (0).
     */
    private String getFilterString(int filterVal) {
        switch (filterVal) {
            case ThreadUtils.FILTER_READ:
                return this.readThreadString;
            case ThreadUtils.FILTER_SENT:
                return this.sentThreadString;
            case ThreadUtils.FILTER_RECEIVED:
                return this.receivedThreadString;
            case ThreadUtils.FILTER_UNREAD:
                return this.unreadThreadString;
            case ThreadUtils.FILTER_STARRED:
                return this.starredThreadString;
            case ThreadUtils.FILTER_ALL:
            default:
                return this.allThreadString;
        }
    }

    public interface Delegate {
        void onCreateThreadClick();

        void onFilterClicked();
    }
}
