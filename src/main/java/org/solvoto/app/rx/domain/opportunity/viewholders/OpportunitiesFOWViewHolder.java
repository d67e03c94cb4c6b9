/*
 * Renders fields of work as toggleable chips in a ChipGroup and reports each toggle to a Delegate.
 * bindData acts by data type: a List rebuilds unchecked base chips, a Pair checks or adds the
 * chips named in its first element, and a Triple does both. Chips are tagged with their name so
 * later binds reuse them, and the call-to-action asks the Delegate to show the field search.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.tuple.Triple;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class OpportunitiesFOWViewHolder extends GWViewHolder implements CompoundButton.OnCheckedChangeListener{
    @BindView(R.id.onboarding_tv_cta)
    TextView tvCta;
    @BindView(R.id.onboarding_chipgroup)
    ChipGroup chipGroup;
    @BindArray(R.array.onboarding_fow)
    String[] defaultListArray;

    private List<String> defaultItems = new ArrayList<>();
    private List<String> newItems = new ArrayList<>();
    /**
     * Only the first List bind rebuilds the chips; later List binds are ignored. Triple binds
     * rebuild regardless and leave this flag unchanged.
     */
    boolean allowRefresh = true;
    private Delegate delegate;
    private Activity activity;

    public interface Delegate {
        void showSearchFow(Boolean show);
        void onFOWItemSelected(String name, Boolean isChecked);
    }

    public OpportunitiesFOWViewHolder(View itemView, Delegate delegate, Activity activity) {
        super(itemView);
        this.delegate = delegate;
        this.activity = activity;
    }

    @Override
    public void bindData(Object data) throws Exception {
        if(data instanceof List){
            if(allowRefresh){
                defaultItems = (List<String>) data;
                initSelectedChip(defaultItems);
                allowRefresh = false;
            }
        }else if(data instanceof Pair){
            newItems = (List<String>)((Pair) data).first;
            initNewData(newItems);
        }else if(data instanceof Triple){
            defaultItems = (List<String>)((Triple) data).getLeft();
            newItems = (List<String>)((Triple) data).getMiddle();

            // Order matters: the rebuild clears all chips and adds defaults unchecked, then the
            // new items check or append. With defaults [A, B] and new [B, C], A ends unchecked, B
            // checked and C appended checked.
            initSelectedChip(defaultItems);
            initNewData(newItems);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        delegate.onFOWItemSelected(buttonView.getText().toString(), isChecked);
    }

    @OnClick(R.id.onboarding_tv_cta)
    public void onCtaClick() {
        delegate.showSearchFow(true);
    }

    private void initNewData(List<String> selectedItem){
        for (String name: selectedItem) {
            // findViewWithTag matches the name by equals, so a name already present, even one
            // repeated in the list, is checked rather than added twice.
            if(chipGroup.findViewWithTag(name) == null){
                Chip chip  = (Chip) activity.getLayoutInflater().inflate(R.layout.chip_item_transparent_view, chipGroup, false);
                chip.setText(name);
                // Checked is set before the listener is attached, so new chips don't report to the
                // Delegate; the else branch checks a chip that already has the listener, which
                // reports if it was unchecked.
                chip.setChecked(true);
                chip.setTag(name);
                chip.setOnCheckedChangeListener(this);

                chipGroup.addView(chip);
            }else{
                ((Chip) chipGroup.findViewWithTag(name)).setChecked(true);
            }
        }
    }

    private void initSelectedChip(List<String> defaultArray){
        chipGroup.removeAllViews();
        for (String name: defaultArray) {
            Chip chip  = (Chip) activity.getLayoutInflater().inflate(R.layout.chip_item_transparent_view, chipGroup, false);
            chip.setText(name);
            chip.setChecked(false);
            chip.setTag(name);
            chip.setOnCheckedChangeListener(this);

            chipGroup.addView(chip);
        }
    }
}
