/*
 * Supplies the cards of the IOTD stack as one section that starts empty, with every row using the
 * card holder layout. The tutorial flag and the total count are copied into each holder when it is
 * created, so they must be set before the stack builds its holders.
 */
package org.solvoto.app.rx.domain.discover.adapters;

import android.view.View;

import java.util.ArrayList;

import org.solvoto.app.rx.base.adapters.GwFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.discover.viewholders.DiscoverIOTDCardItemViewHolder;

public class DiscoverIOTDCardStackAdapter extends GwFragmentAdapter {
    /**
     * Index of the single card section added in the constructor.
     */
    public static final int SECTION_CARDS = 0;
    private Delegate delegate;
    private boolean showTutorial;
    private Integer totalIotdCount;

    public DiscoverIOTDCardStackAdapter(Delegate delegate) {
        this.delegate = delegate;
        this.addSection(new ArrayList<>());
    }

    /**
     * Passing null throws when it is unboxed into the primitive field.
     */
    public void setShowTutorial(Boolean showTutorial) {
        this.showTutorial = showTutorial;
    }

    public void setTotalIotdCount(Integer totalIotdCount) {
        this.totalIotdCount = totalIotdCount;
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        return DiscoverIOTDCardItemViewHolder.getLayoutResourceId();
    }

    @Override
    protected GWFragmentViewHolder viewHolder(int layout, View view) {
        // Holders that already exist keep the values they got here. A count that was never set
        // reaches the holder as null.
        return new DiscoverIOTDCardItemViewHolder(view, showTutorial, totalIotdCount, delegate);
    }

    public interface Delegate extends DiscoverIOTDCardItemViewHolder.Delegate {}
}
