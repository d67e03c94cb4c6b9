package org.solvoto.app.rx.domain.opportunity.adapter;

import android.app.Activity;
import android.view.View;

import androidx.core.util.Pair;

import java.util.List;

import org.apache.commons.lang3.tuple.Triple;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.CommonBodyTextViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.SingleButtonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.TitleCommonViewHolder;
import org.solvoto.app.rx.domain.opportunity.viewholders.OpportunitiesFOWViewHolder;
import org.solvoto.app.rx.domain.opportunity.viewholders.OpportunityWorkLocationViewHolder;
import org.solvoto.app.rx.model.entity.GwLocation;

/**
 * Lays out a first-use setup screen as three single-row sections: fields of work, work location
 * and a save button. The constructor replaces any sections set up by super with three placeholder
 * rows in that order, so each row's position matches its section constant. The take methods then
 * swap in a new single item and redraw, and the same section can receive different payload shapes
 * depending on the caller. The location row may get a plain list, a Pair of the list with true, or
 * a Triple, and the fields row a list or such a Pair. The holder bound to each section therefore
 * has to accept each of those shapes.
 */
public class OpportunityFirstTimeUsedAdapter extends GWAdapter {

    private Delegate delegate;
    private Activity activity;

    /**
     * These indices depend on the add order in the constructor: first FOW, then location, then
     * save.
     */
    private static final int SECTION_FOW = 0;
    private static final int SECTION_LOCATION = 1;
    private static final int SECTION_SAVE = 2;

    public OpportunityFirstTimeUsedAdapter(Delegate delegate, Activity activity) {
        super();
        this.delegate = delegate;
        this.activity = activity;

        // Clearing first ensures the three sections added next are at indices 0, 1 and 2, matching
        // the constants.
        sections().clear();
        // The fields and location rows start with true as a placeholder until real lists arrive.
        addSingleItemSection(true);
        addSingleItemSection(true);
        // The save button row starts with false, and takeButtonState later replaces it with the
        // enabled state.
        addSingleItemSection(false);

        notifyDataSetChanged();
    }

    public void takeDefaultLocation(List<GwLocation> locationList) {
        setSingleItemSection(SECTION_LOCATION, locationList);
        notifyDataSetChanged();
    }

    /**
     * Wrapping the list in a Pair with true sets it apart from the plain list passed by
     * takeDefaultLocation, even though both go to the same row.
     */
    public void takeNewLocationItem(List<GwLocation> locationList) {
        setSingleItemSection(SECTION_LOCATION, new Pair<>(locationList, true));
        notifyDataSetChanged();
    }

    /**
     * The Triple passes two location lists and a flag to the location row as one item.
     */
    public void takePrefLocationItem(Triple<List<GwLocation>, List<GwLocation>, Boolean> locationList) {
        setSingleItemSection(SECTION_LOCATION, locationList);
        notifyDataSetChanged();
    }

    public void takeDefaultFOW(List<String> fowList) {
        setSingleItemSection(SECTION_FOW, fowList);
        notifyDataSetChanged();
    }

    /**
     * As with locations, the Pair marks a newly added fields list, while takeDefaultFOW passes a
     * bare list.
     */
    public void takeNewFowItem(List<String> fowList) {
        setSingleItemSection(SECTION_FOW, new Pair<>(fowList, true));
        notifyDataSetChanged();
    }

    public void takeButtonState(Boolean isEnable) {
        setSingleItemSection(SECTION_SAVE, isEnable);
        notifyDataSetChanged();
    }

    /**
     * Only three layouts are ever returned, one per section; any other section yields 0.
     */
    @Override
    protected int layout(GWAdapter.SectionRow sectionRow) {
        switch (sectionRow.section()) {
            case SECTION_FOW:
                return R.layout.viewholder_fow;
            case SECTION_LOCATION:
                return R.layout.viewholder_work_location;
            case SECTION_SAVE:
                return R.layout.viewholder_button;

            default:
                return 0;
        }
    }

    /**
     * The FOW and location holders also get the activity, and each holder is handed the same
     * delegate.
     */
    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        switch (layout) {
            case R.layout.viewholder_common_body_text:
                return new CommonBodyTextViewHolder(view);
            case R.layout.viewholder_common_title:
                return new TitleCommonViewHolder(view);
            case R.layout.viewholder_fow:
                return new OpportunitiesFOWViewHolder(view, delegate, activity);
            case R.layout.viewholder_work_location:
                return new OpportunityWorkLocationViewHolder(view, delegate, activity);
            case R.layout.viewholder_button:
                return new SingleButtonViewHolder(view, delegate);

            default:
                return null;
        }
    }

    /**
     * Combines the callback interfaces of the FOW, location and button holders so one object can
     * be given to all three.
     */
    public interface Delegate extends
            OpportunitiesFOWViewHolder.Delegate,
            OpportunityWorkLocationViewHolder.Delegate,
            SingleButtonViewHolder.Delegate {

    }


}
