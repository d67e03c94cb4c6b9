/*
 * Shows one numeric grade-entry row for a diploma. The single section maps to the numeric layout,
 * which maps to NumericInputViewHolder built with the delegate and the activity.
 * takeNumericDiploma puts the diploma in as that section's only item.
 */
package org.solvoto.app.rx.domain.grade.adapter;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.Diploma;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.grade.viewholders.NumericInputViewHolder;

public class GradeAdapter extends GWAdapter {

    private static final int NUMERIC = 0;
    private Delegate delegate;
    private Activity activity;

    public GradeAdapter(Delegate delegate, Activity activity) {
        this.delegate = delegate;
        this.activity = activity;
        this.sections().clear();
        // Until takeNumericDiploma runs, section 0 holds one item, which is an empty list rather
        // than a diploma.
        addSingleItemSection(new ArrayList());
    }

    public void takeNumericDiploma(Diploma diploma) {
        // Calling this again replaces the row's diploma rather than adding a second row.
        setSingleItemSection(NUMERIC, diploma);
        notifyDataSetChanged();
    }

    public interface Delegate extends NumericInputViewHolder.Delegate {
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        if (sectionRow.section() == NUMERIC) {
            return R.layout.viewholder_numeric_grade;
        }
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        if (layout == R.layout.viewholder_numeric_grade) {
            return new NumericInputViewHolder(view, this.delegate, activity);
        }
        return null;
    }
}
