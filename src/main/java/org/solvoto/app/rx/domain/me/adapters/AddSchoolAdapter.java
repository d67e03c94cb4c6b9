/*
 * School variant of the resume-item adapter: the info row uses the school layout and
 * ResumeSchoolInfoViewHolder.
 */
package org.solvoto.app.rx.domain.me.adapters;

import android.view.View;

import org.solvoto.app.R;
import org.solvoto.app.rx.domain.me.viewholders.AddResumeItemViewHolder;
import org.solvoto.app.rx.domain.me.viewholders.ResumeItemInfoViewHolder;
import org.solvoto.app.rx.domain.me.viewholders.ResumeSchoolInfoViewHolder;

public class AddSchoolAdapter extends AddResumeItemAdapter {
    public AddSchoolAdapter(Delegate delegate) {
        super(delegate);
    }

    @Override
    protected AddResumeItemViewHolder provideInfoViewHolder(View view, ResumeItemInfoViewHolder.Delegate delegate) {
        // This holder takes the generic info Delegate, so no cast is needed, unlike the university
        // and work variants.
        return new ResumeSchoolInfoViewHolder(view, delegate);
    }

    @Override
    protected int provideInfoLayout() {
        return R.layout.viewholder_school_info;
    }
}
