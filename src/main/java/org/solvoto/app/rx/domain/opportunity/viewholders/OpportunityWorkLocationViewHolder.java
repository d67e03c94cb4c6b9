/*
 * Shows location chips and reports each check change to the Delegate, using the chip's text.
 * bindData takes a List of default locations (applied only once), a Pair whose first element holds
 * selected locations, or a Triple carrying both. Defaults are rebuilt as unchecked chips;
 * selections are then checked or appended. Chips are tagged with their locality text, and
 * initNewData uses that tag to avoid adding duplicate chips. The CTA asks the delegate to show the
 * location search.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.tuple.Triple;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.model.entity.GwLocation;

/**
 * Job card - Work location - Chip group
 */
public class OpportunityWorkLocationViewHolder extends GWViewHolder implements CompoundButton.OnCheckedChangeListener {

    private Delegate delegate;
    private List<GwLocation> defaultArray = new ArrayList<>();
    private List<GwLocation> newItems = new ArrayList<>();
    private Activity activity;
    /**
     * Cleared after the first List bind, so later List binds are ignored. A Triple bind is not
     * affected by this flag.
     */
    boolean allowRefresh = true;

    // ----
    // Butterknife Bindings

    @BindView(R.id.onboarding_chipgroup)
    ChipGroup chipGroup;

    @BindView(R.id.onboarding_tv_cta)
    TextView tvCta;

    // ---
    // Initialization and setup


    public OpportunityWorkLocationViewHolder(View itemView, Delegate delegate,  Activity activity) {
        super(itemView);
        this.delegate = delegate;
        this.activity = activity;
    }

    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof List) {
            if(allowRefresh) {
                defaultArray = (List<GwLocation>) data;
                initDefaultChip( defaultArray );
                allowRefresh = false;
            }
        } else if (data instanceof Pair){
            // Only the first element of the Pair is used.
            newItems = (List<GwLocation>) ((Pair)data).first;
            initNewData(newItems);
        } else if (data instanceof Triple) {
            defaultArray = (List<GwLocation>) ((Triple)data).getLeft();
            newItems = (List<GwLocation>) ((Triple)data).getMiddle();
            // Order matters: the rebuild removes every chip, including earlier selections, and the
            // selections are then re-added.
            initDefaultChip(defaultArray);
            initNewData(newItems);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The delegate receives the chip's locality text. This also fires for programmatic
        // setChecked calls made after the listener is attached.
        delegate.onLocationSelected( buttonView.getText().toString() ,isChecked);
    }

    @OnClick(R.id.onboarding_tv_cta)
    public void onCtaClick() {
        delegate.showSearchLocation(true);
    }

    private void initNewData(List<GwLocation> selectedItem ) {
        for (GwLocation item: selectedItem){
            // When a default chip already has this locality as its tag, it is checked rather than
            // duplicated. Because its listener is attached, the delegate is notified with true; a
            // newly added chip is checked before its listener is set, so adding it notifies no
            // one.
            if(chipGroup.findViewWithTag(item.getLocalityDisplay()) == null){
                Chip chip = (Chip) activity.getLayoutInflater().inflate(R.layout.chip_item_transparent_view, chipGroup, false);
                chip.setText(item.getLocalityDisplay());
                chip.setChecked(true);
                chip.setTag(item.getLocalityDisplay());
                chip.setOnCheckedChangeListener(this);
                chipGroup.addView(chip);
            }else{
                Chip onFlyChip = (Chip)chipGroup.findViewWithTag(item.getLocalityDisplay());
                onFlyChip.setChecked(true);
            }
        }
    }


    private void initDefaultChip(List<GwLocation> topCities ){
        // Clears every chip, selected ones included.
        chipGroup.removeAllViews();
        for (GwLocation item: topCities){
            Chip chip = (Chip) activity.getLayoutInflater().inflate(R.layout.chip_item_transparent_view, chipGroup, false);
            chip.setText(item.getLocalityDisplay());
            chip.setTag(item.getLocalityDisplay());
            // Checked state is set before the listener is attached, so building the defaults sends
            // no callbacks.
            chip.setChecked(false);
            chip.setOnCheckedChangeListener(this);
            chipGroup.addView(chip);
        }
    }

    // ---
    // Interface

    public interface Delegate
    {
        /**
         * Requests the location search UI; the CTA always passes true.
         */
        void showSearchLocation(Boolean show);
        /**
         * Reports a chip's locality text and its new checked state.
         */
        void onLocationSelected(String item, Boolean checked);
    }
}
