/*
 * Hosts a horizontal carousel inside one discover row. The constructor builds a carousel adapter
 * from the two delegates and attaches it with a horizontal linear layout manager. recyclerView is
 * used right after super, so it must already be bound by then. bindData filters a bound list down
 * to its experience entries and passes them to the adapter, or asks the adapter for its empty
 * carousel when none remain.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.discover.adapters.IotdSectionCarouselAdapter;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

@Deprecated
public class IotdSectionViewHolder extends GWFragmentViewHolder {

    @BindView(R.id.iotd_section_rv) RecyclerView recyclerView;

    private IotdSectionCarouselAdapter adapter;
    /**
     * Reused across binds: it is cleared on each bind, and the same list instance is passed to the
     * adapter each time.
     */
    private List<GwExperienceEntry> experienceEntries = new ArrayList<>();

    public IotdSectionViewHolder(View itemView,
                                 IotdSectionCarouselItemViewHolder.Delegate iotdCarouselItemDelegate,
                                 IotdSectionDefaultViewHolder.Delegate iotdCarouselDefaultDelegate) {
        super(itemView);
        adapter = new IotdSectionCarouselAdapter(iotdCarouselItemDelegate, iotdCarouselDefaultDelegate);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindData(Object object) throws Exception {
        // Non-list values are ignored and leave the carousel as it was.
        if (object instanceof List) {
            experienceEntries.clear();
            // Elements that are not GwExperienceEntry, including nulls, are skipped. For example,
            // [entry, "x", null] yields one entry.
            for (Object obj : (List<?>) object) {
                if (obj instanceof GwExperienceEntry) {
                    experienceEntries.add((GwExperienceEntry) obj);
                }
            }
            if (!experienceEntries.isEmpty()) {
                adapter.setExperienceEntries(experienceEntries);
            } else {
                adapter.showEmptyCarousel();
            }
        }
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_iotd_section;
    }
}
