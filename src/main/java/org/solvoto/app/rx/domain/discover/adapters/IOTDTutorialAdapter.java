/*
 * Shows a single tutorial card: one section whose only row is the value true, drawn with the IOTD
 * card tutorial holder.
 */
package org.solvoto.app.rx.domain.discover.adapters;

import android.view.View;

import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.discover.viewholders.IOTDCardTutorialViewHolder;

public class IOTDTutorialAdapter extends GWAdapter {
    public IOTDTutorialAdapter() {
        this.addSingleItemSection(true);
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        return IOTDCardTutorialViewHolder.getLayoutResourceId();
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        // The holder receives only the view, with no delegate.
        return new IOTDCardTutorialViewHolder(view);
    }
}
