/*
 * Work variant of the resume-item adapter: the info row uses the work layout and
 * ResumeWorkInfoViewHolder.
 */
package org.solvoto.app.rx.domain.me.adapters;

import android.view.View;

import org.solvoto.app.R;
import org.solvoto.app.rx.domain.me.viewholders.AddResumeItemViewHolder;
import org.solvoto.app.rx.domain.me.viewholders.ResumeItemInfoViewHolder;
import org.solvoto.app.rx.domain.me.viewholders.ResumeWorkInfoViewHolder;

public class AddWorkAdapter extends AddResumeItemAdapter {
    public AddWorkAdapter(Delegate delegate) {
        super(delegate);
    }

    @Override
    protected AddResumeItemViewHolder provideInfoViewHolder(View view, ResumeItemInfoViewHolder.Delegate delegate) {
        // The cast holds because the base adapter passes its own Delegate, which extends
        // ResumeWorkInfoViewHolder.Delegate.
        return new ResumeWorkInfoViewHolder(view, (ResumeWorkInfoViewHolder.Delegate) delegate);
    }

    @Override
    protected int provideInfoLayout() {
        return R.layout.viewholder_work_info;
    }
}
