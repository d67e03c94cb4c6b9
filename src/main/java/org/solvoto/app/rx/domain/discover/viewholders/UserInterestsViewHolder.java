package org.solvoto.app.rx.domain.discover.viewholders;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class UserInterestsViewHolder extends GWViewHolder {

    @BindView(R.id.my_interests_chip_group)
    ChipGroup cgInterests;

    private Delegate delegate;
    private Activity activity;
    private String category;

    public UserInterestsViewHolder(View view, Activity activity, Delegate delegate, String category) {
        super(view);
        this.delegate = delegate;
        this.activity = activity;
        this.category = category;
    }

    /**
     * Rebuilds every chip on each bind. Data that is not a List leaves the current chips in place.
     */
    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof List) {
            final List<String> dataObject = (List<String>) data;
            // Clearing first stops a reused holder from stacking new chips on top of the previous
            // item's chips.
            cgInterests.removeAllViews();
            for (String s : dataObject) {
                // Inflated against cgInterests so it gets that parent's layout params, but not
                // attached yet, so addView below appends it at the end.
                Chip chip = (Chip) activity.getLayoutInflater().inflate(R.layout.chip_item_rec_ppl, cgInterests, false);
                chip.setText("#" + s);

                // The chip matching category, ignoring case, gets no close icon and cannot be
                // removed. A null category matches nothing, and a null list entry throws here.
                if (s.equalsIgnoreCase(category)) {
                    chip.setCheckable(false);
                } else {
                    chip.setCloseIcon(context().getDrawable(R.drawable.ic_clear_green));
                    chip.setCloseIconTintResource(R.color.solvoto_neutral_black);
                    chip.setCloseIconVisible(true);
                    // view is the chip itself. The delegate gets s without the "#" prefix.
                    chip.setOnCloseIconClickListener(view -> {
                        cgInterests.removeView(view);
                        delegate.onInterestRemoved(s);
                    });
                }
                chip.setCheckable(false);
                cgInterests.addView(chip);
            }
        }
    }

    public interface Delegate {
        void onInterestRemoved(String s);
    }
}
