/*
 * Shows one skill row: a title looked up through AssetsHelper by skill id, and a progress bar on a
 * fixed 0 to 5 scale. bindData expects a Pair of a String id and an Integer level.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.libs.helpers.AssetsHelper;

public class SkillItemViewHolder extends GWFragmentViewHolder {

    /**
     * Level scale; bindData sets it as the bar's max on every bind.
     */
    private static final int   PROGRESS_MAX = 5;

    @BindView(R.id.skill_item_tv_title)
    TextView                   tvTitle;

    @BindView(R.id.skill_item_pb_progress)
    ProgressBar                progressBar;

    public SkillItemViewHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void bindData(Object o) throws Exception {
        // A null value leaves the row unchanged, and a non-Pair object makes the cast below throw.
        // A Pair holding other types is ignored.
        if (o != null) {
            Pair pair = (Pair) o;

            if (pair.first instanceof String && pair.second instanceof Integer) {
                String skillId = (String) pair.first;
                // Looks the id up through AssetsHelper under the key "skill".
                String title = AssetsHelper.INSTANCE.getI8ValueFromStoreSingle(skillId, "skill");

                Integer prog = (Integer) pair.second;
                tvTitle.setText(title);
                progressBar.setMax(PROGRESS_MAX);
                // Levels above the scale are capped, so 7 shows as 5 of 5.
                progressBar.setProgress(Math.min(PROGRESS_MAX, prog));
            }

        }
    }


    /**
     * Layout resource that this holder's view is expected to come from.
     */
    public static int getLayout() {
        return R.layout.viewholder_profile_skill_item;
    }

}
