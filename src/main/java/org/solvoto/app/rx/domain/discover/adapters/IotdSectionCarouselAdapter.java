/*
 * Drives a sectioned carousel list with a fixed leading row bound through the default delegate, a
 * section of experience entries, and a trailing section that can hold one empty-state row. Section
 * indexes come from the order the constructor adds sections, so layout and the setters rely on the
 * three constants matching that order. New entries are diffed against the current list and
 * reported as row events shifted to adapter positions. Showing the empty state uses a full refresh
 * instead.
 */
package org.solvoto.app.rx.domain.discover.adapters;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.base.adapters.GwFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.discover.viewholders.IotdSectionCarouselItemViewHolder;
import org.solvoto.app.rx.domain.discover.viewholders.IotdSectionDefaultViewHolder;
import org.solvoto.app.rx.domain.discover.viewholders.IotdSectionEmptyViewHolder;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

@Deprecated
public class IotdSectionCarouselAdapter extends GwFragmentAdapter {

    /**
     * Section indexes, which are valid only because the constructor adds the three sections in
     * this same order.
     */
    private static final int ITEM_DEFAULT = 0;
    private static final int ITEM_IOTD = 1;
    private static final int ITEM_EMPTY = 2;
    private final IotdSectionCarouselItemViewHolder.Delegate itemDelegate;
    private final IotdSectionDefaultViewHolder.Delegate defaultDelegate;

    public IotdSectionCarouselAdapter(IotdSectionCarouselItemViewHolder.Delegate itemDelegate,
                                      IotdSectionDefaultViewHolder.Delegate defaultDelegate) {
        this.itemDelegate = itemDelegate;
        this.defaultDelegate = defaultDelegate;
        // Clearing first leaves only the sections added below: index 0 is the single placeholder
        // row, 1 holds the entries, and 2 stays rowless until showEmptyCarousel fills it.
        sections().clear();
        addSingleItemSection(new Object());
        addSection(new ArrayList<>());
        addSection(new ArrayList<>());
        notifyDataSetChanged();
    }

    @Override
    protected int layout(final SectionRow sectionRow) {
        if (sectionRow.section() == ITEM_DEFAULT) {
            return IotdSectionDefaultViewHolder.getLayoutResourceId();
        }
        else if (sectionRow.section() == ITEM_IOTD) {
            return IotdSectionCarouselItemViewHolder.getLayoutResourceId();
        }
        else {
            return IotdSectionEmptyViewHolder.getLayoutResourceId();
        }
    }

    @Override
    protected GWFragmentViewHolder viewHolder(final int layout, final View view) {
        if (layout == IotdSectionCarouselItemViewHolder.getLayoutResourceId()) {
            return new IotdSectionCarouselItemViewHolder(view, itemDelegate);
        } else if (layout == IotdSectionDefaultViewHolder.getLayoutResourceId()) {
            return new IotdSectionDefaultViewHolder(view, defaultDelegate);
        } else if (layout == IotdSectionEmptyViewHolder.getLayoutResourceId()) {
            return new IotdSectionEmptyViewHolder(view);
        } else {
            return new IotdSectionDefaultViewHolder(view, defaultDelegate);
        }
    }

    /**
     * The diff is worked out before setSection so the callback still reads the previous list. Old
     * rows must be GwExperienceEntry, because the callback casts them. Its positions count within
     * the section, so they are shifted by the rows ahead of it before they reach the adapter.
     */
    public void setExperienceEntries(List<GwExperienceEntry> experienceEntries) {
        // calculateDiff runs synchronously on the calling thread. The raw List cast lets the
        // stored section list be passed where List<Object> is expected.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new IOTDDiffCallback((List) sections().get(ITEM_IOTD), experienceEntries));
        setSection(ITEM_IOTD, experienceEntries);
        // With the one placeholder row ahead, the offset is 1, so a diff insertion of 3 entries at
        // section position 2 becomes notifyItemRangeInserted(3, 3).
        final int offset = determineActualItemPosition(ITEM_IOTD, 0);
        diffResult.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override public void onInserted(int position, int count) { notifyItemRangeInserted(offset + position, count); }
            @Override public void onRemoved(int position, int count) { notifyItemRangeRemoved(offset + position, count); }
            @Override public void onMoved(int fromPosition, int toPosition) { notifyItemMoved(offset + fromPosition, offset + toPosition); }
            @Override public void onChanged(int position, int count, Object payload) { notifyItemRangeChanged(offset + position, count, payload); }
        });
    }

    public void showEmptyCarousel() {
        // Only the section index decides the layout, so the true value itself is never read by
        // layout or viewHolder.
        setSingleItemSection(ITEM_EMPTY, true);
        notifyDataSetChanged();
    }

    private class IOTDDiffCallback extends DiffUtil.Callback {

        private final List<Object> oldIotdList;
        private final List<GwExperienceEntry> newIotdList;

        IOTDDiffCallback(final List<Object> oldIotdList,
                         final List<GwExperienceEntry> newIotdList) {
            this.oldIotdList = oldIotdList;
            this.newIotdList = newIotdList;
        }

        @Override
        public int getOldListSize() {
            return oldIotdList.size();
        }

        @Override
        public int getNewListSize() {
            return newIotdList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Identity rests on the id alone, so an entry with an unchanged id counts as the same
            // row even if all else differs. The old id must be non-null because equals is called
            // on it.
            return ((GwExperienceEntry) oldIotdList.get(oldItemPosition)).getId().equals(newIotdList.get(newItemPosition).getId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            final GwExperienceEntry oldIotdEntry = (GwExperienceEntry) oldIotdList.get(oldItemPosition);
            final GwExperienceEntry newIotdEntry = newIotdList.get(newItemPosition);

            // Both like flags are unboxed, so neither may be null. A change in like state alone is
            // enough to rebind the row.
            if (oldIotdEntry.getHasLiked().intValue() != newIotdEntry.getHasLiked().intValue()) return false;

            if (!oldIotdEntry.getTitle().equals(newIotdEntry.getTitle())) return false;

            // A missing or empty picture list on either side counts as changed, so such rows are
            // always rebound rather than assumed equal.
            if (oldIotdEntry.getPictureNames() == null || oldIotdEntry.getPictureNames().isEmpty()) {
                return false;
            }

            if (newIotdEntry.getPictureNames() == null || newIotdEntry.getPictureNames().isEmpty()) {
                return false;
            }

            if (oldIotdEntry.getPictureNames().size() != newIotdEntry.getPictureNames().size()) return false;

            // Once the sizes match, only the first picture name is compared: old [p1, p2] against
            // new [p1, p3] passes this check.
            if (!oldIotdEntry.getPictureNames().get(0).equals(newIotdEntry.getPictureNames().get(0))) return false;

            // A missing author or blank display name on either side likewise forces a rebind. Only
            // when both are present are the two names compared.
            if (oldIotdEntry.getAuthor() == null || TextUtils.isEmpty(oldIotdEntry.getAuthor().getDisplayName())) {
                return false;
            }

            if (newIotdEntry.getAuthor() == null || TextUtils.isEmpty(newIotdEntry.getAuthor().getDisplayName())) {
                return false;
            }

            if (!oldIotdEntry.getAuthor().getDisplayName().equals(newIotdEntry.getAuthor().getDisplayName())) return false;

            return true;
        }
    }

}
