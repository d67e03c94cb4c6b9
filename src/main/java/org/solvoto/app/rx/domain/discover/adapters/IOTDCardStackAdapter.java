/*
 * Shows a stack of experience cards in one section whose rows all use the IOTDCardViewHolder
 * layout and holder, each sharing the delegate given at construction. takeIotd replaces the whole
 * section and refreshes every row at once.
 */
package org.solvoto.app.rx.domain.discover.adapters;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.discover.viewholders.IOTDCardViewHolder;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public class IOTDCardStackAdapter extends GWAdapter {

    public static final int SECTION_CARDS = 0;

    private Delegate delegate;

    public interface Delegate extends IOTDCardViewHolder.Delegate {
    }

    public IOTDCardStackAdapter(@NonNull Delegate delegate) {
        this.delegate = delegate;
        // Section 0 must exist before takeIotd writes to SECTION_CARDS.
        addSection(new ArrayList<>());
    }

    public void takeIotd(List<GwExperienceEntry> iotdItems) {
        setSection(SECTION_CARDS, iotdItems);
        notifyDataSetChanged();
    }

    @Override
    protected int layout(@NonNull SectionRow sectionRow) {
        return IOTDCardViewHolder.getLayoutResourceId();
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        return new IOTDCardViewHolder(view, delegate);
    }
}
