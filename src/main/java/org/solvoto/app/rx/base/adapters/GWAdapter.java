/*
 * Sectioned RecyclerView adapter whose content is a list of sections, each a list of items,
 * flattened in order into adapter positions. A position is turned into a SectionRow by a linear
 * scan. The subclass's layout() maps that SectionRow to a view type, which is also inflated as the
 * layout resource, and viewHolder() wraps the view. Holders get the Activity lifecycle events
 * CREATE, START and STOP as they are created, attached and detached. They also get DESTROY once
 * the adapter has no registered observers, and a recycle callback. The section mutators never call
 * notify methods, so callers must notify the RecyclerView after changing sections.
 */
package org.solvoto.app.rx.base.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public abstract class GWAdapter extends RecyclerView.Adapter<GWViewHolder> {

    private static final String TAG = GWAdapter.class.getCanonicalName();
    /**
     * Protected so subclasses can edit it directly; item order across all sections defines the
     * flat adapter positions.
     */
    protected List<List<Object>> sections = new ArrayList<>();
    private ViewGroup parent = null;

    /**
     * Returns the live list, not a copy, so changes made through it alter the adapter's content
     * immediately.
     */
    public List<List<Object>> sections() {
        return sections;
    }

    public void clearSections() {
        sections.clear();
    }

    public void addSingleItemSection(final Object object) {
        List<Object> objects = new ArrayList<>();
        objects.add(object);

        sections.add(objects);
    }

    /**
     * The parent most recently passed to onCreateViewHolder; it stays null until the first holder
     * has been created.
     */
    public ViewGroup getParent() {
        return parent;
    }

    public void addSingleItemSection(final int location, final Object object) {
        List<Object> objects = new ArrayList<>();
        objects.add(object);

        sections.add(location, objects);
    }

    /**
     * The items are copied into a new ArrayList, so later changes to the caller's list do not
     * reach the adapter, though the item objects themselves are shared.
     */
    public <T> void addSection(final List<T> objects) {
        sections.add(new ArrayList<Object>(objects));
    }

    public <T> void removeSection(final int location) {
        sections.remove(location);
    }

    public <T> void setSection(final int location, final List<T> objects) {
        sections.set(location, new ArrayList<Object>(objects));
    }

    public void setSingleItemSection(final int location, final Object object) {
        List<Object> objects = new ArrayList<>();
        objects.add(object);

        sections.set(location, objects);
    }

    public <T> void insertSection(final int location, final List<T> objects) {
        sections.add(location, new ArrayList<Object>(objects));
    }

    /**
     * Throws IndexOutOfBoundsException when either index is outside the current sections.
     */
    protected Object objectFromSectionRow(final SectionRow sectionRow) {
        return sections.get(sectionRow.section()).get(sectionRow.row());
    }

    protected Object objectFromPosition(final int position) {
        return objectFromSectionRow(sectionRowFromPosition(position));
    }

    /**
     * Walks items in order, counting rows within the current section and resetting the row when a
     * section ends. Example: sizes [3, 2, 4] and position 4 give section 1, row 1. Empty sections
     * only advance the section number. A negative position or one at or past the item count
     * throws.
     */
    protected SectionRow sectionRowFromPosition(final int position) {
        int total = 0;
        SectionRow sectionRow = new SectionRow();
        for (List<Object> section : sections) {
            for (Object ignored : section) {
                if (total == position) {
                    return sectionRow;
                }
                total++;
                sectionRow.nextRow();
            }
            sectionRow.nextSection();
        }

        throw new RuntimeException("Position " + position + " not found in sections");
    }

    protected abstract int layout(final SectionRow sectionRow);

    protected abstract GWViewHolder viewHolder(final int layoutId, final View view);

    private View inflateView(final ViewGroup viewGroup, final int viewType) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(
                viewType
                , viewGroup
                , false
        );
    }

    @Override
    public void onViewDetachedFromWindow(final GWViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // STOP always follows detach; DESTROY is added when no data observer is registered, which
        // holds once the adapter has been detached from its RecyclerView.
        holder.lifecycleEvent(ActivityEvent.STOP);
        if (!hasObservers()) {
            holder.lifecycleEvent(ActivityEvent.DESTROY);
        }
    }

    @Override
    public void onViewAttachedToWindow(final GWViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.lifecycleEvent(ActivityEvent.START);
    }

    @Override
    public GWViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        GWViewHolder viewHolder = viewHolder(viewType, inflateView(parent, viewType));
        // Recorded after the holder is built, so getParent reflects the parent of the latest
        // created holder.
        this.parent = parent;
        viewHolder.lifecycleEvent(ActivityEvent.CREATE);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final GWViewHolder holder, final int position) {
        Object obj = objectFromPosition(position);
        // A throwing bind is logged as an error and the holder keeps what the bind set before it
        // threw.
        try {
            holder.bindData(obj);

        } catch (Exception e) {
            Timber.e(e);
            Timber.e("at position %d", position);
        }
    }

    @Override
    public void onViewRecycled(final GWViewHolder holder) {
        super.onViewRecycled(holder);
        holder.onRecycled();
    }

    @Override
    public int getItemCount() {
        // Recomputed on each call by summing section sizes, so it always matches the current
        // sections without a cached count.
        int count = 0;
        for (List<Object> section : sections) {
            count += section.size();
        }

        return count;
    }

    @Override
    public int getItemViewType(final int position) {
        // Each call repeats the linear position scan, so the cost grows with the number of items
        // before the position.
        return layout(sectionRowFromPosition(position));
    }

    public static CurrentUser getCurrentUser() {
        return Injector.getAppComponent().provideCurrentUser();
    }

    /**
     * Flat position of row rowIndex in section sectionIndex. Example: sizes [3, 2, 4], section 2, row 1
     * gives 3 + 2 + 1 = 6. A section index past the end yields the total item count.
     */
    public int determineActualItemPosition(int sectionIndex, int rowIndex) {
        int s = 0;
        int ret = 0;
        for (List<Object> section : sections()) {
            if (s == sectionIndex) {
                ret += rowIndex;
                break;
            } else {
                ret += section.size();
                s++;
            }
        }
        return ret;
    }

    /**
     * Inner class, so each instance belongs to an adapter instance. The public constructor builds
     * a coordinate directly, and nextRow and nextSection let the position scan step through items.
     */
    public class SectionRow {
        private int section = 0;
        private int row = 0;

        public SectionRow() {
        }

        public SectionRow(final int section, final int row) {
            this.section = section;
            this.row = row;
        }

        public int section() {
            return section;
        }

        public int row() {
            return row;
        }

        protected void nextRow() {
            row++;
        }

        protected void nextSection() {
            section++;
            row = 0;
        }
    }

    /**
     * Returns null only when there are no sections; if the last section is empty, List.get throws
     * IndexOutOfBoundsException instead.
     */
    protected Object getLastItem() {
        if (sections().size() == 0)
            return null;

        List<Object> lastSection = sections().get(sections.size() - 1);
        return lastSection.get(lastSection.size() -1);
    }

    /**
     * The first section must hold at least one item, or the get call throws; an empty section list
     * gives null.
     */
    protected Object getFirstItem() {
        if (sections().size() == 0)
            return null;

        List<Object> firstSection = sections().get(0);
        return firstSection.get(0);
    }
}
