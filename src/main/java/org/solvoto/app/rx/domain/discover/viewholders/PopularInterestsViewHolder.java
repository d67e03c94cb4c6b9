/*
 * Renders a list of interest strings as chips prefixed with "#". The title and chip group are
 * hidden when the list is empty. Tapping a chip removes it from the group and reports its tag to
 * the Delegate, which decides what adding the interest means. Chips are inflated through the
 * activity's layout inflater, and values that are not lists are ignored.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class PopularInterestsViewHolder extends GWViewHolder {
    @BindView(R.id.my_hashtags_popular_tv) TextView tvTitle;
    @BindView(R.id.my_hashtags_popular_chip_group) ChipGroup cgPopularInterests;

    private Activity activity;
    private Delegate delegate;

    public PopularInterestsViewHolder(View view, Activity activity, Delegate delegate) {
        super(view);
        this.delegate = delegate;
        this.activity = activity;
    }


    @Override
    public void bindData(Object data) throws Exception {
        if(data instanceof List) {
            // The cast is unchecked. Elements are treated as strings, so a non-string element
            // throws ClassCastException only when the loop reaches it.
            List<String> popularInterests = (List<String>) data;
            // Chips from the previous bind are removed first, so a rebound holder does not stack
            // old and new chips.
            cgPopularInterests.removeAllViews();
            if (!popularInterests.isEmpty()) {
                for (String tag : popularInterests) {
                    Chip chip = (Chip) activity.getLayoutInflater().inflate(R.layout.chip_item_rec_ppl, cgPopularInterests, false);
                    chip.setText("#" + tag);
                    chip.setCheckable(false);
                    chip.setCloseIconVisible(false);
                    chip.setOnClickListener(v -> {
                        // The chip removes itself before notifying, so each tag can be reported
                        // once per bind. Rebinding recreates it.
                        cgPopularInterests.removeView(v);
                        delegate.onInterestAdded(tag);
                    });
                    cgPopularInterests.addView(chip);
                }
                cgPopularInterests.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                cgPopularInterests.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
            }
        }
    }

    public interface Delegate {
        void onInterestAdded(String interest);
    }
}
