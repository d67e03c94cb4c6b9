/*
 * Row holder for the thread list's empty state: binding always hides the row, and its create
 * action forwards to the delegate supplied at construction, which starts a new thread.
 */
package org.solvoto.app.rx.domain.messenger.thread.viewholders;

import android.view.View;

import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class ThreadEmptyViewHolder extends GWFragmentViewHolder {

    private Delegate delegate;

    public ThreadEmptyViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        // The data argument is ignored, so this row stays hidden no matter what it is bound to.
        itemView.setVisibility(View.GONE);
    }

    /**
     * The call-to-action button, bound by ThreadEmptyViewHolder_ViewBinding, starts a new thread.
     */
    void onCreateClick() {
        delegate.onCreateThreadClick();
    }

    public interface Delegate {
        void onCreateThreadClick();
    }
}
