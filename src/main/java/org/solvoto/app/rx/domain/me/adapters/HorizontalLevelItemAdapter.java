/*
 * Shows a profile-completion to-do list as one section of rows. setData rebuilds that section from
 * a GwLevel and refreshes the view; it picks the high-schooler or the student item list from the
 * current user's person. layout and viewHolder then map section 0 to the to-do row layout, and
 * each row is bound by a ProfileItemTodoViewHolder that reports to the delegate.
 */
package org.solvoto.app.rx.domain.me.adapters;

import android.view.View;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.me.data.TodoItem;
import org.solvoto.app.rx.domain.me.viewholders.todoTab.ProfileItemTodoViewHolder;
import org.solvoto.app.rx.model.entity.GwLevel;

public class HorizontalLevelItemAdapter extends GWAdapter {
    private final Delegate delegate;

    public HorizontalLevelItemAdapter(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Clearing first keeps the to-do list at section 0, which layout relies on; without it,
     * repeated calls would stack extra sections.
     */
    public void setData(final GwLevel gwLevel) {
        sections().clear();

        routeUserOccupation(gwLevel);
        notifyDataSetChanged();
    }

    private void routeUserOccupation(GwLevel gwLevel) {
        if (getCurrentUser().getPerson().isHighSchooler()) {
            addSection(TodoItem.getSchoolItemFromStatus(gwLevel));
        } else
            addSection(TodoItem.getStudentItemFromStatus(gwLevel));
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        // Only section 0 is ever built here; any other section gets 0, and viewHolder returns null
        // for that.
        if (sectionRow.section() == 0) return R.layout.viewholder_todo_item;
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        if (layout == R.layout.viewholder_todo_item) {
            return new ProfileItemTodoViewHolder(view, delegate);
        }
        return null;
    }

    public interface Delegate extends ProfileItemTodoViewHolder.Delegate {

    }
}
