/*
 * University variant of the resume-item adapter: the info row uses the university layout and
 * ResumeUniInfoViewHolder.
 */
package org.solvoto.app.rx.domain.me.adapters;

import android.view.View;

import org.solvoto.app.R;
import org.solvoto.app.rx.domain.me.viewholders.AddResumeItemViewHolder;
import org.solvoto.app.rx.domain.me.viewholders.ResumeItemInfoViewHolder;
import org.solvoto.app.rx.domain.me.viewholders.ResumeUniInfoViewHolder;

public class AddUniversityAdapter extends AddResumeItemAdapter {
    public AddUniversityAdapter(Delegate delegate) {
        super(delegate);
    }

    @Override
    protected AddResumeItemViewHolder provideInfoViewHolder(View view, ResumeItemInfoViewHolder.Delegate delegate) {
        // The cast holds because the base adapter passes its own Delegate, which extends
        // ResumeUniInfoViewHolder.Delegate.
        return new ResumeUniInfoViewHolder(view, (ResumeUniInfoViewHolder.Delegate) delegate);
    }

    @Override
    protected int provideInfoLayout() {
        return R.layout.viewholder_uni_info;
    }
}
