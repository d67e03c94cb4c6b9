/*
 * Binds one skill entry, a Pair of a skill key and an Integer level, to a translated title and a
 * progress bar capped at five.
 */
package org.solvoto.app.rx.domain.me.viewmodels;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.libs.helpers.AssetsHelper;

public class SkillListItemViewHolder extends GWViewHolder {

    /**
     * The progress bar range is 0–5, and higher levels are shown as full.
     */
    private final static int PROGRESS_MAX = 5;

    @BindView(R.id.skill_item_pb_progress) ProgressBar progressBar;
    @BindView(R.id.skill_item_tv_title) TextView tvTitle;


    public SkillListItemViewHolder(View view) {
        super(view);
    }

    @Override
    public void bindData(@Nullable Object o) throws Exception {
        if (o == null) {
            return;
        }
        // Pairs of any other types are ignored and leave the views unchanged. An object that is
        // not a Pair throws ClassCastException from the cast.
        if (((Pair)o).first instanceof String && ((Pair)o).second instanceof Integer) {
            // The key is translated through AssetsHelper's "skill" store.
            String skillName = AssetsHelper.INSTANCE.getI8ValueFromStoreSingle((String) ((Pair)o).first, "skill");
            Integer skillsLevel = (Integer) ((Pair)o).second;
            tvTitle.setText(skillName);
            progressBar.setMax(PROGRESS_MAX);
            // For example, a level of 3 fills 3 of 5, and a level of 8 is clamped to 5.
            progressBar.setProgress(Math.min(PROGRESS_MAX, skillsLevel));
        }
    }

    public static int getLayout() {
        return R.layout.viewholder_profile_skill_item;
    }
}
