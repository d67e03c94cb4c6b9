/*
 * Builds the main settings list from section titles and fills each title's rows later.
 * takeSections lays out a title row and an empty row list for each title, then an app version row
 * and an optional rating row, keeping their indexes. takeSectionItems replaces one title's rows
 * and signals only that range. layout tells rows apart by those indexes and by even or odd section
 * position.
 */
package org.solvoto.app.rx.domain.setting.adapters;

import android.view.View;

import androidx.core.util.Pair;

import java.util.Collections;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.AppVersionViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.TitleCommonViewHolder;
import org.solvoto.app.rx.domain.me.adapters.RateSolvotoViewHolder;
import org.solvoto.app.rx.domain.setting.viewholders.SettingsViewHolder;
import org.solvoto.app.rx.domain.setting.viewmodels.Setting;

public class SettingsAdapter extends GWAdapter {
    private Delegate delegate;

    public SettingsAdapter(Delegate delegate) {
        this.delegate = delegate;
    }


    /**
     * For titles A and B the sections become 0 A, 1 empty, 2 B, 3 empty, 4 version (the true
     * marker) and, with showRating, 5 rating; otherwise -1 matches no section.
     */
    public void takeSections(Pair<List<String>,Boolean> sections) {
        sections().clear();
        List<String> sectionTitles = sections.first;
        boolean showRating = sections.second;
        for (String sectionTitle : sectionTitles) {
            addSingleItemSection(sectionTitle);
            addSection(Collections.emptyList());
        }
        addSingleItemSection(true);
        versionSectionIndex = sections().size() - 1;
        if (showRating) {
            addSingleItemSection(new Object());
            ratingSectionIndex = sections().size() - 1;
        }else
            ratingSectionIndex = -1;
        notifyDataSetChanged();
    }

    public void takeSectionItems(Pair<Integer,List<Setting>> sectionItems) {
        // Title index n owns the row list at 2n + 1, so title 1 fills section 3.
        int targetSection = sectionItems.first * 2 + 1;
        // Read before setSection: the rows shown before the swap are the ones removed.
        int removed = sections().get(targetSection).size();
        setSection(targetSection, sectionItems.second);
        // rangeStart ends as the row count before the target: with one row at 0, two at 1 and one
        // at 2, target 3 starts at position 4.
        int rangeStart = 0;
        int rangeSize = 0;
        // rangeSize counts the items of every section except the target one
        for (int i = 0; i < sections().size(); i++) {
            if (i == targetSection) {
                rangeStart = rangeSize;
            } else {
                Object aSection = sections().get(i);

                if (aSection instanceof List)
                    rangeSize += ((List) aSection).size();
                else rangeSize += 1;
            }
        }
        // Removal and insertion share one start, so the old rows are replaced in place.
        notifyItemRangeRemoved(rangeStart, removed);
        notifyItemRangeInserted(rangeStart, sectionItems.second.size());

    }

    /**
     * These hold only until takeSections sets them; before that, section 0 is treated as the
     * version row.
     */
    private int versionSectionIndex = 0;
    private int ratingSectionIndex = 10;

    @Override
    protected int layout(SectionRow sectionRow) {
        // Rating and version are tested first because their indexes can be even, like 4 above; the
        // remaining even sections are titles and the odd ones are setting rows.
        if (sectionRow.section() ==ratingSectionIndex) {
            return R.layout.viewholder_rate_solvoto;
        }else if (sectionRow.section() == versionSectionIndex) {
            return AppVersionViewHolder.Companion.getLayoutResourceId();
        }
        else if (sectionRow.section() == 0 || sectionRow.section() % 2 == 0) {
            return R.layout.viewholder_common_title_header3;
        } else {
            return R.layout.viewholder_single_textline_delimited;
        }
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        if (layout == R.layout.viewholder_common_title_header3) {
            return new TitleCommonViewHolder(view);
        }else if (layout == R.layout.viewholder_rate_solvoto) {
            return new RateSolvotoViewHolder(view, delegate);
        } else if (layout == AppVersionViewHolder.Companion.getLayoutResourceId()) {
            return new AppVersionViewHolder(view);
        } else {
            // The delimited single-line layout, the only one left, gets a SettingsViewHolder.
            return new SettingsViewHolder(view, delegate);
        }
    }

    public interface Delegate extends SettingsViewHolder.Delegate, RateSolvotoViewHolder.Delegate {
    }


}
