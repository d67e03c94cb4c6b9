/*
 * Drives a two-section list: section 0 holds sub-grade rows and section 1 holds an optional single
 * link row. Each row's section picks its layout, the layout picks its view holder, and both holder
 * kinds report to the same delegate. The take and remove methods replace one section's contents
 * and then refresh the whole list.
 */
package org.solvoto.app.rx.domain.grade.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.SubGrade;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LinkViewHolder;
import org.solvoto.app.rx.domain.grade.viewholders.SubExaminationViewHolder;

public class AddGradeAdapter extends GWAdapter {

    private static final int EXAMINATION = 0;
    private static final int ADD_SUBJECT = 1;
    private Delegate delegate;

    public AddGradeAdapter(Delegate delegate) {
        this.delegate = delegate;
        // The inherited sections are cleared and two empty ones are added, so indexes EXAMINATION
        // (0) and ADD_SUBJECT (1) exist before any set call uses them.
        this.sections().clear();
        addSection(new ArrayList<>());
        addSection(new ArrayList<>());
    }

    public void takeLinkLabel(String label) {
        // The link row is a single-item section holding the label text. removeLink empties that
        // section, so the row disappears.
        setSingleItemSection(ADD_SUBJECT, label);
        notifyDataSetChanged();
    }

    public void removeLink() {
        setSection(ADD_SUBJECT, new ArrayList<>());
        notifyDataSetChanged();
    }

    public void takeSubGrade(List<SubGrade> subGrades) {
        setSection(EXAMINATION, subGrades);
        notifyDataSetChanged();
    }

    public void clearSubGrade() {
        setSection(EXAMINATION, new ArrayList<>());
        notifyDataSetChanged();
    }

    /**
     * One delegate object has to serve both the sub-grade rows and the link row, so it combines
     * both holder delegates.
     */
    public interface Delegate extends LinkViewHolder.Delegate, SubExaminationViewHolder.Delegate {
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        if (sectionRow.section() == EXAMINATION) {
            return R.layout.item_examination;
        } else if (sectionRow.section() == ADD_SUBJECT) {
            return R.layout.viewholder_link;
        }
        // Any section other than the two known ones gets layout 0, and viewHolder returns null for
        // any unknown layout.
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        if (layout == R.layout.item_examination) {
            return new SubExaminationViewHolder(view, delegate);
        } else if (layout == R.layout.viewholder_link) {
            return new LinkViewHolder(view, delegate);
        }
        return null;
    }
}
