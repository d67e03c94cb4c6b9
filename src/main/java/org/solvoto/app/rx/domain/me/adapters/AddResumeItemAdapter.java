/*
 * Base adapter for resume-item forms laid out as three one-row sections: item info, duration and
 * description. Subclasses pick the layout and view holder for the info row, while the duration and
 * description rows are shared. Callers fill the rows with takeInfo, takeDuration and
 * takeDescription. takeErrors stores validation errors, which are handed to the info holder each
 * time it is bound.
 */
package org.solvoto.app.rx.domain.me.adapters;

import android.view.View;

import androidx.core.util.Pair;

import java.util.Date;

import org.solvoto.app.R;
import org.solvoto.app.model.error.ErrorFields;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.me.viewholders.AddResumeItemViewHolder;
import org.solvoto.app.rx.domain.me.viewholders.ResumeItemDescriptionViewHolder;
import org.solvoto.app.rx.domain.me.viewholders.ResumeItemDurationViewHolder;
import org.solvoto.app.rx.domain.me.viewholders.ResumeItemInfoViewHolder;
import org.solvoto.app.rx.domain.me.viewholders.ResumeUniInfoViewHolder;
import org.solvoto.app.rx.domain.me.viewholders.ResumeWorkInfoViewHolder;
import org.solvoto.app.rx.model.entity.GwResumeItem;

import timber.log.Timber;

public abstract class AddResumeItemAdapter extends GWAdapter {

    /**
     * Section indexes. They must match the order in which the constructor adds sections.
     */
    protected final int ITEM_INFO = 0;
    ErrorFields fields;
    Delegate delegate;

    public interface Delegate
    extends
        ResumeItemInfoViewHolder.Delegate,
        ResumeUniInfoViewHolder.Delegate,
        ResumeWorkInfoViewHolder.Delegate,
        ResumeItemDurationViewHolder.Delegate,
        ResumeItemDescriptionViewHolder.Delegate {
    }

    public AddResumeItemAdapter(Delegate delegate) {

        this.delegate = delegate;

        // Placeholder objects create sections 0, 1 and 2 up front, so the take methods can replace
        // them by index.
        addSingleItemSection(new Object()); // 0
        addSingleItemSection(new Object());
        addSingleItemSection(new Object());
    }

    @Override
    public void onBindViewHolder(GWViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Errors go only to the info holder, and only after takeErrors has stored them. Before
        // that, fields is null and nothing is applied.
        if (
            holder instanceof AddResumeItemViewHolder
            && fields != null) {
            ((AddResumeItemViewHolder)holder).bindErrors(fields);
        }
    }
    /*
     layout file for particular row
     */
    protected final int COMMON_DURATION = 1;
    protected final int COMMON_DESCRIPTION = 2;
    @Override
    protected int layout(SectionRow sectionRow) {
        // Maps a section index to its layout; an unknown section yields 0.
        switch (sectionRow.section()) {
            case ITEM_INFO : return provideInfoLayout();
            case COMMON_DURATION : return R.layout.viewholder_resume_item_duration;
            case COMMON_DESCRIPTION : return R.layout.viewholder_resume_item_description;
            default: return 0;
        }
    }

    abstract protected  int provideInfoLayout();

    @Override
    protected GWViewHolder viewHolder(int viewType, View itemView) {
        // viewType is compared with the layout ids from layout(). The info layout is checked
        // first, so a subclass's info layout must differ from the two shared ones. If nothing
        // matches, null is returned.
        if (viewType == provideInfoLayout()) {
            return provideInfoViewHolder(itemView, delegate);
        } else if (viewType == R.layout.viewholder_resume_item_duration) {
            return new ResumeItemDurationViewHolder(itemView, delegate);
        } else if (viewType == R.layout.viewholder_resume_item_description) {
            return new ResumeItemDescriptionViewHolder(itemView, delegate);
        }
        return null;
    }

    abstract protected AddResumeItemViewHolder provideInfoViewHolder(View view, ResumeItemInfoViewHolder.Delegate delegate);

    public void takeInfo(GwResumeItem item) {
        setSingleItemSection(ITEM_INFO, item);
        notifyDataSetChanged();
    }

    public void takeDuration(Pair<Boolean, Pair<Date, Date>> dates) {
        setSingleItemSection(COMMON_DURATION, dates);
        // Each section holds one row, so the section index equals the adapter position: duration
        // is row 1 and description is row 2.
        notifyItemChanged(COMMON_DURATION);
    }

    public void takeDescription(String description) {
        setSingleItemSection(COMMON_DESCRIPTION, description);
        notifyItemChanged(COMMON_DESCRIPTION);
    }

    public void takeErrors(ErrorFields errorFields) {
        Timber.d(new Exception());
        Timber.d("jobtitle = " + errorFields.getJobTitle());
        this.fields = errorFields;
        // A full refresh rebinds the info row, so onBindViewHolder can hand it the new errors.
        notifyDataSetChanged();
    }
}
