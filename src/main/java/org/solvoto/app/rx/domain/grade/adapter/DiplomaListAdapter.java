/*
 * Lists diplomas in section 0, followed by a single loading row in section 1. Each section maps to
 * a layout and each layout to a view holder; the diploma holders get the delegate and the
 * activity. takeDiploma replaces both sections and refreshes the whole list.
 */
package org.solvoto.app.rx.domain.grade.adapter;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.Diploma;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.rx.domain.grade.viewholders.ExaminationViewHolder;

public class DiplomaListAdapter extends GWAdapter {

    private static final String TAG = "DiplomaListAdapter";
    private static final int DIPLOMA = 0;
    private static final int LOADING = 1;

    private Delegate delegate;
    private Activity activity;

    public DiplomaListAdapter(Delegate delegate, Activity activity) {
        this.delegate = delegate;
        this.activity = activity;
        this.sections().clear();
        addSection(new ArrayList<>());
        // Section 1 starts as a single item holding the int DIPLOMA (0). The first takeDiploma
        // call overwrites it with LOADING.
        addSingleItemSection(DIPLOMA);
    }

    public void takeDiploma(List<Diploma> diplomaList) {
        // After every takeDiploma call, section 1 holds one item, so the loading row always
        // follows the diploma rows.
        setSingleItemSection(LOADING, LOADING);
        setSection(DIPLOMA, diplomaList);
        notifyDataSetChanged();
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        if (sectionRow.section() == LOADING) {
            return R.layout.viewholder_loading;
        } else if (sectionRow.section() == DIPLOMA) {
            return R.layout.item_examination;
        }
        // Unknown sections return 0, and viewHolder returns null for such a layout.
        return 0;
    }

    public interface Delegate extends ExaminationViewHolder.Delegate {
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        if (layout == R.layout.viewholder_loading) {
            return new LoadMoreCommonViewHolder(view);
        } else if (layout == R.layout.item_examination) {
            // Diploma rows get the activity as well as the delegate; the loading row gets neither.
            return new ExaminationViewHolder(view, this.delegate, activity);
        }
        return null;
    }
}
