/*
 * Sectioned RecyclerView adapter that slides rows in from the bottom the first time a position
 * higher than any earlier one is bound. Content is a list of sections flattened in order into
 * adapter positions. Each position maps to a SectionRow by a linear scan, layout() turns that into
 * a view type that is also inflated as the layout resource, and viewHolder() wraps the view.
 * Holders get Activity lifecycle events on create, attach and detach, and their animation is
 * cleared on detach. The Context passed in is used only to load the animation. Section edits don't
 * notify the RecyclerView, so callers must.
 */
package org.solvoto.app.rx.base.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public abstract class GwAnimateAdapter extends RecyclerView.Adapter<GWViewHolder> {

    /**
     * Private, so subclasses change content only through the section methods or the live list
     * returned by sections().
     */
    private List<List<Object>> sections = new ArrayList<>();
    private Context context;
    /**
     * Highest position animated so far; -1 means nothing has been animated, so position 0
     * qualifies on its first bind.
     */
    private int lastPosition = -1;

    public GwAnimateAdapter(Context context) {
        this.context = context;
    }

    /**
     * The live list is returned, so edits through it take effect at once and still need a notify
     * call.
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

    public void addSingleItemSection(final int location, final Object object) {
        List<Object> objects = new ArrayList<>();
        objects.add(object);

        sections.add(location, objects);
    }

    /**
     * A shallow copy: later changes to the caller's list are not seen, but the items themselves
     * are shared.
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
     * Throws IndexOutOfBoundsException when the section or row index is outside the current
     * content.
     */
    protected Object objectFromSectionRow(final SectionRow sectionRow) {
        return sections.get(sectionRow.section()).get(sectionRow.row());
    }

    protected Object objectFromPosition(final int position) {
        return objectFromSectionRow(sectionRowFromPosition(position));
    }

    /**
     * Counts items section by section, resetting the row at each section end. Example: sizes [3,
     * 2, 4] and position 5 give section 2, row 0. Empty sections only raise the section number.
     * Positions below zero or at or past the item count throw.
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
        // The holder's animation is cleared before the STOP event. DESTROY follows only when the
        // adapter has no registered data observer, as after it is removed from its RecyclerView.
        holder.clearAnimation();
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
        viewHolder.lifecycleEvent(ActivityEvent.CREATE);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final GWViewHolder holder, final int position) {
        Object obj = objectFromPosition(position);
        // The animation starts before bindData, so a row still slides in even when its bind
        // throws.
        setAnimation(holder.itemView, position);
        try {
            holder.bindData(obj);

        } catch (Exception e) {
            // Bind failures are logged at debug level and swallowed, so the row keeps whatever the
            // bind set before throwing.
            Timber.d(e);
            Timber.d("at position %d", position);
        }
    }

    @Override
    public int getItemCount() {
        // Summed on every call from the current sections, so it can't fall out of step with them.
        int count = 0;
        for (List<Object> section : sections) {
            count += section.size();
        }

        return count;
    }

    @Override
    public int getItemViewType(final int position) {
        // The returned value reaches onCreateViewHolder as the layout resource to inflate, so
        // layout() must return layout ids.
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
     * Inner class tied to its adapter instance; the scan builds one by stepping with nextRow and
     * nextSection, and subclasses receive it in layout().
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
     * Null only when there are no sections at all; an empty last section makes List.get throw.
     */
    protected Object getLastItem() {
        if (sections().size() == 0)
            return null;

        List<Object> lastSection = sections().get(sections.size() - 1);
        return lastSection.get(lastSection.size() -1);
    }

    /**
     * The first section must be non-empty, or get(0) throws IndexOutOfBoundsException.
     */
    protected Object getFirstItem() {
        if (sections().size() == 0)
            return null;

        List<Object> firstSection = sections().get(0);
        return firstSection.get(0);
    }

    /**
     * Only positions above lastPosition animate. Example: binding 0, 1, 2 animates each and leaves
     * lastPosition at 2, so scrolling back to 1 does not animate. Neither clearSections nor any
     * section change resets lastPosition, so after new content only positions past the old maximum
     * animate.
     */
    private void setAnimation(View viewToAnimate, int position)
    {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_from_bottom);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }
}
