/*
 * Lists skills as one section of string and integer pairs; each row uses the skill item layout and
 * a SkillListItemViewHolder.
 */
package org.solvoto.app.rx.domain.me.adapters;

import android.view.View;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.me.viewmodels.SkillListItemViewHolder;

public class SkillListAdapter extends GWAdapter {
    public SkillListAdapter() {
        // Creates an empty section 0 up front, so setSkills has a section to replace.
        addSection(new ArrayList<>());
        notifyDataSetChanged();
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        return new SkillListItemViewHolder(view);
    }

    /**
     * Replaces every row of section 0 with the given pairs.
     */
    public void setSkills(List<Pair<String, Integer>> skills) {
        setSection(0, skills);
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        return R.layout.viewholder_profile_skill_item;
    }
}
