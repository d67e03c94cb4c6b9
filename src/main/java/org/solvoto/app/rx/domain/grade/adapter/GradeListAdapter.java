/*
 * Shows a title row in section 0 above a list of text rows in section 1. Only the text rows get
 * the delegate, so only they report taps. takeTitle refreshes just the title row, while
 * takeSubject replaces the rows and refreshes everything.
 */
package org.solvoto.app.rx.domain.grade.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.SingleTextViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.SingleTextWithDelimiterViewHolder;

public class GradeListAdapter extends GWAdapter {

    private static final int TITLE = 0;
    private static final int ITEM = 1;

    private Delegate delegate;

    public GradeListAdapter(Delegate delegate) {
        this.delegate = delegate;
        this.sections().clear();
        // Both sections start as one placeholder item each, so indexes TITLE (0) and ITEM (1)
        // exist before the take methods run.
        addSingleItemSection(new ArrayList());
        addSingleItemSection(new ArrayList());
    }

    public void takeTitle(String title) {
        setSingleItemSection(TITLE, title);
        // TITLE doubles as the adapter position here: section 0 holds exactly one item, so the
        // title is always row 0.
        notifyItemChanged(TITLE);
    }

    public void takeSubject(String[] subjects) {
        // Arrays.asList wraps the array in a fixed-size list backed by it, so later writes to the
        // array show through.
        setSection(ITEM, Arrays.asList(subjects));
        notifyDataSetChanged();
    }


    public interface Delegate extends SingleTextWithDelimiterViewHolder.Delegate {
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        if (sectionRow.section() == TITLE) {
            return R.layout.viewholder_single_textline;
        } else if (sectionRow.section() == ITEM) {
            return R.layout.viewholder_single_textline_delimited;
        }
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        if (layout == R.layout.viewholder_single_textline) {
            // The title holder is built without the delegate, so tapping the title reports
            // nothing.
            return new SingleTextViewHolder(view);
        } else if (layout == R.layout.viewholder_single_textline_delimited) {
            return new SingleTextWithDelimiterViewHolder(view, this.delegate);
        }
        return null;
    }
}
