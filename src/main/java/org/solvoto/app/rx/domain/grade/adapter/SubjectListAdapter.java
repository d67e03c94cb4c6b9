/*
 * Lists subjects as delimited text rows in one section, and each row reports taps to the delegate.
 * takeSubjectList replaces the whole section and refreshes the list. In SubjectListActivity, the
 * view model's inputs serve as that delegate.
 */
package org.solvoto.app.rx.domain.grade.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.school.ScholarSubject;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.SingleTextWithDelimiterViewHolder;

public class SubjectListAdapter extends GWAdapter {

    private static final int ITEM = 0;

    private Delegate delegate;

    public SubjectListAdapter(Delegate delegate) {
        this.delegate = delegate;
        this.sections().clear();
        // Section 0 starts as one placeholder item, so index ITEM exists before takeSubjectList
        // replaces it.
        addSingleItemSection(new ArrayList());
    }

    public void takeSubjectList(List<ScholarSubject> list) {
        // SubjectListActivity passes the diploma's own available-subjects list here.
        setSection(ITEM, list);
        notifyDataSetChanged();
    }


    public interface Delegate extends SingleTextWithDelimiterViewHolder.Delegate {
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        if (sectionRow.section() == ITEM) {
            return R.layout.viewholder_single_textline_delimited;
        }
        // Any section other than ITEM returns layout 0, and viewHolder returns null for that
        // layout.
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        if (layout == R.layout.viewholder_single_textline_delimited) {
            return new SingleTextWithDelimiterViewHolder(view, this.delegate);
        }
        return null;
    }
}
