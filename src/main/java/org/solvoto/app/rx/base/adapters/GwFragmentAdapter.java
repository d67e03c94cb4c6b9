/*
 * Sectioned RecyclerView adapter for holders driven by Fragment lifecycle events, with no row
 * animation. Content is a list of sections whose items are flattened in order into adapter
 * positions. A position maps to a SectionRow by a linear scan. layout() chooses the view type,
 * which is also the inflated layout, and viewHolder() wraps the view. Holders get CREATE, START
 * and STOP on creation, attach and detach, DESTROY once no data observer remains, and a recycle
 * callback. The latest parent group is kept for subclasses, and section edits still need notify
 * calls from the caller.
 */
package org.solvoto.app.rx.base.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public abstract class GwFragmentAdapter extends RecyclerView.Adapter<GWFragmentViewHolder> {

    private static final String TAG = GWAdapter.class.getCanonicalName();
    /**
     * Private, so content changes go through the section methods or the live list returned by
     * sections().
     */
    private List<List<Object>> sections = new ArrayList<>();
    private ViewGroup parent = null;

    public List<List<Object>> sections() {
        return sections;
    }

    public void clearSections() {
        sections.clear();
    }

    /**
     * Empties the section in place, keeping later section indices unchanged; an index out of range
     * throws.
     */
    public void clearSections(int section) {
        sections.get(section).clear();
    }

    public void addSingleItemSection(final Object object) {
        List<Object> objects = new ArrayList<>();
        objects.add(object);

        sections.add(objects);
    }

    /**
     * A shallow copy of the caller's list, so later edits to that list do not affect the adapter.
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

    public Object objectFromSectionRow(final SectionRow sectionRow) {
        return sections.get(sectionRow.section()).get(sectionRow.row());
    }

    public Object objectFromPosition(final int position) {
        return objectFromSectionRow(sectionRowFromPosition(position));
    }

    /**
     * Counts items section by section with the row reset at each section end. Example: sizes [3,
     * 2, 4] and position 8 give section 2, row 3. Empty sections only raise the section number,
     * and out-of-range positions throw.
     */
    private SectionRow sectionRowFromPosition(final int position) {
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

    protected abstract GWFragmentViewHolder viewHolder(final int layoutId, final View view);

    private View inflateView(final ViewGroup viewGroup, final int viewType) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(viewType
                , viewGroup
                , false
        );
    }

    @Override
    public void onViewDetachedFromWindow(final GWFragmentViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // STOP is sent on every detach; DESTROY is added only when the adapter has no registered
        // data observer.
        holder.lifecycleEvent(FragmentEvent.STOP);
        if (!hasObservers()) {
            holder.lifecycleEvent(FragmentEvent.DESTROY);
        }
    }

    @Override
    public void onViewAttachedToWindow(final GWFragmentViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.lifecycleEvent(FragmentEvent.START);
    }

    @Override
    public GWFragmentViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Stored before inflation, so getParent already returns this group while viewHolder()
        // runs.
        this.parent = parent;
        GWFragmentViewHolder viewHolder = viewHolder(viewType, inflateView(parent, viewType));
        viewHolder.lifecycleEvent(FragmentEvent.CREATE);
        return viewHolder;
    }

    /**
     * Null until the first holder is created; afterwards it is the parent from the latest
     * onCreateViewHolder call.
     */
    public ViewGroup getParent() {
        return parent;
    }

    @Override
    public void onBindViewHolder(final GWFragmentViewHolder holder, final int position) {
        Object obj = objectFromPosition(position);
        try {
            holder.bindData(obj);

        } catch (Exception e) {
            // The failure is logged at debug level and swallowed, so the row keeps whatever the
            // bind set before throwing.
            Timber.d(e);
            Timber.d("at position %d", position);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (List<Object> section : sections) {
            count += section.size();
        }
        return count;
    }

    @Override
    public void onViewRecycled(final GWFragmentViewHolder holder) {
        // The holder's own recycle callback runs before the framework's default handling.
        holder.onRecycled();
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(final int position) {
        // The value is inflated as a layout resource in onCreateViewHolder, so layout() must
        // return layout ids.
        return layout(sectionRowFromPosition(position));
    }

    public static CurrentUser getCurrentUser() {
        return Injector.getAppComponent().provideCurrentUser();
    }

    /**
     * Flat position of row rowIndex in section sectionIndex. Example: sizes [3, 2, 4], section 2, row 1
     * gives 6. A section index past the end yields the total item count.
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
     * Inner class tied to its adapter instance; nextSection resets the row to 0 so rows count from
     * zero in each section.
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
}
